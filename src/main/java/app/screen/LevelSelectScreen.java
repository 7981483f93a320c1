/*
 * Level picker that shows eight levels per page in a four-column grid inside a scroll pane. The
 * constructor builds the board and a close button that returns to MenuScreen. It also adds two
 * arrow buttons that shift the firstLevel to lastLevel window by eight and rebuild the grid, and
 * it makes one stored LevelTile per level. show counts the unlocked stored tiles to pick the
 * starting page, and updateLevel and unlockLevel reach those stored tiles by index.
 */
package app.screen;

import app.game.LevelManager;
import app.level.LevelTile;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.LanguageManager;
import app.ui.PrimaryButtonListener;
import app.ui.UiFactory;

import java.util.ArrayList;
import java.util.List;

import t2.j_2;
import t2.o_2;

public class LevelSelectScreen extends BaseScreen {
   public static LevelSelectScreen instance;
   public o_2 levelGrid = new o_2();
   public int firstLevel = 1;
   /**
    * The page bounds are inclusive and start at levels 1 to 8; the arrow handlers always shift
    * both by eight together.
    */
   public int lastLevel = 8;
   public List<LevelTile> levelTiles = new ArrayList<>();
   public j_2 scrollPane = new j_2(this.levelGrid);
   /**
    * Recounted from levelTiles on every show, then read by setVisibleRange.
    */
   public int unlockedCount = 0;
   /**
    * Saved under the key levelOpenCurrent, with a default of 1 when nothing is stored.
    */
   public int openLevel;

   public LevelSelectScreen() {
      super("bg" + GameUtils.randomInt(0, 1));
      instance = this;
      this.openLevel = GameUtils.getPrefInt("levelOpenCurrent", 1);
      t2.g_2 title = UiFactory.createSimpleLabel("LEVEL", z1.b_2.e, 1.0F, screenWidth / 2, screenHeight - 30, 2, this.root);
      LanguageManager.setLabelText(title, "LEVEL");
      r2.b_2 board = UiFactory.createNamedImage("popup", screenWidth / 2, screenHeight / 2, 1, screenWidth - 470, screenHeight - 200, this.root);
      board.X(new z1.b_2(0.0F, 0.0F, 0.0F, 0.5F));
      t2.d_2 closeButton = UiFactory.createAutoImage("btX", board.K(18), board.M(18), 1, this.root);
      closeButton.m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            MenuScreen.instance.show();
            AudioManager.playPopSound();
            LevelSelectScreen.this.hide();
         }
      });
      UiFactory.createNamedImage("arrow", board.K(8) - 30.0F, screenHeight / 2, 1, 60, 80, this.root).m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            // Stops on the first page: from firstLevel 1, 1 - 8 is below 1, so the handler
            // returns.
            if (LevelSelectScreen.this.firstLevel - 8 < 1) {
               return;
            }

            LevelSelectScreen.this.firstLevel -= 8;
            LevelSelectScreen.this.lastLevel -= 8;
            // Old tiles are hidden before rebuildLevelGrid clears the grid and adds new ones.
            LevelSelectScreen.this.hideLevelTiles();
            LevelSelectScreen.this.rebuildLevelGrid();
         }
      });
      r2.b_2 nextButton = UiFactory.createNamedImage("arrow", board.K(16) + 30.0F, screenHeight / 2, 1, 60, 80, this.root);
      nextButton.m(new PrimaryButtonListener() {
         @Override
         public void l(r2.f_2 event, float x, float y) {
            // Steps forward only if the next page starts within LevelManager.levels.o. With o = 20
            // and firstLevel 9, the partial last page 17 to 20 is shown.
            if (LevelSelectScreen.this.firstLevel + 8 > LevelManager.levels.o) {
               return;
            }

            LevelSelectScreen.this.firstLevel += 8;
            LevelSelectScreen.this.lastLevel += 8;
            LevelSelectScreen.this.hideLevelTiles();
            LevelSelectScreen.this.rebuildLevelGrid();
         }
      });
      // Mirror the arrow so it points the other way
      nextButton.a0(1);
      nextButton.h0(-1.0F);

      // Builds tiles for levels 1 to o, so levelTiles.get(i) holds level i + 1.
      for(int level = 1; level <= LevelManager.levels.o; ++level) {
         this.levelTiles.add(new LevelTile(level));
      }

   }

   @Override
   public void hide() {
      this.hideLevelTiles();
      super.hide();
   }

   @Override
   public void show() {
      GameUtils.setButtonSkin(this.background, "bg" + GameUtils.randomInt(0, 1));
      // Reset first so the count does not build up across repeated show calls.
      this.unlockedCount = 0;
      for(LevelTile levelTile : this.levelTiles) {
         if (!levelTile.locked) {
            ++this.unlockedCount;
         }
      }

      // Jump to the page of eight that holds the last unlocked level
      for(int i = 0; i < this.unlockedCount; ++i) {
         // With 10 unlocked, i = 1 gives 9 to 16, which holds 10 and is taken; higher i values
         // start above 10 and are rejected. With none unlocked, the loop does not run and the last
         // page stays.
         this.setVisibleRange(i * 8 + 1, (i + 1) * 8);
      }

      this.rebuildLevelGrid();
      super.show();
   }

   /**
    * The range is taken only when unlockedCount falls inside it; otherwise the current page is
    * kept.
    */
   public final void setVisibleRange(int firstLevel, int lastLevel) {
      if (this.unlockedCount <= lastLevel && this.unlockedCount >= firstLevel) {
         this.firstLevel = firstLevel;
         this.lastLevel = lastLevel;
      }

   }

   public final void hideLevelTiles() {
      // Goes through the grid's children, which are the tiles added by rebuildLevelGrid, and calls
      // hide on each.
      for(r2.b_2 child : this.levelGrid.F0()) {
         ((LevelTile)child).hide();
      }

   }

   public final void rebuildLevelGrid() {
      this.levelGrid.z0();
      // The pane starts at x 280 and is 560 narrower than root, which leaves a 280 margin on each
      // side.
      scrollPane.W(280.0F, 120.0F, this.root.I() - 560.0F, this.root.y() - 230.0F);
      this.root.v0(scrollPane);

      // A partial last page stops at the last level.
      for(int level = this.firstLevel; level <= this.lastLevel && level <= LevelManager.levels.o; ++level) {
         // Four tiles per row
         if (this.levelGrid.F0().o % 4 == 0) {
            // With 0 or 4 children, n % 4 == 0, so e1() runs before the first and the fifth tile.
            this.levelGrid.e1();
         }

         // Each rebuild makes new tiles for the visible page. These are separate from the tiles
         // kept in levelTiles.
         this.levelGrid.R0(new LevelTile(level)).i(180.0F).d(230.0F);
      }

   }

   public void updateLevel(int level) {
      // levelTiles is zero-based, so level n sits at index n - 1.
      this.levelTiles.get(level - 1).refresh(level);
   }

   public void unlockLevel(int level) {
      // Indexing with level itself picks the tile for level + 1, matching unlock(level + 1). When
      // level equals the tile count, get throws IndexOutOfBoundsException.
      LevelTile levelTile = this.levelTiles.get(level);
      levelTile.unlock(level + 1);
      this.openLevel = level + 1;
      // Persisted so that a newly built LevelSelectScreen reads it back in its constructor.
      GameUtils.saveInt("levelOpenCurrent", this.openLevel);
   }
}
