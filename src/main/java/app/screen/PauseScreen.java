/*
 * Pause overlay with a title image flanked by two icons, and three buttons. Continue sets
 * GameApp.running to true, replay restarts LevelManager.currentLevel, and menu shows MenuScreen;
 * each hides this screen first. show drops the title group from above the screen and brings the
 * buttons in after 0.2. hide queues a task that returns every widget to its starting position.
 */
package app.screen;

import app.game.GameApp;
import app.game.LevelManager;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.ScreenLayout;
import app.ui.UiActions;
import app.ui.UiFactory;

import v2.z_2;

public class PauseScreen extends BaseScreen {
   public static PauseScreen instance;
   public t2.d_2 pauseLabel;
   public t2.d_2 leftIcon;
   public t2.d_2 rightIcon;
   public r2.e_2 continueButton;
   public r2.e_2 replayButton;
   public r2.e_2 menuButton;

   public PauseScreen() {
      super("bg" + GameUtils.randomInt(0, 1));
      instance = this;
      // Starts 720 above the virtual height; the -780 move in show leaves it at virtualHeight -
      // 60.
      this.pauseLabel = UiFactory.createAutoImage("lbPauseEn", ScreenLayout.virtualWidth / 2, ScreenLayout.virtualHeight + 720, 2, this.root);
      GameUtils.setCenteredScale(this.pauseLabel, 1.3F);
      LanguageManager.setButtonText(this.pauseLabel, "lbPause");
      // The icons sit 30 outside the label's left and right edges and fall together with it.
      this.leftIcon = UiFactory.createAutoImage("icon_pause", this.pauseLabel.K(8) - 30.0F, this.pauseLabel.M(8), 16, this.root);
      this.rightIcon = UiFactory.createAutoImage("icon_pause", this.pauseLabel.K(16) + 30.0F, this.pauseLabel.M(16), 8, this.root);
      GameUtils.setCenteredScaleX(this.rightIcon, -1.0F);
      // Starts at y -200; the 600 move in show brings it to y 400.
      this.continueButton = UiFactory.createAutoSizedButton("CONTINUE", z1.b_2.e, 0.6F, "button1", ScreenLayout.virtualWidth / 2, -200.0F, 1, this.root);
      this.continueButton.m(new u2.c_2() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            PauseScreen.this.hide();
            AudioManager.playPopSound();
            GameApp.running = true;
         }
      });
      t2.g_2 continueLabel = (t2.g_2)this.continueButton.F0().get(1);
      continueLabel.n0(5.0F);
      LanguageManager.setLabelText(continueLabel, "CONTINUE");
      // Starts 200 past the right edge; show moves it to the center at y 250.
      this.replayButton = UiFactory.createAutoSizedButton("REPLAY", z1.b_2.e, 0.6F, "button2", ScreenLayout.virtualWidth + 200, 250.0F, 1, this.root);
      this.replayButton.m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            PauseScreen.this.hide();
            AudioManager.playPopSound();
            LevelManager.instance.startLevel(LevelManager.currentLevel);
         }
      });
      t2.g_2 replayLabel = (t2.g_2)this.replayButton.F0().get(1);
      replayLabel.n0(5.0F);
      LanguageManager.setLabelText(replayLabel, "REPLAY");
      // Starts 200 left of the screen at y 100; show moves it to the center at the same y.
      this.menuButton = UiFactory.createAutoSizedButton("MENU", z1.b_2.e, 0.6F, "button0", -200.0F, 100.0F, 1, this.root);
      this.menuButton.m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            PauseScreen.this.hide();
            AudioManager.playPopSound();
            MenuScreen.instance.show();
         }
      });
      t2.g_2 menuLabel = (t2.g_2)this.menuButton.F0().get(1);
      menuLabel.n0(5.0F);
      LanguageManager.setLabelText(menuLabel, "MENU");
   }

   @Override
   public void hide() {
      z_2.c(new z_2.a_2() {
         @Override
         public void run() {
            PauseScreen.this.pauseLabel.q0(ScreenLayout.virtualHeight + 720, 2);
            PauseScreen.this.leftIcon.q0(ScreenLayout.virtualHeight + 720, 2);
            PauseScreen.this.rightIcon.q0(ScreenLayout.virtualHeight + 720, 2);
            // Continue enters vertically, so only its y is reset; replay and menu enter sideways,
            // so their x is reset.
            PauseScreen.this.continueButton.q0(-200.0F, 1);
            PauseScreen.this.replayButton.o0(ScreenLayout.virtualWidth + 200, 1);
            PauseScreen.this.menuButton.o0(-200.0F, 1);
         }
      }, 0.5F);
      super.hide();
   }

   @Override
   public void show() {
      GameUtils.setButtonSkin(this.background, "bg" + GameUtils.randomInt(0, 1));
      // Re-anchors the icons to the label before the drop, because hide reset only their y and the
      // relative -780 move needs a fixed start.
      this.leftIcon.d0(this.pauseLabel.K(8) - 30.0F, this.pauseLabel.M(8), 16);
      this.rightIcon.d0(this.pauseLabel.K(16) + 30.0F, this.pauseLabel.M(16), 8);
      UiActions.addMoveBy(this.pauseLabel, 0.0F, -780.0F, o2.e_2.g);
      UiActions.addMoveBy(this.leftIcon, 0.0F, -780.0F, o2.e_2.g);
      UiActions.addMoveBy(this.rightIcon, 0.0F, -780.0F, o2.e_2.g);
      z_2.c(new z_2.a_2() {
         @Override
         public void run() {
            UiActions.addMoveBy(PauseScreen.this.continueButton, 0.0F, 600.0F, o2.e_2.f);
            // screenWidth comes from ScreenLayout.virtualWidth, the same value used to place this
            // button, so the target is the screen center.
            UiActions.addMoveTo(PauseScreen.this.replayButton, PauseScreen.screenWidth / 2, 250.0F, o2.e_2.f);
            UiActions.addMoveTo(PauseScreen.this.menuButton, PauseScreen.screenWidth / 2, 100.0F, o2.e_2.f);
         }
      }, 0.2F);
      super.show();
   }
}
