/*
 * Starts the game for the host. create builds the shared objects in a fixed order, render updates
 * the game and then acts and draws the stage each frame, and resize passes the new size on to the
 * stage layout. main runs the game headlessly, driven by commands read from standard input.
 */
package app.game;

import app.ui.AudioManager;
import app.ui.LanguageManager;
import app.ui.ScreenLayout;
import app.ui.SwitchMode;
import host.Headless;
import save.SaveData;

/**
 * The start that the host calls. ScreenLayout comes first, because BaseScreen copies its size once.
 */
public class GameMain implements Headless.Listener {

	@Override
	public void create() {
		// These objects are created only for their side effects: SwitchMode and SaveData, for
		// example, store themselves in a static instance field that the rest of the game reads.
		// GameApp comes last, after all of them exist.
		new ScreenLayout();
		new AudioManager();
		new LanguageManager();
		new SwitchMode();
		new SaveData();
		new GameApp();
	}

	@Override
	public void render() {
		GameApp.instance.update();
		ScreenLayout.actStage();
		ScreenLayout.drawStage();
	}

	@Override
	public void resize(int width, int height) {
		ScreenLayout.resizeStage(width, height);
	}

	/**
	 * Reads tap X Y, wait S and look from standard input; the run ends with the input.
	 */
	public static void main(String[] args) {
		Headless.run(new GameMain(), System.in);
		System.exit(0);
	}
}
