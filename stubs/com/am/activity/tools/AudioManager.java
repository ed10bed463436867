package com.am.activity.tools;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Stand-in for the maker's sound player: plays a WAV resource through javax.microedition.media.
 */
public class AudioManager {

	private static AudioManager instance;
	private Player player;

	public static AudioManager getInstance() {
		if (instance == null) {
			instance = new AudioManager();
		}
		return instance;
	}

	public void playSample(String resource) {
		try {
			if (player != null) {
				player.close();
			}
			player = Manager.createPlayer(getClass().getResourceAsStream(resource), "audio/x-wav");
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
