/*
 * Loads the three bitmap fonts into GLoad's static fields before it creates the loading screen, so
 * that screen's labels have their fonts.
 */
package app.ui;

import app.screen.LoadingScreen;
import gameGDX.GLoad;

/**
 * Loads the fonts every label needs, then the loading screen that the remote level check shows.
 */
public class ResourceLoader {

	public ResourceLoader() {
		GLoad.font = GameUtils.newBitmapFont("font");
		GLoad.thaiFont = GameUtils.newBitmapFont("fontThai");
		GLoad.chineseFont = GameUtils.newBitmapFont("fontChinese");
		new LoadingScreen();
	}
}
