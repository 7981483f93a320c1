package com.badlogic.gdx.utils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

// Stand-in for the engine's XmlReader: parses a file with the JDK's DOM parser and wraps its elements.
public class XmlReader {
	public Element parse(y1.a_2 file) {
		try {
			return new Element(DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(file.r()))).getDocumentElement());
		} catch (Exception e) {
			// This throws RuntimeException; the engine's XmlReader throws SerializationException
			// with this message.
			throw new RuntimeException("Error parsing file: " + file.path(), e);
		}
	}

	public static class Element {
		private final org.w3c.dom.Element dom;
		private final List<Element> children = new ArrayList<>();

		Element(org.w3c.dom.Element dom) {
			this.dom = dom;
			for (Node n = dom.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof org.w3c.dom.Element) {
					children.add(new Element((org.w3c.dom.Element) n));
				}
			}
		}

		public String getName() { return dom.getTagName(); }

		// First child element with this name, or null.
		public Element f(String name) {
			for (Element child : children) {
				if (child.getName().equals(name)) {
					return child;
				}
			}
			return null;
		}

		public String b(String name) {
			if (!dom.hasAttribute(name)) {
				// This throws IllegalArgumentException, where the engine throws
				// GdxRuntimeException.
				throw new IllegalArgumentException("Element " + getName() + " doesn't have attribute: " + name);
			}
			return dom.getAttribute(name);
		}

		public int h(String name) { return Integer.parseInt(b(name).trim()); }
		public int getChildCount() { return children.size(); }
		public Element getChild(int i) { return children.get(i); }
	}
}
