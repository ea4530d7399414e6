package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The first screen, shown while the images load. It also loads the back image that every
 * screen draws in its lower right corner.
 */
public class LoadingCanvas extends Canvas {
	static Image back;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	public LoadingCanvas() {
		setFullScreenMode(true);
		try {
			// Scaled as GameCanvas.loadback scales its own back, e.g. 50x30 on 240x320.
			back = scaleImage(Image.createImage("/res/back.png"),
					(int) (screenW * 0.20833333333333337), (int) (screenH * 0.09375));
		} catch (Exception e) {
			System.out.println("ERROR");
		}
	}

	/**
	 * Resamples the image to width x height by nearest neighbour, keeping its transparency.
	 */
	static Image scaleImage(Image src, int width, int height) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] in = new int[srcW * srcH];
		src.getRGB(in, 0, srcW, 0, 0, srcW, srcH);
		int[] out = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				out[y * width + x] = in[(y * srcH / height) * srcW + x * srcW / width];
			}
		}
		return Image.createRGBImage(out, width, height, true);
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
	}
}
