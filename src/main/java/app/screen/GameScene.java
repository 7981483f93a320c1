/*
 * Builds the in-game HUD once: a random background, pause, sound and music buttons, hint and
 * shuffle buttons with remaining-count badges, a mode switch button, a time bar with couple and
 * level labels, and three stars. The constructor stores itself in a static instance and places
 * itself and uiGroup on separate layers. Button listeners change the scene's counters and then
 * call into LevelManager, TileGrid, SwitchMode and AudioManager. updateStars, setLevelLabel and
 * setCoupleCount are called from outside to refresh the display.
 */
package app.screen;

import app.game.GameApp;
import app.game.LevelManager;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.ProgressBar;
import app.ui.ScreenLayout;
import app.ui.SwitchMode;
import app.ui.UiFactory;

import board.TileGrid;

import widgets.Star;

import r2.b_2;
import r2.e_2;
import r2.f_2;

import t2.d_2;
import t2.g_2;

public class GameScene extends e_2 {
    /**
     * Holds the most recently constructed scene.
     */
    public static GameScene instance;
    public d_2 background;
    public e_2 uiGroup = new e_2();
    public Star[] stars = new Star[3];
    public g_2 hintLabel;
    public g_2 shuffleLabel;
    public g_2 coupleLabel;
    public    d_2 switchButton;
    public g_2 levelLabel;
    public ProgressBar timeBar;
    /**
     * Drops by one on each accepted hint press; at 0, presses only play the pop sound.
     */
    public    int hintsLeft = 3;
    public    int shufflesLeft = 2;
    /**
     * Set by the first accepted hint and never cleared in this class, so it blocks later hints
     * even while hintsLeft is above 0.
     */
    public    boolean hintUsed = false;

    public GameScene() {
            instance = this;
            ScreenLayout.addToBackLayer(this);
            ScreenLayout.addToMainLayer(uiGroup);
        background = UiFactory.createNamedImage("bg" + GameUtils.randomInt(0, 1), ScreenLayout.virtualWidth / 2, ScreenLayout.virtualHeight / 2, 1, ScreenLayout.virtualWidth, ScreenLayout.virtualHeight, this);
        d_2 btPause = UiFactory.createAutoImage("btPause", ScreenLayout.virtualWidth - 10,  ScreenLayout.virtualHeight, 18, uiGroup);
        btPause.m(new PrimaryButtonListener() {
            @Override
            public void l(f_2 event, float x, float y) {
                AudioManager.playPopSound();
                // Clears the running flag before the pause screen appears.
                GameApp.running = false;
                PauseScreen.instance.show();
            }
        });
            d_2 btSound = UiFactory.createAutoImage("btSoundOn", 5, ScreenLayout.virtualHeight, 10, uiGroup);
            btSound.m(new PrimaryButtonListener() {
                @Override
                public void l(f_2 event, float x, float y) {
                    AudioManager.playPopSound();
                    AudioManager.toggleSound();
                }
            });AudioManager.registerSoundButton(btSound);
            // Positioned relative to the sound button through K(16) and M(1), so moving btSound
            // moves this one too.
            d_2 btMusic = UiFactory.createAutoImage("btMusicOn", btSound.K(16)-5, btSound.M(1), 8, uiGroup);
            btMusic.m(new PrimaryButtonListener() {
                @Override
                public void l(f_2 event, float x, float y) {
                    AudioManager.playPopSound();
                    AudioManager.toggleMusic();
                }
            });AudioManager.registerMusicButton(btMusic);
            b_2 btHint = UiFactory.createAutoImage("btHint", 130, ScreenLayout.virtualHeight, 10, uiGroup);
            btHint.m(new PrimaryButtonListener() {
                @Override
                public void l(f_2 event, float x, float y) {
                    // A refused hint only plays the pop sound and leaves the counter and the label
                    // unchanged.
                    if (hintUsed||hintsLeft==0){
                        AudioManager.playPopSound();
                        return;
                    }
                    AudioManager.playSoundClip("hint");
                    // Pre-decrement, so the label shows the count after this use, e.g. 3 becomes
                    // "2".
                    hintLabel.F0(""+(--hintsLeft));
                 hintUsed = true;
               LevelManager.instance.resolveMoves();
                }
            });
            // The badge sits beside btHint; the circle variable is reused below for the shuffle
            // badge.
            b_2 circle = UiFactory.createNamedImage("circle", btHint.K(20)+10,btHint.L(), 20, 25,25, uiGroup);
            hintLabel = UiFactory.createSimpleLabel(""+hintsLeft, z1.b_2.e, 0.4f, circle.K(1)-2,circle.M(1), 1, uiGroup);
            b_2 btShuffle = UiFactory.createAutoImage("btShuffle", circle.K(16)-5,  ScreenLayout.virtualHeight, 10, uiGroup);
            btShuffle.m(new PrimaryButtonListener() {
                @Override
                public void l(f_2 event, float x, float y) {
                    AudioManager.playPopSound();
                    // The pop sound plays even when no shuffles remain; with 2 at start, presses
                    // show "1" and then "0", and a third press only pops.
                    if (shufflesLeft<=0) return;
                    AudioManager.playSoundClip("makenew");
                    shuffleLabel.F0(""+(--shufflesLeft));
                    // Order matters: the grid is shuffled first, then the tiles are refreshed from
                    // it, then moves are resolved on the new layout.
                    TileGrid.instance.shuffle();
                    LevelManager.instance.refreshTiles();
                    LevelManager.instance.resolveMoves();
                }
            });
            circle = UiFactory.createNamedImage("circle", btShuffle.K(20)+10,btShuffle.L(), 20, 25,25, uiGroup);
            shuffleLabel = UiFactory.createSimpleLabel("" + shufflesLeft, z1.b_2.e,0.4f, circle.K(1)-2,circle.M(1), 1, uiGroup);

            switchButton = UiFactory.createAutoImage("btSwitch2", ScreenLayout.virtualWidth-100,  ScreenLayout.virtualHeight-5, 18, uiGroup);
            switchButton.m(new PrimaryButtonListener() {
                @Override
                public void l(f_2 event, float x, float y) {
                    AudioManager.playPopSound();
                    SwitchMode.instance.toggle();
                    // The skin is picked after the toggle: mode 0 shows "btSwitch2", which is the
                    // initial skin, and any other mode shows "btSwitch1".
                    GameUtils.setButtonSkin(switchButton,SwitchMode.instance.mode ==0?"btSwitch2":"btSwitch1");
                    LevelManager.instance.refreshTiles();
                }

            });
         // The time bar, both labels and all stars are positioned from this box.
         b_2 box = UiFactory.createNamedImage("boxTime",ScreenLayout.virtualWidth/2,  ScreenLayout.virtualHeight - 30,2, 497, 30,uiGroup);
            timeBar = new ProgressBar(GameUtils.newTextureRegion("boxTimeFull"),box.K(1), box.M(1),1,uiGroup);
            coupleLabel = UiFactory.createLabelAutoFont("0",z1.b_2.e,0.5f,box.K(16)+80,box.L()-10,4,120,50,uiGroup);
            levelLabel = UiFactory.createLabelAutoFont("0",z1.b_2.e,0.5f,box.J()-110,box.L()-10,12,100,50,uiGroup);
            // star1, star2 and star3 only serve as position anchors; the array gets separate
            // stars, each offset by J()+1 and M(1)-1 from its anchor.
            Star star1 = new Star(box.J()+2,box.L(),uiGroup);
            Star star2 = new Star(box.K(1),box.L(),uiGroup);
            // star3 sits midway between star1 and star2, so stars[1] is the middle star.
            Star star3 = new Star((star1.K(1)+star2.K(1))/2f,box.L(),uiGroup);
            stars[0] = new Star(uiGroup, star1.J()+1, star1.M(1)-1);
            stars[1] = new Star(uiGroup, star3.J()+1, star3.M(1)-1);
            stars[2] = new Star(uiGroup, star2.J()+1, star2.M(1)-1);
    }

        /**
         * All stars are shown again first, so a later, smaller time brings hidden stars back.
         */
        public void updateStars(float time, float timeMax){
            // After this loop every star is visible, and the checks below hide some again.
            for (Star s :stars){
                s.l0(true);
            }
                // Lose one star past half the time limit, another past three quarters
                if (time >  timeMax/2&&time <=timeMax/2 + timeMax/4) {
                    // With timeMax 60: a time of 30 or less keeps all three stars; 31 to 45 hides
                    // stars[2] only; above 45 falls to the next branch.
                    stars[2].l0(false);
                }
            if (time > timeMax/2 + timeMax/4) {
                // Hides indices 1 and 2 only, so stars[0] always stays visible.
                for (int i = 1; i < 3; i ++) {
                    stars[i].l0(false);
                }
            }
    }
    public void resetBackground() {
        // Re-skins the existing background actor with a freshly random "bg" name instead of
        // creating a new image.
        GameUtils.setButtonSkin(background,"bg"+GameUtils.randomInt(0,1));
    }public void setLevelLabel(int level ) {
        UiFactory.setLabelTextScaled(levelLabel,"Level "+level,1,false);
    }
    public void setCoupleCount( int count ){
        // languageIndex 1 gives the Vietnamese suffix and any other index the English one, e.g.
        // count 5 gives "5 Couple".
        String text = count+(LanguageManager.languageIndex==1?" Cặp":" Couple");
        UiFactory.setLabelTextScaled(coupleLabel,text,1,false);
    }

}
