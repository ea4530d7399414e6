/*
 * Drives the game screen of the one emulated MIDlet. Each test enters the game through the menu's
 * Play, which resets it and starts an ad request. Some tests let the game's own timer run and poll
 * with sleeps. Others call tickByHand and step GameAnimation.run themselves, so that each tick is
 * exact. GameCanvas statics such as score, background_speed and beginGame are shared by every
 * test, and Play resets them.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GameCanvasTest {
	ApplicationMidlet midlet;
	GameCanvas game;
	GameAnimation animation;

	@Before
	public void play() throws Exception {
		midlet = Emulator.start();
		midlet.StartMenuScreen();
		// shown polls for up to 5 s, so the OK below reaches a menu that the host is already
		// showing.
		Emulator.shown(midlet.menuCanvas);
		midlet.menuCanvas.SelectedItem = 1;
		midlet.menuCanvas.keyPressed(-5);
		game = midlet.gameCanvas;
		Emulator.shown(game);
	}

	/**
	 * Stops the game's timer so that the test ticks GameAnimation itself (the next Play starts a
	 * new timer), and moves every cloud, tree and item far off to the right.
	 */
	void tickByHand() throws InterruptedException {
		game.endTimer();
		game.AnimationTimer = null;
		Thread.sleep(100);
		animation = new GameAnimation(game);
		// An x of 10000 lies far past the 240 px screen, so only what a test places itself can
		// touch the player.
		for (int i = 0; i < game.maxCloud; i++) {
			game.Clouds[i].x = game.Clouds[i].XTrees = 10000;
		}
		for (int i = 0; i < game.maxBallon; i++) {
			game.balloon[i].x = game.balloon[i].setX = 10000;
		}
	}

	/**
	 * Collisions test the sprites where the last paint put them, and each tick paints at its end.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			animation.run();
		}
	}

	/**
	 * Puts an item balloon on the player and ticks until the hit is counted.
	 */
	void touchItem(int item) {
		game.balloon[item].x = game.VariedX;
		game.balloon[item].y = game.VariedY;
		// The first tick paints the balloon on the player, and the second tests the collision
		// there.
		tick(2);
	}

	@Test
	public void playAgainStartsAfreshAndStandsStillUntilATapInThePlayBand() throws Exception {
		tickByHand();
		GameCanvas.score = 120;
		GameCanvas.background_speed = 3;
		game.VariedY = 60;
		game.gameOver = true;
		midlet.StartMenuScreen();
		// SelectedItem is still 1 from play(), so OK starts a new game.
		midlet.menuCanvas.keyPressed(-5);
		assertEquals(0, GameCanvas.score);
		assertEquals(1, GameCanvas.background_speed);
		assertEquals(160, game.VariedY);
		assertFalse(game.gameOver);
		assertTrue(game.Clouds[0].x >= 240 && game.Clouds[0].XTrees >= 240 && game.balloon[0].x >= 240);
		tickByHand();
		// Before a tap the scene stands still, so three ticks leave the cloud at 10000.
		tick(3);
		assertEquals(10000, game.Clouds[0].x);
		game.pointerPressed(120, 160);
		assertTrue(GameCanvas.beginGame);
	}

	@Test
	public void holdingOkLiftsAndReleaseSinksWhileTheSceneScrolls() throws Exception {
		// Two presses with no release hold OK down. The game's own timer runs here, so the loop
		// polls every 20 ms, for up to 2 s, until the player has risen 12 px.
		game.keyPressed(-5);
		game.keyPressed(-5);
		int y = game.VariedY;
		int x = game.Clouds[0].x;
		for (int i = 0; i < 100 && game.VariedY > y - 12; i++) {
			Thread.sleep(20);
		}
		assertTrue(game.VariedY <= y - 12);
		assertTrue(game.Clouds[0].x < x);
		game.keyReleased(-5);
		y = game.VariedY;
		for (int i = 0; i < 100 && game.VariedY < y + 12; i++) {
			Thread.sleep(20);
		}
		assertTrue(game.VariedY >= y + 12);
	}

	@Test
	public void touchingAnItemScoresTenAndShowsTheBlaster() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		touchItem(3);
		assertEquals(10, GameCanvas.score);
		assertTrue(game.balloon[3].show);
		assertTrue(game.balloon[3].x > 240);
	}

	@Test
	public void everyTwoHundredFiftyPointsTheSpeedRises() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		// 230 + 10 = 240 leaves the speed at 1. The next item makes 250, which raises the speed to
		// 2 and sets the counter back to 0.
		animation.scorecount = 230;
		touchItem(0);
		assertEquals(1, GameCanvas.background_speed);
		touchItem(0);
		assertEquals(2, GameCanvas.background_speed);
		assertEquals(0, animation.scorecount);
	}

	@Test
	public void aCloudSetsOffTheBlastAndTheFallEndsTheGame() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		game.Clouds[2].x = game.VariedX;
		game.Clouds[2].y = game.VariedY;
		tick(2);
		assertTrue(game.boom_Flag);
		int x = game.VariedX;
		// The tick after the blast moves the player 2 px right, and the loop allows 30 ticks for
		// the fall to end the game below y 270.
		tick(1);
		assertEquals(x + 2, game.VariedX);
		for (int i = 0; i < 30 && !game.gameOver; i++) {
			tick(1);
		}
		assertTrue(game.gameOver);
		assertTrue(game.VariedY > 270);
	}

	@Test
	public void sinkingToTheGroundLineEndsTheGame() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		// From y 262 the first tick leaves the game running and the second ends it.
		game.VariedY = 262;
		tick(1);
		assertFalse(game.gameOver);
		tick(1);
		assertTrue(game.gameOver);
	}

	@Test
	public void whatLeavesOnTheLeftComesBackOnTheRight() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		game.Clouds[1].x = -100;
		game.Clouds[1].XTrees = -100;
		game.balloon[1].x = -100;
		// One tick brings each thing placed at x -100 back past the right edge, and the item's
		// setX follows its new x.
		tick(1);
		assertTrue(game.Clouds[1].x > 240);
		assertTrue(game.Clouds[1].XTrees > 240);
		assertTrue(game.balloon[1].x > 240);
		assertEquals(game.balloon[1].x, game.balloon[1].setX);
		// Each return draws a new height, and every one keeps the cloud above the play band.
		for (int i = 0; i < 40; i++) {
			game.Clouds[1].x = -100;
			tick(1);
			assertTrue(game.Clouds[1].y < 50);
		}
	}

	@Test
	public void theBestScoreIsKeptAndALowerOneLeavesIt() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		// The score is stored as text in the HighScore record store. A lower score of 20 leaves
		// both the record and MAXscore at 990.
		GameCanvas.score = 990;
		tick(1);
		assertEquals("990", rms_counter.Get("HighScore"));
		GameCanvas.score = 20;
		tick(1);
		assertEquals("990", rms_counter.Get("HighScore"));
		assertEquals(990, GameCanvas.MAXscore);
	}

	@Test
	public void f2OrTheBackImageReturnsToTheMenu() throws Exception {
		game.keyPressed(-7);
		assertSame(midlet.menuCanvas, Emulator.shown(midlet.menuCanvas));
		midlet.menuCanvas.keyPressed(-5);
		Emulator.shown(game);
		// (235, 315) lies inside the 50x30 back image in the lower right corner.
		game.pointerPressed(235, 315);
		assertSame(midlet.menuCanvas, Emulator.shown(midlet.menuCanvas));
	}

	@Test
	public void anotherCanvasSizeIgnoresKeysUntilTheDesignSize() throws Exception {
		// While the canvas is 320x240, OK does not begin the game. Back at 240x320 the background
		// is 240 px wide again, and OK begins it.
		game.sizeChanged(320, 240);
		game.keyPressed(-5);
		assertFalse(GameCanvas.beginGame);
		game.sizeChanged(240, 320);
		assertEquals(240, game.Image_tunnle_background.getWidth());
		game.keyPressed(-5);
		assertTrue(GameCanvas.beginGame);
	}

	@Test
	public void hidingTheGamePausesTheFlightAndOkResumes() throws Exception {
		tickByHand();
		game.keyPressed(-5);
		game.hideNotify();
		// While hidden, two ticks leave the cloud at 10000, and after OK a single tick moves it.
		tick(2);
		assertEquals(10000, game.Clouds[0].x);
		game.keyPressed(-5);
		tick(1);
		assertTrue(game.Clouds[0].x < 10000);
	}
}
