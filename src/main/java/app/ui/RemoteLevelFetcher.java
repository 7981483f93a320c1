/*
 * Fetches a text document over HTTP GET. The connect and each read are limited to five seconds. It
 * returns null for any status other than 200 and for any exception, which it logs first.
 */
package app.ui;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class RemoteLevelFetcher {

	/**
	 * The text at link by HTTP GET, or null when it can't be had.
	 */
	public static String fetch(String link) {
		try {
			HttpURLConnection connection = (HttpURLConnection) URI.create(link).toURL().openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (InputStream in = connection.getInputStream()) {
				// Decodes the whole body as UTF-8; try-with-resources closes the stream even when
				// the read throws.
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			GameUtils.logMessage("Fetch failed: " + e);
			return null;
		}
	}
}
