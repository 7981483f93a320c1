/*
 * Main menu with a logo, two pulsing titles, a PLAY button that opens LevelSelectScreen, a
 * leaderboard button, and a language button that calls LanguageManager.cycleLanguage. Each widget
 * starts off screen. show queues nested z_2.c tasks that slide the widgets in with relative and
 * absolute moves. hide queues a task that puts every widget back at its constructor position, so
 * the next show repeats the same motion.
 */
package app.screen;

import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.UiActions;
import app.ui.UiFactory;

import v2.z_2;

public class MenuScreen extends BaseScreen {
   public static MenuScreen instance;
   public t2.d_2 title1;
   public t2.d_2 title2;
   public t2.d_2 logo;
   public r2.e_2 playButton;
   public r2.e_2 leaderboardButton;

   public MenuScreen() {
      super("bg" + GameUtils.randomInt(0, 1));
      instance = this;
      // Starts 720 above the screen height; show moves it down 750, so it comes to rest at
      // screenHeight - 30.
      this.logo = UiFactory.createAutoImage("logo", screenWidth / 2, screenHeight + 720, 2, this.root);
      UiActions.addSwingAction(this.logo, -2.0F, 2.0F, 1.0F);
      // -300 plus the 470 move in show gives a final x of 170; title2 mirrors this, ending at
      // screenWidth + 300 - 470 = screenWidth - 170.
      this.title1 = UiFactory.createAutoImage("t1", -300.0F, screenHeight / 2 + 170, 1, this.root);
      UiActions.addPulseAction(this.title1, 0.9F, 1.1F, 1.0F);
      this.title2 = UiFactory.createAutoImage("t2", screenWidth + 300, screenHeight / 2 + 170, 1, this.root);
      UiActions.addPulseAction(this.title2, 0.9F, 1.1F, 1.0F);
      // Starts 980 right of center at y 280; show moves it to the center at the same y, so hide
      // only needs to reset x.
      this.playButton = UiFactory.createAutoSizedButton("PLAY", z1.b_2.e, 0.6F, "button2", screenWidth / 2 + 980, 280.0F, 1, this.root);
      this.playButton.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            MenuScreen.this.hide();
            AudioManager.playPopSound();
            LevelSelectScreen.instance.show();
         }
      });
      GameUtils.setCenteredScale(this.playButton, 1.2F);
      UiActions.addPulseAction(this.playButton, 1.0F, 1.2F, 1.0F);
      // Relies on createAutoSizedButton placing the label at child index 1; the cast throws if
      // another type sits there.
      t2.g_2 playLabel = (t2.g_2)this.playButton.F0().get(1);
      playLabel.n0(5.0F);
      LanguageManager.setLabelText(playLabel, "PLAY");
      this.leaderboardButton = UiFactory.createAutoSizedButton("LEADERBOARD", z1.b_2.e, 0.6F, "button1", screenWidth / 2 - 980, 140.0F, 1, this.root);
      this.leaderboardButton.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            AudioManager.playPopSound();
         }
      });
      t2.g_2 leaderboardLabel = (t2.g_2)this.leaderboardButton.F0().get(1);
      leaderboardLabel.n0(5.0F);
      LanguageManager.setLabelText(leaderboardLabel, "LEADERBOARD");
      // l0(false) is applied after creation, yet show and hide still move this button like the
      // others.
      this.leaderboardButton.l0(false);
      AudioManager.playBackgroundMusic();
      t2.d_2 languageButton = UiFactory.createAutoImage("btEn", this.background.K(8), this.background.M(10), 10, this.root);
      languageButton.m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            AudioManager.playPopSound();
            LanguageManager.instance.cycleLanguage();
         }
      });
      LanguageManager.setButtonText(languageButton, "bt");
   }

   @Override
   public void hide() {
      z_2.c(new z_2.a_2() {
         @Override
         public void run() {
            // These exact start positions matter because show moves logo and titles by fixed
            // offsets, not to fixed targets.
            MenuScreen.this.logo.q0(MenuScreen.screenHeight + 720, 2);
            MenuScreen.this.title1.o0(-300.0F, 1);
            MenuScreen.this.title2.o0(MenuScreen.screenWidth + 300, 1);
            MenuScreen.this.playButton.o0(MenuScreen.screenWidth / 2 + 980, 1);
            MenuScreen.this.leaderboardButton.o0(MenuScreen.screenWidth / 2 - 980, 1);
         }
      }, 0.5F);
      super.hide();
   }

   @Override
   public void show() {
      GameUtils.setButtonSkin(this.background, "bg" + GameUtils.randomInt(0, 1));
      // Nested tasks stagger the entrance: the logo first with 0.3, then title1 and both buttons
      // with 0.2, then title2 with a further 0.2.
      z_2.c(new z_2.a_2() {
         @Override
         public void run() {
            UiActions.addMoveBy(MenuScreen.this.logo, 0.0F, -750.0F, o2.e_2.g);
            z_2.c(new z_2.a_2() {
               @Override
               public void run() {
                  UiActions.addMoveBy(MenuScreen.this.title1, 470.0F, 0.0F, o2.e_2.f);
                  UiActions.addMoveTo(MenuScreen.this.playButton, MenuScreen.screenWidth / 2, 280.0F, o2.e_2.f);
                  UiActions.addMoveTo(MenuScreen.this.leaderboardButton, MenuScreen.screenWidth / 2, 140.0F, o2.e_2.f);
                  z_2.c(new z_2.a_2() {
                     @Override
                     public void run() {
                        UiActions.addMoveBy(MenuScreen.this.title2, -470.0F, 0.0F, o2.e_2.f);
                     }
                  }, 0.2F);
               }
            }, 0.2F);
         }
      }, 0.3F);
      z2.b_2.a_5.e("menu");
      super.show();
   }
}
