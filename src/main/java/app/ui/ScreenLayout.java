package app.ui;

public class ScreenLayout {

	public static r2.h_2 stage;
	public static r2.e_2 backLayer = new r2.e_2();
	public static r2.e_2 mainLayer = new r2.e_2();
	public static r2.e_2 topLayer = new r2.e_2();
	public static int virtualWidth = 1280;
	public static int virtualHeight = 720;
	public static float scaleX = 1.0F;
	public static float scaleY = 1.0F;
	public static int screenWidth = r1.i_2.b.getWidth();
	public static int screenHeight = r1.i_2.b.getHeight();

	/**
	 * computeViewport must run first, because createLayers builds the stage from virtualWidth and
	 * virtualHeight.
	 */
	public ScreenLayout() {
		computeViewport();
		createLayers();
	}

	public static void actStage() {
		// Uses the timeScale-adjusted delta, so changing timeScale speeds up or slows every stage
		// action.
		stage.T(GameUtils.getDeltaTime());
	}

	public static void addToBackLayer(r2.b_2 actor) {
		backLayer.v0(actor);
	}

	public static void addToMainLayer(r2.b_2 actor) {
		mainLayer.H0(actor);
		mainLayer.v0(actor);
	}

	public final void createLayers() {
		stage = new r2.h_2(new y2.a_2(virtualWidth, virtualHeight));
		// Keep this order so topLayer is added last.
		stage.U(backLayer);
		stage.U(mainLayer);
		stage.U(topLayer);
		r1.i_2.d.a(stage);
		r1.i_2.d.b(true);
	}

	public static void drawStage() {
		stage.c0();
	}

	public static void resizeStage(int w, int h) {
		stage.j0().n(w, h);
	}

	// Fits the virtual size to the screen's aspect ratio
	public final void computeViewport() {
		// Guards the divisions below against a zero height.
		if (screenHeight <= 0) {
			screenHeight = 1;
		}

		float windowRatio = (float) screenWidth / screenHeight;
		float scale;
		// 0.5625 is 720/1280, so 1 / 0.5625 is 16:9. A wider screen takes the height branch: a
		// 2400x1080 screen gives scale 0.667, a 1600x720 virtual size and scaleX 1.25. A narrower
		// one, such as 4:3, fits the width and gets a virtual height above 720.
		if (windowRatio > 1 / 0.5625F) {
			scale = 720.0F / screenHeight;
		} else {
			scale = 1280.0F / screenWidth;
		}

		virtualWidth = (int) (screenWidth * scale);
		virtualHeight = (int) (screenHeight * scale);
		scaleX = virtualWidth / 1280.0F;
		scaleY = virtualHeight / 720.0F;
	}
}
