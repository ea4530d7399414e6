/*
 * Drives MenuCanvas through keyPressed and its pointer methods on the shared emulated MIDlet. Each
 * test first shows the main menu with Play selected. Key -1 moves up, -2 moves down and -5 opens
 * the selection.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class MenuCanvasTest {
	ApplicationMidlet midlet;
	MenuCanvas menu;

	@Before
	public void showMenu() throws Exception {
		midlet = Emulator.start();
		midlet.StartMenuScreen();
		menu = midlet.menuCanvas;
		menu.SelectedItem = 1;
	}

	@Test
	public void startShowsTheMenu() {
		assertSame(menu, Emulator.startScreen);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void playShowsTheGameScreen() throws Exception {
		menu.keyPressed(-5);
		assertSame(midlet.gameCanvas, Emulator.shown(midlet.gameCanvas));
	}

	@Test
	public void aboutOpensAndF2ReturnsToTheMenu() {
		// Down from Play selects About, and OK opens the about screen. -7 then goes to
		// Aboutscreen.keyPressed and brings the menu back.
		menu.keyPressed(-2);
		menu.keyPressed(-5);
		assertEquals(menu.AScreen, menu.Currentscreen);
		menu.keyPressed(-7);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void aboutWrapsOverAdLinkAdAndOpensThePrivacyLink() throws Exception {
		menu.SelectedItem = 2;
		menu.keyPressed(-5);
		menu.keyPressed(-1);
		menu.keyPressed(-1);
		assertEquals(2, menu.about.SelectedItem);
		menu.keyPressed(-2);
		menu.keyPressed(-2);
		assertEquals(1, menu.about.SelectedItem);
		menu.keyPressed(-5);
		assertEquals("http://www.pinestudio.example/privacy-policy.html", Emulator.nextRequest());
	}

	@Test
	public void menuWrapsAndOkOnAnAdOpensItsLink() throws Exception {
		// From Play, Up selects the top ad (0), and a second Up wraps to the bottom ad, MaxItem +
		// 1 = 3.
		menu.keyPressed(-1);
		menu.keyPressed(-1);
		assertEquals(menu.MaxItem + 1, menu.SelectedItem);
		menu.keyPressed(-5);
		assertEquals("http://www.studio.example/", Emulator.nextRequest());
	}

	@Test
	public void tapSelectsAndReleaseOpens() throws Exception {
		// On a 320 px screen AdsHeightDisplacement is 0, so y 5 falls on the top ad. The release
		// there matches SelectedItem, so addURL opens.
		menu.pointerPressed(120, 5);
		assertEquals(0, menu.SelectedItem);
		menu.pointerReleased(120, 5);
		assertEquals(MenuCanvas.addURL, Emulator.nextRequest());
	}
}
