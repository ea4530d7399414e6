package MelnoVio;

/**
 * The design size of the game: every screen is laid out for a 240x320 canvas.
 */
public class Constants {
	public static final int CANVAS_WIDTH = 240;
	public static final int CANVAS_HEIGHT = 320;
}
