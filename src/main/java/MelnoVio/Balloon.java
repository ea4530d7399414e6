/*
 * A scrolling balloon with a random picture out of ten, plus a blaster image drawn at its own
 * position while show is set. GameAnimation repositions it and sets show on a hit, and the
 * BalloonAnimation timer task hides the blaster again.
 */
package MelnoVio;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Balloon extends Canvas {
	public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    public int x = 0;
	public int setX = 0;
	public int setY = 0;
	public int y = 0;
	Image Balloon;
	Image buzz;
	Timer AnimationTimer;
	boolean show = false;
	public Sprite Balloon_Sprite;
	int balloonType;
	// One generator for every call: clock-seeded ones made in the same millisecond repeat.
	static Random generator = new Random();
	Balloon() {
		balloonType = random(0, 10);
		loadImages();
	}

	void randomValue() {
	}

	void loadImages() {
		try {
			// Sized to 6.25% of the canvas width and 7.8125% of its height; the sprite's frame is
			// the whole image, so it has a single frame.
			Balloon = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/"+(balloonType+1)+".png"),
					(int) (screenW * 0.0625), (int) (screenH * 0.078125));
			Balloon_Sprite = new Sprite(Balloon, Balloon.getWidth(),
					Balloon.getHeight());
			buzz = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/blaster.png"),
					(int) (screenW * 0.15), (int) (screenH * 0.1));
		} catch (Exception e) {
			System.out.println("ERROR");
		}
	}

	void scrollLeft() { 
		x = x - 2 * GameCanvas.background_speed;
		setX = setX - 2 * GameCanvas.background_speed;
	}

	public int random(int st, int end) {
		// Returns a value in [st, end); end must exceed st, and equal bounds throw
		// ArithmeticException. Example: random(0, 10) gives 0..9, so files 1 to 10 load.
		return st + Math.abs(generator.nextInt()) % (end - st);
	}

	protected void paint(Graphics g) {
		Balloon_Sprite.setFrame(0);
		Balloon_Sprite.setPosition(x, y);
		Balloon_Sprite.paint(g);
		if (show) {
			g.drawImage(buzz, setX, setY, Graphics.LEFT | Graphics.TOP);
		}
	}

	void startTimer() {
		// Only the first call starts a timer, which runs BalloonAnimation every 60 ms.
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new BalloonAnimation(this), 60, 60);
		}
	}

}// end of canvas
