/*
 * Loading overlay with a particle spinner and a label whose trailing dots cycle. Each j call adds
 * delta to elapsed; once elapsed passes frameInterval, it resets and calls advanceDots. show and
 * hide switch spinner.active alongside the base fade.
 */
package app.screen;

import app.ui.ParticleActor;
import app.ui.UiFactory;

public class LoadingScreen extends BaseScreen {
   public static LoadingScreen instance;
   public ParticleActor spinner;
   public t2.g_2 label;
   public int frame = 1;
   public float elapsed = 0.0F;
   public float frameInterval = 0.4F;

   public LoadingScreen() {
      instance = this;
      this.spinner = new ParticleActor("loading", screenWidth / 2, screenHeight / 2, 1.0F, true, true, this.root);
      this.label = UiFactory.createSimpleLabel("Loading...", z1.b_2.e, 1.0F, screenWidth / 2, screenHeight / 2 - 120, 1, this.root);
   }

   @Override
   public void hide() {
      this.spinner.active = false;
      super.hide();
   }

   @Override
   public void show() {
      this.spinner.active = true;
      super.show();
   }

   public final void advanceDots() {
      ++this.frame;
      // Reaching 4 wraps frame to 1, so the label cycles through one, two and three dots.
      if (this.frame >= 4) {
         this.frame = 1;
      }

      String dotText = this.frame == 3 ? "Loading..." : (this.frame == 2 ? "Loading.." : "Loading.");
      this.label.F0(dotText);
   }

   @Override
   public void j(float delta) {
      super.j(delta);
      this.elapsed += delta;
      if (this.elapsed > this.frameInterval) {
         // Setting elapsed to zero rather than subtracting drops any time past 0.4.
         this.elapsed = 0.0F;
         this.advanceDots();
      }

   }
}
