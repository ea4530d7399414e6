/*
 * One scenery slot holding a random cloud and a random tree, each a single-frame sprite with its
 * own x. scrollLeft moves both left by twice the background speed. GameAnimation recycles each one
 * once it leaves the left edge and tests both against balloon_Sprite.
 */
package MelnoVio;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Clouds  extends Canvas {
	
	public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
	public int x = 0;
	public int setX = 0;
	public int setY = 0;
	public int y = 0;
	public int XTrees = 0;
	public int Ytrees = 0;
	Image Clouds;
	Image Trees;
	public Sprite Clouds_Sprite;
	public Sprite Trees_Sprite;
	int AddHeight = 0;
	int cloudType;
	int TreeType;
	int BalloonType;
	// One generator for every call: clock-seeded ones made in the same millisecond repeat.
	static Random generator = new Random();
	
	Clouds() {
		// random(0, 6) gives 0..5, so cloud and tree pictures 1 to 6 load.
		cloudType = random(0, 6);
		TreeType = random(0, 6);
		loadImages();
	}

	

	void randomValue() {
		// Places both sprites off the right edge, staggered by cordinateX. loadImages must have
		// created the sprites.
		x = screenW + ((GameCanvas.cordinateX) *Clouds_Sprite.getWidth()/2);
		XTrees = screenW + ((GameCanvas.cordinateX) *Trees_Sprite.getWidth());
	}

	
	void loadImages() {
		try {
			// Clouds are scaled to a third of the canvas width and 18% of its height, and trees to
			// 20% by 30%; randomValue and paint need both sprites to exist.
			Clouds = LoadingCanvas.scaleImage(
	        		Image.createImage("/res/item/"+(cloudType+1)+"c.png"), (int)(screenW*0.3333333333334), (int)(screenH*0.18)); 
			Clouds_Sprite = new Sprite(Clouds, Clouds.getWidth(), Clouds.getHeight());
			Trees = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/"+(TreeType+1)+"tree.png"),
					(int) (screenW * 0.2), (int) (screenH * 0.3));
			Trees_Sprite = new Sprite(Trees, Trees.getWidth(),
		    Trees.getHeight());
		  
		} catch (Exception e) {
			System.out.println("ERROR");
		}
	}

	void scrollLeft() {
		x = x - 2 * GameCanvas.background_speed;
		XTrees = XTrees - 2 * GameCanvas.background_speed;
	}

	public int random(int st, int end) {
		return st + Math.abs(generator.nextInt()) % (end - st);
	}

	protected  void  paint(Graphics g) {
		  
		Clouds_Sprite.setFrame(0);
		Clouds_Sprite.setPosition(x, y);
		Clouds_Sprite.paint(g);
		
		// The tree is drawn after the cloud, so it covers any overlap.
		Trees_Sprite.setFrame(0);
		Trees_Sprite.setPosition(XTrees, Ytrees);
		Trees_Sprite.paint(g);
	}

}// end of canvas
