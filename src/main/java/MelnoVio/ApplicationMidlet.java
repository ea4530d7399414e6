package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AddsRequest;

public class ApplicationMidlet extends MIDlet {
	Display display;
	MenuCanvas menuCanvas;
	GameCanvas gameCanvas;

	/**
	 * The loading screen shows while the menu and the game load their images. Started again after
	 * a pause, the screen that was showing stays.
	 */
	protected void startApp() {
		if (menuCanvas == null) {
			display = Display.getDisplay(this);
			display.setCurrent(new LoadingCanvas());
			menuCanvas = new MenuCanvas(this);
			gameCanvas = new GameCanvas(this);
			StartMenuScreen();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	void StartMenuScreen() {
		menuCanvas.Currentscreen = menuCanvas.MScreen;
		display.setCurrent(menuCanvas);
	}

	/**
	 * Each game starts afresh from the still scene, with the menu's ad until the ad library
	 * answers.
	 */
	void StartGameScreen() {
		gameCanvas.SetIninitalValues();
		new AddsRequest(gameCanvas).start();
		display.setCurrent(gameCanvas);
	}
}
