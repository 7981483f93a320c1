/*
 * Builds actors and groups from atlas region names, textures and fonts, sizes and places them with
 * i0 and d0, and adds them to a parent when one is given. The button builders chain from the
 * shortest signature down to createButtonWithLabel, filling in label offsets, alignment 1 and
 * sizes taken from the image. createNamedImage and createButtonWithLabel add addPressEffect to
 * names starting with "bt". Every label builder ends in createLabelWithFont, which runs
 * setLabelTextFit with wrap on after placing the label.
 */
package app.ui;

import gameGDX.GLoad;

import z1.m_2;

public class UiFactory {

	/**
	 * For pointer 0, b tints the actor z1.b_2.f and c tints it back to z1.b_2.e. l queues
	 * addDefaultScale with 0.9, 0.9, and that call's listener queues a second one with 1.0, 1.0.
	 * Each step lasts 0.1, cut to 0.01 whenever timeScale is not exactly 1.
	 */
	public static void addPressEffect(r2.b_2 actor) {
		actor.a0(1);
		actor.m(new u2.c_2() {
			@Override
			public void b(r2.f_2 event, float x, float y, int pointer, r2.b_2 fromActor) {
				if (pointer != 0) {
					return;
				}
				actor.X(z1.b_2.f);
				super.b(event, x, y, pointer, fromActor);
			}

			@Override
			public void c(r2.f_2 event, float x, float y, int pointer, r2.b_2 toActor) {
				if (pointer != 0) {
					return;
				}
				actor.X(z1.b_2.e);
				super.c(event, x, y, pointer, toActor);
			}

			@Override
			public void l(r2.f_2 event, float x, float y) {
				UiActions.addDefaultScale(actor, 0.9F, 0.9F, (GameUtils.timeScale == 1.0F) ? 0.1F : 0.01F,
						new r2.a_2() {
							@Override
							public boolean b(float delta) {
								UiActions.addDefaultScale(actor, 1.0F, 1.0F,
										(GameUtils.timeScale == 1.0F) ? 0.1F : 0.01F, null);
								return true;
							}
						});
			}
		});
	}

	public static void setLabelTextScaled(t2.g_2 label, String text, float scale, boolean wrap) {
		label.F0(text);
		label.C0(scale);
		label.G0(wrap);
		// When c() exceeds I(), y0() is multiplied by I()/c(): for y0 1, c 300 and I 200, that
		// gives about 0.67.
		if (label.I() < label.c()) {
			label.C0(label.y0() * label.I() / label.c());
		}

		// If d() still exceeds y(), the loop tries i*0.1*scale for i from 100 down to 1, that is
		// 10 times the given scale down to 0.1 times. It stops at the first step where d() fits
		// within y(). It starts from the original scale, not the width-cut one, and keeps 0.1
		// times if nothing fits.
		if (label.y() < label.d()) {
			for (int i = 100; i > 0; i--) {
				label.C0(i * 0.1F * scale);
				if (label.d() <= label.y()) {
					break;
				}
			}
		}
	}

	/**
	 * With wrap, tries up to ten steps of i*0.1 times the starting y0 and returns at the first fit,
	 * otherwise keeping the last step. Without wrap, it multiplies the scale once by I()/c().
	 */
	public static void setLabelTextFit(t2.g_2 label, String text, boolean wrap) {
		label.F0(text);
		label.G0(wrap);
		if (wrap) {
			if (label.d() <= label.y()) {
				return;
			}

			float scale = label.y0();
			for (int i = 10; i > 0; i--) {
				label.C0(i * 0.1F * scale);
				if (label.d() <= label.y()) {
					return;
				}
			}
		} else {
			// Width is only checked when wrap is false; a label that already fits keeps its scale.
			if (label.c() <= label.I()) {
				return;
			}

			label.C0(label.y0() * label.I() / label.c());
		}
	}

	public static r2.e_2 createButtonWithLabel(String text, int align, z1.b_2 color, float scale, float x, float y,
			String imageName, float posX, float posY, int anchor,
			int buttonWidth, int buttonHeight, int labelWidth, int labelHeight, r2.e_2 parent) {
		r2.e_2 group = new r2.e_2();
		// The image fills the group from 0,0 with anchor 12 at the full button size, so the
		// label's x and y are relative to the group too.
		createImageActor(GLoad.getRegion(imageName), 0.0F, 0.0F, 12, buttonWidth, buttonHeight, group);
		// The label is centered by offsetting x and y by half the size difference with int
		// division: a 200x80 button with a 190x70 label gives offsets 5 and 5, and an odd
		// difference of 7 gives 3.
		createFontLabel(text, align, color, scale,
				x + (buttonWidth - labelWidth) / 2,
				y + (buttonHeight - labelHeight) / 2,
				12, labelWidth, labelHeight, group);
		group.i0(buttonWidth, buttonHeight);
		group.d0(posX, posY, anchor);
		// imageName needs at least two characters, or substring throws. Names starting with "bt"
		// get addPressEffect. parent may be null.
		if (imageName.substring(0, 2).equals("bt")) {
			addPressEffect(group);
		}
		if (parent != null) {
			parent.v0(group);
		}
		return group;
	}

	public static r2.e_2 createSizedButton(String text, z1.b_2 color, float scale, float x, float y,
			String imageName, float posX, float posY, int anchor, int buttonWidth, int buttonHeight,
			int labelWidth, int labelHeight, r2.e_2 parent) {
		return createButtonWithLabel(text, 1, color, scale, x, y, imageName, posX, posY, anchor,
				buttonWidth, buttonHeight, labelWidth, labelHeight, parent);
	}

	public static r2.e_2 createCenteredButton(String text, z1.b_2 color, float scale, String imageName,
			float posX, float posY, int anchor, int buttonWidth, int buttonHeight, int labelWidth,
			int labelHeight, r2.e_2 parent) {
		// Zero label offsets, so the label sits exactly centered.
		return createSizedButton(text, color, scale, 0, 0, imageName, posX, posY, anchor, buttonWidth,
				buttonHeight, labelWidth, labelHeight, parent);
	}

	public static r2.e_2 createAutoSizedButton(String text, z1.b_2 color, float scale, String imageName,
			float posX, float posY, int anchor, r2.e_2 parent) {
		// Sizes come from the image, and the label area is 10 smaller in each dimension, leaving 5
		// on each side after centering.
		return createCenteredButton(text, color, scale, imageName, posX, posY, anchor,
				GameUtils.getResourceWidth(imageName), GameUtils.getResourceHeight(imageName),
				GameUtils.getResourceWidth(imageName) - 10,
				GameUtils.getResourceHeight(imageName) - 10,
				parent);
	}

	public static t2.d_2 createImageActor(a2.g_2 region, float x, float y, int anchor,
			int width, int height, r2.e_2 parent) {
		// No press effect is added here whatever the region; only createNamedImage and
		// createButtonWithLabel check the name.
		t2.d_2 button = new t2.d_2(region);
		button.i0(width, height);
		button.d0(x, y, anchor);
		if (parent != null) {
			parent.v0(button);
		}
		return button;
	}

	public static t2.d_2 createNamedImage(
			String imageName, final float x, final float y, final int anchor, final int width,
			final int height, r2.e_2 parent) {
		t2.d_2 button = createImageActor(GLoad.getRegion(imageName), x, y, anchor, width, height, parent);

		// The name check runs after createImageActor has already added the actor to parent, so a
		// name shorter than two characters throws with the actor still attached.
		if (imageName.substring(0, 2).equals("bt")) {
			addPressEffect(button);
		}
		return button;
	}

	public static t2.d_2 createAutoImage(String imageName, float x, float y, int anchor, r2.e_2 parent) {
		return createNamedImage(imageName, x, y, anchor, GameUtils.getResourceWidth(imageName),
				GameUtils.getResourceHeight(imageName), parent);
	}

	public static t2.d_2 createColorImage(z1.b_2 color, float x, float y, int anchor, int width, int height, r2.e_2 parent) {
		// The blank texture is width by height, but unlike createImageActor, the actor's own size
		// is not set with i0 here.
		t2.d_2 button = new t2.d_2(createBlankTexture(width, height));
		button.X(color);
		button.d0(x, y, anchor);
		if (parent != null) {
			parent.v0(button);
		}
		return button;
	}

	public static t2.g_2 createLabelWithFont(com.badlogic.gdx.graphics.g2d.a_2 font, String text, int align, z1.b_2 color,
			float scale, float x, float y, int anchor, float width, float height, r2.e_2 parent) {
		t2.g_2 label = new t2.g_2(text, new t2.g_2.a_2(font, color));
		label.C0(scale);
		// A width of 0 means the label takes its own I() and y() at the given scale, and the
		// height argument is ignored.
		if (width == 0.0F) {
			label.i0(label.I(), label.y());
		} else {
			label.i0(width, height);
		}
		label.d0(x, y, anchor);
		label.A0(align);
		label.k0(r2.i_2.disabled);
		// Runs after sizing, so the wrap fit measures against the size just set; the text is set
		// again unchanged.
		setLabelTextFit(label, text, true);
		if (parent != null) {
			parent.v0(label);
		}
		return label;
	}

	public static t2.g_2 createDefaultLabel(com.badlogic.gdx.graphics.g2d.a_2 font, String text, z1.b_2 color, float scale, float x,
			float y, int anchor, r2.e_2 parent) {
		// Width and height 0 make the label take its own size, and the alignment is 1.
		return createLabelWithFont(font, text, 1, color, scale, x, y, anchor, 0.0F, 0.0F,
				parent);
	}

	public static t2.g_2 createFontLabel(String text, int align, z1.b_2 color, float scale, float x,
			float y, int anchor, float width, float height, r2.e_2 parent) {
		return createLabelWithFont(GLoad.font, text, align, color, scale, x, y, anchor,
				width, height, parent);
	}

	public static t2.g_2 createLabelAutoFont(String text, z1.b_2 color, float scale, float x, float y,
			int anchor, float width, float height, r2.e_2 parent) {
		return createLabelWithFont(GLoad.font, text, 1, color, scale, x, y, anchor,
				width, height, parent);
	}

	public static t2.g_2 createSimpleLabel(String text, z1.b_2 color, float scale, float x, float y,
			int anchor, r2.e_2 parent) {
		return createDefaultLabel(GLoad.font, text, color, scale, x, y, anchor, parent);
	}

	public static a2.g_2 createBlankTexture(int width, int height) {
		// The pixmap is filled with z1.b_2.e over its full area and handed to the texture before
		// a() runs on it; the texture is then wrapped in a new region.
		z1.k_2 pixmap = new z1.k_2(width, height, z1.k_2.c_2.RGBA8888);
		pixmap.D(z1.b_2.e);
		pixmap.x(0, 0, width, height);
		m_2 texture = new m_2(pixmap);
		pixmap.a();
		return new a2.g_2(texture);
	}
}
