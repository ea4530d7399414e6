/*
 * Draws an about screen with title lines, a privacy-policy line, a back image and highlight bars
 * for top and bottom ad bands, and maps key and touch input to a selection among them.
 * SelectedItem is the shared state: 0 is the top ad, 1 the privacy line and MaxItem+1 the bottom
 * ad. Touch sets it on press and runs the OK handling on release, which opens that item's URL
 * through the midlet's platformRequest.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	public MenuCanvas menuCanvas;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,Font.SIZE_SMALL);
	int SelectedItem = 1;
	int MaxItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	/**
	 * Whether the top (index 0) and bottom (index 1) ads join the selection range; each true flag
	 * widens the range by one at that end.
	 */
	boolean isAsdOn[] = new boolean[]{true,true};
	public Aboutscreen(MenuCanvas menuCanvas) {
		this.menuCanvas=menuCanvas;
		selectedMenuMinMaxValue();
	}
	/**
	 * Runs only from the constructor; with both flags true and MaxItem 1 the range is 0..2, so
	 * changing either value later needs another call.
	 */
	void selectedMenuMinMaxValue(){
		if(isAsdOn[0]){
			selectedMenuMinValue = 0;
		}else{
			selectedMenuMinValue = 1;
		}
		if(isAsdOn[1]){
			selectedMenuMaxValue = MaxItem+1;
		}else{
			selectedMenuMaxValue =MaxItem;
		}
	}
	void draw(Graphics g){
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// Line k sits k*(font height + 5) below the first line, which starts 5 px under the top ad
		// image, and all lines are raised by AdsHeightDisplacement.
		g.drawString("Monkey",screenW/2,MenuCanvas.addImg.getHeight()+5-menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
		g.drawString("Flight",screenW/2,MenuCanvas.addImg.getHeight()+5+Aboutfont.getHeight()+5-menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
		g.drawString("Version: 1.0.0",screenW/2,MenuCanvas.addImg.getHeight()+5+2*(Aboutfont.getHeight()+5)-menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
		g.drawString("Developed By:",screenW/2,MenuCanvas.addImg.getHeight()+5+3*(Aboutfont.getHeight()+5)-menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
		g.drawString("Pine Studio",screenW/2,MenuCanvas.addImg.getHeight()+5+4*(Aboutfont.getHeight()+5)-menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
		drawHyperLink(g);
		drawBack(g);
		drawAdd(g); 
	}
	private void drawHyperLink(Graphics g) {
		g.setColor(255, 255, 255);
		g.drawString("Read Privacy policy",screenW/2,screenH-MenuCanvas.addImg.getHeight()-(Aboutfont.getHeight()+5)+menuCanvas.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP); 
	}
	/**
	 * Item 0 gets a yellow bar under the top ad and MaxItem+1 one above the bottom ad; otherwise
	 * the privacy text is underlined in the color last set, which is white from drawHyperLink.
	 * Exceptions are swallowed so the frame still finishes.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (MenuCanvas.addImg != null && SelectedItem == 0)
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, MenuCanvas.addImg.getHeight()-menuCanvas.AdsHeightDisplacement, screenW, 2);
			} else if ((MenuCanvas.addImg1 != null && SelectedItem == MaxItem + 1)) {
				g.setColor(246, 234, 46);
				g.fillRect(0, (screenH - MenuCanvas.addImg.getHeight()-2+menuCanvas.AdsHeightDisplacement), screenW, 2);
			}else{
				g.fillRect(screenW/2 - Aboutfont.stringWidth("Read Privacy policy") /2, (screenH - MenuCanvas.addImg.getHeight()-5+menuCanvas.AdsHeightDisplacement), Aboutfont.stringWidth("Read Privacy policy"), 2);
			}
		} catch (Exception e) {}
	}
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, (screenW-LoadingCanvas.back.getWidth()),screenH-LoadingCanvas.back.getHeight(), Graphics.LEFT | Graphics.TOP);
	}
	void loadImage(){
	}
	/**
	 * pointerReleased also calls this with -5 to reuse the OK handling.
	 */
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case -7:
			HandleRight();
			break;
		case -6:
			HandleLeft();
			break;
		case -5:
			HandelOKKey();
			break;
		case -2:
			HandleDown();
			break;
		case -1:
			HandleUp();
			break;
		default:
			break;
		}
	}
	/**
	 * Wraps: from item 0, with the top ad on, up goes to selectedMenuMaxValue; down likewise wraps
	 * from the max back to the min.
	 */
	private void HandleUp() {
		SelectedItem--;
		if (SelectedItem < selectedMenuMinValue) {
			SelectedItem = selectedMenuMaxValue;
		}
	}
	private void HandleDown() {
		SelectedItem++;
		if (SelectedItem > selectedMenuMaxValue) {
			SelectedItem = selectedMenuMinValue;
		}
	}
	/**
	 * A failed platformRequest is only logged, leaving the screen as it is.
	 */
	private void HandelOKKey() {
		if (SelectedItem == 0) {
			try {
				menuCanvas.AppMidlet.platformRequest(MenuCanvas.addURL);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
		else if (SelectedItem == 1) {
			try {
				menuCanvas.AppMidlet.platformRequest("http://www.pinestudio.example/privacy-policy.html");
			} catch (Exception ee) {
				System.out.println("Add");
			}
		} else if (SelectedItem == MaxItem + 1) {// "+1" is required for
													// bottom ADS!
			try {
				menuCanvas.AppMidlet.platformRequest(MenuCanvas.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
	}private void HandleLeft() {
		}
	private void HandleRight() {
		menuCanvas.Currentscreen = menuCanvas.MScreen;		
	}
	/**
	 * A press only moves the selection; the item is opened on release. A tap outside the three
	 * bands keeps the current selection.
	 */
	void calculateSelectionitem(int x, int y) {
		// Only y decides: the top band is tested first, then the bottom one, then the one-line
		// band (font height + 5) just above the bottom ad.
		if (y < MenuCanvas.addImg.getHeight()) {
			System.out.println("Top ADS");
			SelectedItem = 0;
		} else if (y >= screenH- MenuCanvas.addImg.getHeight()) { 
			System.out.println("Bottum ADS");
			SelectedItem = MaxItem + 1;
		} else if(y>=screenH-MenuCanvas.addImg.getHeight()-(Aboutfont.getHeight()+5) && y<screenH-MenuCanvas.addImg.getHeight()){
			System.out.println("HyperLink");
			SelectedItem = 1;
	}
	}
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}
	protected void pointerReleased(int x, int y) {
		//// Bottum ADS
		if (x > 0&& x < screenW && y > screenH - MenuCanvas.addImg.getHeight()&& y < (screenH - LoadingCanvas.back.getHeight())) {
			this.keyPressed(-5);
			return;
		} else if (x > 0 && x < (screenW - LoadingCanvas.back.getWidth())&& y > (screenH - MenuCanvas.addImg.getHeight()) && y < screenH) {
			this.keyPressed(-5);
			return;
		}
		//// HyperLink
		else if(y>=screenH-MenuCanvas.addImg.getHeight()-(Aboutfont.getHeight()+5) && y<screenH-MenuCanvas.addImg.getHeight()){
			this.keyPressed(-5);

		}
		//// TOP ADS
		else if (x > 0 && x < screenW && y > 0 && y < MenuCanvas.addImg.getHeight()) {
			this.keyPressed(-5);
			return;
		}
		//// BACK BUTTON               
		else if(x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()){
			menuCanvas.Currentscreen = menuCanvas.MScreen;
		}
	}
	protected void pointerDragged(int x, int y) {
	}
	
}
