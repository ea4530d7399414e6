/*
 * Stand-in for the host's Sprite (MicroEmulator 2.0.4, microemu-midp), with only the members that
 * the game calls. The host's own pixel-level collidesWith finds a frame's pixels by dividing the
 * frame number by the row count, not the column count, so on the game's one-row frame strips it
 * throws for every frame after the first and the exception stops the game's timer. This class
 * comes before the host's jars on the class path and takes its place.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {
	private Image image;
	private int cols;
	private int[] sequence;
	private int frame = 0;

	/**
	 * Frames are numbered left to right, then top to bottom.
	 */
	public Sprite(Image image, int frameWidth, int frameHeight) {
		super(0, 0, frameWidth, frameHeight, true);
		this.image = image;
		cols = image.getWidth() / frameWidth;
		sequence = new int[cols * (image.getHeight() / frameHeight)];
		for (int i = 0; i < sequence.length; i++) {
			sequence[i] = i;
		}
	}

	public void setFrameSequence(int[] sequence) {
		this.sequence = sequence;
		frame = 0;
	}

	public void setFrame(int index) {
		frame = index;
	}

	public void nextFrame() {
		frame = (frame + 1) % sequence.length;
	}

	public final void paint(Graphics g) {
		if (isVisible()) {
			g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(),
					Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * True when the two frames overlap; with pixelLevel, only where both have an opaque pixel.
	 */
	public final boolean collidesWith(Sprite other, boolean pixelLevel) {
		int left = Math.max(getX(), other.getX());
		int top = Math.max(getY(), other.getY());
		int width = Math.min(getX() + getWidth(), other.getX() + other.getWidth()) - left;
		int height = Math.min(getY() + getHeight(), other.getY() + other.getHeight()) - top;
		if (!isVisible() || !other.isVisible() || width <= 0 || height <= 0) {
			return false;
		}
		if (!pixelLevel) {
			return true;
		}
		int[] mine = pixels(left, top, width, height);
		int[] theirs = other.pixels(left, top, width, height);
		for (int i = 0; i < mine.length; i++) {
			if ((mine[i] >>> 24) != 0 && (theirs[i] >>> 24) != 0) {
				return true;
			}
		}
		return false;
	}

	private int frameX() {
		return sequence[frame] % cols * getWidth();
	}

	private int frameY() {
		return sequence[frame] / cols * getHeight();
	}

	/**
	 * The current frame's pixels under the given screen area.
	 */
	private int[] pixels(int left, int top, int width, int height) {
		int[] rgb = new int[width * height];
		image.getRGB(rgb, 0, width, frameX() + left - getX(), frameY() + top - getY(), width, height);
		return rgb;
	}
}
