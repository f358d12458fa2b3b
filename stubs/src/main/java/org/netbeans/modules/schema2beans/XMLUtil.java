/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. Writes text into an XML document with its markup characters escaped.
 */
package org.netbeans.modules.schema2beans;

public class XMLUtil {
	private XMLUtil() {
	}

	/**
	 * Escapes &amp;, &lt; and &gt;; for an attribute value (isAttribute) also both quotes.
	 */
	public static void writeXML(java.io.Writer out, String msg, boolean isAttribute) throws java.io.IOException {
		for (int i = 0; i < msg.length(); i++) {
			char c = msg.charAt(i);
			if (c == '&') {
				out.write("&amp;");	// NOI18N
			} else if (c == '<') {
				out.write("&lt;");	// NOI18N
			} else if (c == '>') {
				out.write("&gt;");	// NOI18N
			} else if (isAttribute && c == '"') {
				out.write("&quot;");	// NOI18N
			} else if (isAttribute && c == '\'') {
				out.write("&apos;");	// NOI18N
			} else {
				out.write(c);
			}
		}
	}
}
