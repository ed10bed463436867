package com.am.activity.tools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Stand-in for the maker's string table: "key=value" lines of the UTF-8 resource /strings.txt;
 * a key that is not there is returned as it is.
 */
public class L10n {

	private static Hashtable strings;

	public static String get(String key) {
		if (strings == null) {
			strings = load("/strings.txt");
		}
		String value = (String) strings.get(key);
		return value == null ? key : value;
	}

	private static Hashtable load(String resource) {
		Hashtable table = new Hashtable();
		try {
			InputStream in = L10n.class.getResourceAsStream(resource);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				out.write(b);
			}
			in.close();
			String text = new String(out.toByteArray(), "UTF-8");
			int start = 0;
			while (start < text.length()) {
				int end = text.indexOf('\n', start);
				if (end < 0) {
					end = text.length();
				}
				String line = text.substring(start, end);
				int eq = line.indexOf('=');
				if (eq > 0) {
					table.put(line.substring(0, eq), line.substring(eq + 1));
				}
				start = end + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return table;
	}
}
