/*
 * Keeps music and sound mute flags as shared static state. The constructor loads them from
 * preferences, and the toggle methods flip them and save them. Buttons registered for either
 * channel are kept in lists, so each toggle can reskin every one of them with its On or Off image.
 * The play methods check the matching flag first, so nothing reaches GLoad while muted. Toggling
 * music also stops or restarts background music.
 */
package app.ui;

import gameGDX.GLoad;

import java.util.ArrayList;

public class AudioManager {

	public static boolean musicMuted;
	public static boolean soundMuted;
	public static ArrayList<t2.d_2> soundButtons = new ArrayList<>();
	public static ArrayList<t2.d_2> musicButtons = new ArrayList<>();

	public AudioManager() {
		musicMuted = GameUtils.getPrefBool("music", false);
		soundMuted = GameUtils.getPrefBool("sound", false);
	}

	public static void registerMusicButton(t2.d_2 button) {
		musicButtons.add(button);
		GameUtils.setButtonSkin(button, musicMuted ? "btMusicOff" : "btMusicOn");
	}

	public static void registerSoundButton(t2.d_2 button) {
		soundButtons.add(button);
		GameUtils.setButtonSkin(button, soundMuted ? "btSoundOff" : "btSoundOn");
	}

	public static void toggleMusic() {
		musicMuted = !musicMuted;
		GameUtils.saveBool("music", musicMuted);

		for (t2.d_2 button : musicButtons) {
			GameUtils.setButtonSkin(button, musicMuted ? "btMusicOff" : "btMusicOn");
		}

		if (musicMuted) {
			stopMusic();
		} else {
			playBackgroundMusic();
		}
	}

	public static void toggleSound() {
		soundMuted = !soundMuted;
		GameUtils.saveBool("sound", soundMuted);

		for (t2.d_2 button : soundButtons) {
			GameUtils.setButtonSkin(button, soundMuted ? "btSoundOff" : "btSoundOn");
		}

		if (soundMuted) {
			// Only sound is stopped here; unmuting sound plays nothing until the next
			// playSoundClip call.
			stopSound();
		}
	}

	public static void playPopSound() {
		playSoundClip("pop");
	}

	public static void playBackgroundMusic() {
		// randomInt is inclusive at both ends, so the clip name is bgMusic1 or bgMusic2.
		playMusicClip("bgMusic" + GameUtils.randomInt(1, 2));
	}

	public static void playMusicClip(String soundName) {
		if (musicMuted) {
			return;
		}

		GLoad.playMusic(soundName, 1.0F);
	}

	public static void playSoundClip(String soundName) {
		if (soundMuted) {
			return;
		}

		GLoad.playSound(soundName, 1.0F);
	}

	public static void stopMusic() {
		GLoad.stopMusic();
	}

	public static void stopSound() {
		GLoad.stopSound();
	}
}
