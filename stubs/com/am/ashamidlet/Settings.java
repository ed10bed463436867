package com.am.ashamidlet;

/**
 * Stand-in for the maker's settings reader: a value of the MIDlet descriptor.
 */
public class Settings {

	public static String get(String key) {
		return AshaMidlet.getInstance().getAppProperty(key);
	}
}
