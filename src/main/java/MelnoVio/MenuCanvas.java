package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu, with the top and bottom ads, and the host of the about screen.
 */
public class MenuCanvas extends Canvas {
	static Image addImg = null;
	static Image addImg1 = null;
	static String addURL = "http://www.studio.example/";
	static String addURL1 = "http://www.studio.example/";
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	int AdsHeightDisplacement = 0;
	ApplicationMidlet AppMidlet;
	int MScreen = 0;
	int AScreen = 1;
	int Currentscreen = MScreen;
	Aboutscreen about;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	String[] items = { "Play", "About" };
	/**
	 * 0 is the top ad, 1..MaxItem the items and MaxItem+1 the bottom ad. Starts on Play.
	 */
	int SelectedItem = 1;
	int MaxItem = 2;

	public MenuCanvas(ApplicationMidlet AppMidlet) {
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
		// The same rule as GameCanvas: short screens draw the ads 15 px further out.
		if (screenH <= 240) {
			AdsHeightDisplacement = 15;
		} else {
			AdsHeightDisplacement = 0;
		}
		try {
			addImg = Image.createImage("/res/add.png");
			addImg1 = addImg;
		} catch (Exception e) {
			System.out.println("ERROR");
		}
	}

	/**
	 * Rows are font height + 10 high and centred on the screen.
	 */
	int itemY(int item) {
		return screenH / 2 - MaxItem * (MenuFont.getHeight() + 10) / 2 + (item - 1) * (MenuFont.getHeight() + 10);
	}

	/**
	 * The selection under a point, or -1 when it is on none.
	 */
	int itemAt(int x, int y) {
		if (y < addImg.getHeight() - AdsHeightDisplacement) {
			return 0;
		}
		if (y >= screenH - addImg1.getHeight() + AdsHeightDisplacement) {
			return MaxItem + 1;
		}
		for (int i = 1; i <= MaxItem; i++) {
			if (y >= itemY(i) && y < itemY(i + 1)) {
				return i;
			}
		}
		return -1;
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.LEFT | Graphics.TOP);
		g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, Graphics.LEFT | Graphics.TOP);
		if (Currentscreen == AScreen) {
			about.draw(g);
			return;
		}
		g.setFont(MenuFont);
		g.setColor(246, 234, 46);
		if (SelectedItem == 0) {
			g.fillRect(0, addImg.getHeight() - AdsHeightDisplacement, screenW, 2);
		} else if (SelectedItem == MaxItem + 1) {
			g.fillRect(0, screenH - addImg1.getHeight() - 2 + AdsHeightDisplacement, screenW, 2);
		} else {
			g.fillRect(0, itemY(SelectedItem), screenW, MenuFont.getHeight() + 10);
		}
		for (int i = 1; i <= MaxItem; i++) {
			if (i == SelectedItem) {
				g.setColor(0, 0, 0);
			} else {
				g.setColor(255, 255, 255);
			}
			g.drawString(items[i - 1], screenW / 2, itemY(i) + 5, Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * Up and Down wrap; -5 opens the selection.
	 */
	protected void keyPressed(int keyCode) {
		if (Currentscreen == AScreen) {
			about.keyPressed(keyCode);
		} else if (keyCode == -1) {
			SelectedItem--;
			if (SelectedItem < 0) {
				SelectedItem = MaxItem + 1;
			}
		} else if (keyCode == -2) {
			SelectedItem++;
			if (SelectedItem > MaxItem + 1) {
				SelectedItem = 0;
			}
		} else if (keyCode == -5) {
			HandelOKKey();
		}
		repaint();
	}

	private void HandelOKKey() {
		try {
			if (SelectedItem == 0) {
				AppMidlet.platformRequest(addURL);
			} else if (SelectedItem == 1) {
				AppMidlet.StartGameScreen();
			} else if (SelectedItem == 2) {
				about = new Aboutscreen(this);
				Currentscreen = AScreen;
			} else if (SelectedItem == MaxItem + 1) {
				AppMidlet.platformRequest(addURL1);
			}
		} catch (Exception e) {
			System.out.println("Add");
		}
	}

	/**
	 * A tap selects; its release on the same item opens it.
	 */
	protected void pointerPressed(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerPressed(x, y);
		} else if (itemAt(x, y) >= 0) {
			SelectedItem = itemAt(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerReleased(x, y);
		} else if (itemAt(x, y) == SelectedItem) {
			HandelOKKey();
		}
		repaint();
	}
}
