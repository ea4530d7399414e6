/*
 * Tests how the game screen takes, draws and opens ads on the one MIDlet that Emulator.start
 * launches. An ad comes either from AddsRequest, which reads the adslib.image and adslib.url
 * properties on its own thread, or from direct calls to adsReceived and adsReceivedError.
 * Emulator.nextRequest returns each URL passed to platformRequest.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdsTest {
	ApplicationMidlet midlet;
	GameCanvas game;

	@Before
	public void start() throws Exception {
		midlet = Emulator.start();
		game = midlet.gameCanvas;
	}

	@After
	public void selectTheGameAgain() {
		// Once the properties are cleared, later ad requests answer with adsReceivedError.
		System.clearProperty("adslib.image");
		System.clearProperty("adslib.url");
		game.selectedMenu = game.MaxMenuItem;
	}

	/**
	 * Paints the game into a 240x320 off-screen image and returns one pixel as RGB, with alpha
	 * masked off.
	 */
	int pixelAt(int x, int y) {
		Image screen = Image.createImage(240, 320);
		game.paint(screen.getGraphics());
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void aReceivedAdIsDrawnAndOpenedByOk() throws Exception {
		// AddsRequest opens a file path, so the resource is copied to a temporary file first.
		File png = File.createTempFile("adslib", ".png");
		Files.copy(getClass().getResourceAsStream("/res/item/1.png"), png.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		System.setProperty("adslib.image", png.getPath());
		System.setProperty("adslib.url", "http://ads.example/1");
		midlet.menuCanvas.SelectedItem = 1;
		midlet.menuCanvas.keyPressed(-5);
		// StartGameScreen started the request, so this waits up to 100 x 50 ms = 5 s for the
		// answer thread to set the game's link.
		for (int i = 0; i < 100 && !"http://ads.example/1".equals(GameCanvas.addURL); i++) {
			Thread.sleep(50);
		}
		assertEquals(0xe62828, pixelAt(2, 2));
		game.keyPressed(-2);
		game.keyPressed(-5);
		assertEquals("http://ads.example/1", Emulator.nextRequest());
	}

	@Test
	public void theErrorAnswerFallsBackToTheMenuAdAndATapOpensIt() throws Exception {
		// Built like AddsRequest's answer: element 0 is the image and element 1 the link.
		Vector ad = new Vector();
		ad.addElement(Image.createImage(240, 50));
		ad.addElement("http://ads.example/2");
		game.adsReceived(ad);
		game.adsReceivedError(0);
		assertSame(MenuCanvas.addImg, GameCanvas.addImg1);
		game.pointerPressed(120, 20);
		assertEquals("http://www.studio.example/", Emulator.nextRequest());
	}

	@Test
	public void aVectorWithNoImageFallsBackToTheMenuAd() {
		Vector ad = new Vector();
		ad.addElement(null);
		ad.addElement("http://ads.example/3");
		game.adsReceived(ad);
		assertSame(MenuCanvas.addImg, GameCanvas.addImg);
		assertEquals("http://www.studio.example/", GameCanvas.addURL1);
	}
}
