/*
 * Popup with a board, a translated title and a close button whose listener plays the pop sound and
 * hides the popup. There is no static instance, so any caller must keep its own reference. show
 * and hide come unchanged from BaseScreen.
 */
package app.screen;

import app.ui.AudioManager;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.UiFactory;

public class MoreGamePopup extends BaseScreen {
   /**
    * Uses the no-argument base constructor, so there is no background image and background stays null.
    */
   public MoreGamePopup() {
      r2.b_2 board = UiFactory.createAutoImage("popup", screenWidth / 2, screenHeight / 2, 1, this.root);
      // The initial text is replaced right away by LanguageManager.setLabelText with the MORE GAME
      // key.
      t2.g_2 title = UiFactory.createSimpleLabel("GAME KH\u00c1C", z1.b_2.e, 0.65F, board.K(1), board.M(2) - 50.0F, 1, this.root);
      LanguageManager.setLabelText(title, "MORE GAME");
      UiFactory.createAutoImage("btX", board.K(16) - 32.0F, board.M(2) - 40.0F, 1, this.root).m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            AudioManager.playPopSound();
            MoreGamePopup.this.hide();
         }
      });
   }
}
