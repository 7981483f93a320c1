/*
 * Boots the game: reads saved preferences, creates the level, selection and resource singletons,
 * then compares the last seen remote level link with the one in SaveData. A new link shows the
 * loading screen, fetches the level list on a background thread and builds the screens after timer
 * delays. An unchanged link builds them at once. The per-frame update only forwards to
 * LevelManager.
 */
package app.game;

import app.screen.GameScene;
import app.screen.LevelSelectScreen;
import app.screen.LoadingScreen;
import app.screen.MenuScreen;
import app.screen.MoreGamePopup;
import app.screen.PauseScreen;
import app.screen.ResultScene;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.RemoteLevelFetcher;
import app.ui.ResourceLoader;
import timing.Timer;
import save.SaveData;

public class GameApp {

	public static boolean tutorial;
	public static GameApp instance;
	public String versionLink = "";
	public static boolean running;
	public static boolean rate;
	
	public GameApp() {
		instance = this;
		tutorial = GameUtils.getPrefBool("tutorial", true);
		rate = GameUtils.getPrefBool("rate", false);
		versionLink = GameUtils.getPrefString("versionLink", "");
		
		// LevelManager is created before checkRemoteLevels runs, because the fetch thread writes
		// the downloaded list through LevelManager.instance.
		new LevelManager();
		new TileSelector();
		new ResourceLoader();
		var link = SaveData.instance.getString("linkRemoteLevels", "https://levels.example/mahjong/level_v1.xml");
		checkRemoteLevels(link);
	}

	public final void checkRemoteLevels(String link) {
		
		if(!link.equals(versionLink)) {
			GameUtils.logMessage("New: " + versionLink + " " + link);
			LoadingScreen.instance.show();
			Timer.schedule(new Timer.Task() {
			    @Override
			    public void run() {
    	            new Thread(() -> {
    	            	// The new link is stored before the fetch, so a null result, which loads
    	            	// nothing, still marks this link as seen on the next start.
    	            	versionLink = link;
    	                GameUtils.saveString("versionLink", link);
    	                String levelList = RemoteLevelFetcher.fetch(link);
    	                if(levelList != null) {
    	                	LevelManager.instance.loadLevelListFrom(levelList);
    	                }
    	            }).start();
			    	
			    	// This timer does not wait for the thread, so screens are built about 0.5 s
			    	// after the fetch starts, whether or not it has finished.
			    	Timer.schedule(new Timer.Task() {
        				@Override
        				public void run() {
        					LoadingScreen.instance.hide();
        					showScreens();
        				}
        			}, 0.5f);
			    }
			}, 0.5f);
		}else {
			GameUtils.logMessage("Old: " + versionLink + " " + link);
			showScreens();
		}
	}
	
	public final void showScreens() {
		new GameScene();
		new MenuScreen().show();
		new LevelSelectScreen();
		new PauseScreen();
		new ResultScene();
		new MoreGamePopup();
		// Texts are reloaded only after every screen above has been created.
		LanguageManager.reloadTexts();
	}

	public void update() {
		LevelManager.instance.update();
	}
}
