/*
 * Base for full-screen panels. The constructor draws a half-transparent black backdrop and builds
 * a centered root container the size of the virtual screen, then registers the panel with
 * ScreenLayout's main layer. Subclasses put their widgets under root and override show and hide,
 * calling super so that root gets the shared 0.2 second fade in or out.
 */
package app.screen;

import app.ui.ScreenLayout;
import app.ui.UiActions;
import app.ui.UiFactory;

import r2.i_2;

public class BaseScreen extends r2.e_2 {
   public static int screenWidth = ScreenLayout.virtualWidth;
   public static int screenHeight = ScreenLayout.virtualHeight;
   public r2.e_2 root;
   public t2.d_2 background;

   public BaseScreen() {
      this.setupScreen(screenWidth, screenHeight);
   }

   /**
    * The background is centered and stretched to the full virtual size inside root, so subclasses
    * can reskin it in show.
    */
   public BaseScreen(String backgroundName) {
      this.setupScreen(screenWidth, screenHeight);
      this.background = UiFactory.createNamedImage(backgroundName, screenWidth / 2, screenHeight / 2, 1, screenWidth, screenHeight, this.root);
   }

   public void hide() {
      this.root.o();
      UiActions.addFadeOut(this.root, 0.2F, new r2.a_2() {
         @Override
         public boolean b(float delta) {
            // Runs from the fade-out's completion callback, so l0(false) comes only after the 0.2
            // second fade has run.
            BaseScreen.this.l0(false);
            return true;
         }
      });
      this.k0(i_2.disabled);
   }

   /**
    * Only root is sized from width and height; the backdrop always uses screenWidth and
    * screenHeight.
    */
   public final void setupScreen(float width, float height) {
      // Semi-transparent backdrop over the whole screen
      UiFactory.createColorImage(new z1.b_2(0.0F, 0.0F, 0.0F, 0.5F), 0.0F, 0.0F, 12, screenWidth, screenHeight, this);
      this.root = new r2.e_2();
      this.root.i0(width, height);
      this.root.a0(1);
      UiActions.addFadeOut(this.root, 0.2F, null);
      this.root.d0(screenWidth / 2, screenHeight / 2, 1);
      this.v0(this.root);
      this.l0(false);
      ScreenLayout.addToMainLayer(this);
   }

   public void show() {
      this.root.o();
      this.l0(true);
      UiActions.addFadeIn(this.root, 0.2F, null);
      this.k0(i_2.enabled);
   }
}
