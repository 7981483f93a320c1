/*
 * Serves a ten-level list from a local HTTP server and starts the game with that link saved. It
 * then checks the log, the level count, the picker pages, and the first fetched level's tile count
 * and duration. The server stops in finally, so a failed assertion still frees the port.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.LevelManager;
import app.screen.LevelSelectScreen;
import com.sun.net.httpserver.HttpServer;
import host.Headless;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class RemoteLevelsTest {

	@Test
	void aNewLinkIsFetchedAndThePickerAndTheLevelsAreTheFetchedOnes() throws Exception {
		// Every level lasts 33 s and has one layer whose floor0 string marks two tiles, at indices
		// 0 and 2, padded with 228 zeros to 231 cells.
		String level = "<lv duration=\"33\"><layer floor0=\"101" + "0".repeat(228) + "\"/></lv>";
		byte[] list = ("<levels><listlv>" + level.repeat(10) + "</listlv></levels>").getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free loopback port, read back through getAddress for the
		// link.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/level.xml", exchange -> {
			exchange.sendResponseHeaders(200, list.length);
			exchange.getResponseBody().write(list);
			exchange.close();
		});
		server.start();
		try {
			String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/level.xml";
			// Saves the link and sets levelOpenCurrent to 10, so all ten fetched levels are
			// unlocked.
			TestGame.start("linkRemoteLevels", link, "levelOpenCurrent", "10");
			assertTrue(TestGame.output().contains("log: New:  " + link), TestGame.output());
			assertEquals(10, LevelManager.levels.o);
			assertEquals(10, LevelSelectScreen.instance.levelTiles.size());

			// The picker opens on the partial last page, and the arrows page back and forth to it.
			Headless.waitSeconds(0.5f);
			Headless.tap(640, 280);
			Headless.waitSeconds(0.5f);
			// With eight levels to a page, ten levels leave two on the last page, which the picker
			// opens on.
			assertEquals(2, LevelSelectScreen.instance.levelGrid.F0().o);
			Headless.tap(205, 360);
			assertEquals(8, LevelSelectScreen.instance.levelGrid.F0().o);
			Headless.tap(1075, 360);
			assertEquals(2, LevelSelectScreen.instance.levelGrid.F0().o);
			TestGame.tap((r2.b_2) LevelSelectScreen.instance.levelGrid.F0().get(0));
			Headless.waitSeconds(0.5f);
			assertEquals(2, LevelManager.activeTiles.size());
			assertEquals(33, LevelManager.levelDuration);
		} finally {
			server.stop(0);
		}
	}
}
