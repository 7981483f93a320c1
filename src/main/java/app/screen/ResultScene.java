/*
 * Shows the end-of-level result on a screen that has two prebuilt groups, one for a win and one
 * for a loss, plus a lazily filled rating popup. showResult picks the group from its type
 * argument, stops the game, replays the sound and button slide-ins, and on a win drops one to
 * three stars according to the time used. Button listeners call hide, which hides both groups, and
 * then hand control to LevelManager or MenuScreen. The rating popup appears on wins past a level
 * threshold read from Analytics, until either popup button saves the rate flag.
 */
package app.screen;

import app.game.GameApp;
import app.game.LevelManager;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.UiActions;
import app.ui.UiFactory;

import widgets.Star;

import r2.e_2;
import r2.f_2;

import t2.d_2;
import t2.g_2;

import u2.c_2;

import v2.z_2;

import analytics.Analytics;

public class ResultScene extends BaseScreen {
    public e_2 nextButton;
    public e_2 replayButton;
    public e_2 menuButton;
    public e_2 popupGroup;
    public static ResultScene instance ;
    public e_2 winGroup = new e_2();
    public e_2 loseGroup = new e_2();
    public d_2 loseIcon, winIcon;
    public d_2 losePanel, winPanel;
    public d_2 loseIconSmall, winIconSmall;
    public Star[] stars = new Star[3];
    public static boolean winPending = false;
    public static boolean losePending = false;
    public int rateLevel;

    public ResultScene() {
        super("bg"+ GameUtils.randomInt(0,1));
        instance = this;
        // Read once at construction with a default of 6.0, truncated to int.
        rateLevel = (int) Analytics.instance.getNumber("levelShowRate",6.0);
        // Win popup elements
        root.v0(winGroup);
        // Both groups start hidden; showResult shows exactly one of them.
        root.v0(loseGroup);
        winGroup.l0(false);
        loseGroup.l0(false);
        winPanel = UiFactory.createAutoImage("winEn", screenWidth / 2, screenHeight / 2+230, 1,winGroup);
        LanguageManager.setButtonText(winPanel,"win");
        winIcon = UiFactory.createAutoImage("icon_win", winPanel.K(8), winPanel.M(8), 16,winGroup);
        winIconSmall = UiFactory.createAutoImage("icon_win",winPanel.K(16),winPanel.M(16),8,winGroup);
        winIconSmall.h0(-1);
        winIconSmall.a0(1);
        UiFactory.createAutoImage("boxStar",winPanel.K(1),winPanel.M(1)-150,1,winGroup);
        nextButton = UiFactory.createAutoSizedButton("NEXT LEVEL", z1.b_2.e, 0.6f, "button2", screenWidth / 2, screenHeight / 2 - 150, 1,winGroup);
        nextButton.m(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                hide();
                LevelManager.instance.nextLevel();
            }
        });
        // Assumes createAutoSizedButton puts the label at child index 1; the cast throws
        // ClassCastException otherwise.
        g_2 nextLabel = (g_2) nextButton.F0().get(1);
        nextLabel.n0(5);
        LanguageManager.setLabelText(nextLabel,"NEXT LEVEL");
      // Lose popup elements
        losePanel = UiFactory.createAutoImage("loseEn", screenWidth / 2, screenHeight / 2+230, 1,loseGroup);
        LanguageManager.setButtonText(losePanel,"lose");
        loseIcon= UiFactory.createAutoImage("icon_lose", winPanel.K(8), winPanel.M(8), 16,loseGroup);
        loseIconSmall =  UiFactory.createAutoImage("icon_lose",winPanel.K(16),winPanel.M(16),8,loseGroup);
        loseIconSmall.h0(-1);
        loseIconSmall.a0(1);
        UiFactory.createAutoImage("boxStar",winPanel.K(1),winPanel.M(1)-150,1,loseGroup);
        replayButton = UiFactory.createAutoSizedButton("REPLAY", z1.b_2.e,0.6f, "button2", screenWidth / 2+200, screenHeight / 2 - 150, 1,loseGroup);
        replayButton.m(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                hide();
                // Restarts the level that was just played instead of moving on.
                LevelManager.instance.startLevel(LevelManager.currentLevel);
            }
        });
        g_2 replayLabel = (g_2) replayButton.F0().get(1);
        replayLabel.n0(5);
        LanguageManager.setLabelText(replayLabel,"REPLAY");
        menuButton = UiFactory.createAutoSizedButton("MENU", z1.b_2.e,0.6f, "button0", screenWidth / 2-200, screenHeight / 2 - 150, 1,loseGroup);
        menuButton.m(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                hide();
                MenuScreen.instance.show();
            }
        });
        g_2 menuLabel = (g_2) menuButton.F0().get(1);
        menuLabel.n0(5);
        LanguageManager.setLabelText(menuLabel,"MENU");

        stars[0] = new Star(122f, 800f, 15f, winGroup);
        stars[1] = new Star(0f, 800f, 0f, winGroup);
        stars[2] = new Star(-122f, 800f, -15f, winGroup);
        // Starts empty; only showRatePopup adds it to root and fills it.
        popupGroup = new e_2();
    }
    @Override
    public void hide() {
       // Both groups are hidden before the base hide, so the next showResult starts with neither
       // group visible.
       winGroup.l0(false);
        loseGroup.l0(false);
        super.hide();
    }


    public void showResult(String type) {
        GameUtils.setButtonSkin(background,"bg"+ GameUtils.randomInt(0,1));
        GameApp.running = false;
        if (type.equals("win")) {
            // E.g. rateLevel 6: winning level 7 without a saved rating opens the popup, and this
            // repeats on each such win until GameApp.rate is set.
            if (LevelManager.currentLevel>rateLevel&&!GameApp.rate) {
                showRatePopup();
            }
            AudioManager.playSoundClip("win");
            winIcon.d0(winPanel.K(8), winPanel.M(8), 16);
            winIconSmall.d0(winPanel.K(16), winPanel.M(16), 8);
            // The button is moved down to y -150 first, then the delayed move brings it up to y
            // 200.
            nextButton.p0(-150);
            z_2.c(new z_2.a_2() {
                @Override
                public void run() {
                    UiActions.addTimedMove(nextButton, screenWidth / 2,  200, 1, 0.5f, o2.e_2.f, null);

                }
            },0.3f);

            winGroup.l0(true);
            // Every star is reset to y 800 on each win, so previous drops don't carry over.
            for(Star s: stars)
                s.p0(800);
            int time = LevelManager.levelDuration;
            // First star always; all three within half the duration, two within three quarters
            stars[0].y0(stars[0].L()-424,0.2f);

                // With duration 60 and integer division (30 and 45): a time of 30 or less drops
                // all three stars, 31 to 45 drops stars[0] and stars[1], and above 45 drops only
                // stars[0]; the delays 0.2, 0.4 and 0.6 stagger them.
                if (LevelManager.instance.currentTime <= time / 2) {
                    stars[1].y0(stars[1].L()-404,0.4f);
                    stars[2].y0(stars[2].L()-424,0.6f);
                }
            if (LevelManager.instance.currentTime > (time / 2) && LevelManager.instance.currentTime <= (time / 2) + (time / 4)) {
                stars[1].y0(stars[1].L()-404,0.4f);
            }

        } else {
            AudioManager.playSoundClip("lose");
            // The icons are placed relative to losePanel here, whatever position the constructor
            // gave them.
            loseIcon.d0(losePanel.K(8), losePanel.M(8), 16);
            loseIconSmall.d0(losePanel.K(16), losePanel.M(16), 8);
            // Replay starts past the right edge and menu past the left, then both slide in to
            // screenWidth/2 plus or minus 230.
            replayButton.o0(screenWidth+200,1);
            menuButton.o0(-200,1);
            z_2.c(new z_2.a_2() {
                @Override
                public void run() {
                    UiActions.addTimedMove(replayButton, screenWidth / 2+230,  replayButton.M(1), 1, 0.5f, o2.e_2.f, null);
                    UiActions.addTimedMove(menuButton, screenWidth / 2-230,  menuButton.M(1), 1, 0.5f, o2.e_2.f, null);
                }
            },0.3f);

            loseGroup.l0(true);
        }
        // The base show runs after the chosen group is made visible.
        super.show();
    }
    public final void showRatePopup() {
        // Adds the group to root and appends a new overlay, panel, text and buttons on every call.
        root.v0(popupGroup);
        int lang  = LanguageManager.languageIndex;
        // A black image at half alpha covers the whole screen behind the popup.
        UiFactory.createColorImage(new z1.b_2(0,0,0,0.5f),0,0,12,screenWidth, screenHeight,popupGroup);
        r2.b_2 back = UiFactory.createAutoImage("popup", screenWidth / 2, screenHeight / 2, 1, popupGroup);
        // All three word arrays have seven entries indexed by languageIndex; any index outside 0
        // to 6 throws ArrayIndexOutOfBoundsException.
        String[] cmTexts = {
            "If you like our game, please leave a comment on Google Play!",
            "Nếu bạn thích trò chơi của chúng tôi, vui lòng để lại nhận xét trên Google Play!!!",
            "Jika Anda menyukai permainan kami, silakan tinggalkan komentar di Google Play!!!",
            "ถ้าคุณชอบเกมของเราโปรดแสดงความคิดเห็นบน Google Play!!!",
            "Если вам понравилась наша игра, пожалуйста, оставьте комментарий в Google Play!",
            "Егер сізге біздің ойын ұнаса, Google Play-ге түсініктеме беріңіз!",
            "如果您喜欢我们的游戏，请在Google Play上发表评论!!!" };          String commentText = cmTexts[lang];

        g_2 text = UiFactory.createLabelAutoFont(commentText, z1.b_2.e,1,back.K(1), back.M(1)+100 , 1,650,200,popupGroup);
        LanguageManager.applyLabelFont(text);

        String[] starWords ={ "Star", "Sao", "Bintang",
                "ดาว", "звезда", "Жұлдыз", "星" };
        String[] laterWords ={ "Later", "Để sau", "Kemudian",
                "ต่อมา", "Потом", "Кейінірек", "后来" };String later = laterWords[lang];
        e_2 btLate = UiFactory.createAutoSizedButton( later,z1.b_2.e,0.6f,"button1",back.K(1)-150,back.M(4)+50,4,popupGroup);
        btLate.m(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                // "Later" saves the same rate flag as the 5-star button, so either choice stops
                // the popup from reappearing in showResult.
                popupGroup.l0(false);
                AudioManager.playPopSound();
                Analytics.instance.logEvent("Rate_DeSau");
                GameApp.rate = true;
                GameUtils.saveBool("rate",true);
            }
        });
        e_2 bt5s = UiFactory.createAutoSizedButton( "5 "+starWords[lang],z1.b_2.e,0.6f,"button2",back.K(1)+150,back.M(4)+50,4,popupGroup);
        bt5s.m(new PrimaryButtonListener() {
            @Override
            public void l(f_2 event, float x, float y) {
                popupGroup.l0(false);
              AudioManager.playPopSound();
                Analytics.instance.logEvent("Rate_5Sao");
                // Only this branch flushes Analytics right after logging.
                Analytics.instance.flush();
                GameApp.rate = true;
                GameUtils.saveBool("rate",true);
            }
        });
    }

    @Override
    public void j(float delta) {
        super.j(delta);
        // After the base per-frame update, P is called on loseGroup only, not on winGroup.
        loseGroup.P();
    }
}
