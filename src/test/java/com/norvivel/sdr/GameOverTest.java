/*
 * Tests the path from a level's death to the game-over screen: the records saved for the level,
 * the lines drawn, the Retry and Level Select touches, the meshes released, and the interstitial
 * counts. Each test runs its whole body on the render thread through GameDriver.run. It starts
 * after GameDriver.start has parked the game on the title screen and cleared the preferences, so
 * any record found was saved by the test itself.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.graphics.Mesh;

public class GameOverTest
{
	@Before
	public void startGame() throws Exception
	{
		GameDriver.start();
	}
	
	/** Kills the cat where it stands and steps through the death spin; call on the render thread. */
	static void dieAndSpin()
	{
		Level.player.dead = true;
		// Setting dead does not switch screens at once; the switch comes only after the death
		// spin, which must end within 200 frames.
		assertTrue(GameDriver.stepUntil(() -> SDR.game.getScreen() == SDR.gameoverScreen, 200));
	}
	
	@Test
	public void afterTheDeathSpinTheBestRecordsAreSavedAndShown() throws Exception
	{
		GameDriver.run(() -> {
			GameDriver.play("easy");
			// Running on, the cat takes the coin at x 350 and falls into the gap after x 420.
			assertTrue(GameDriver.stepUntil(() -> SDR.game.getScreen() == SDR.gameoverScreen, 300));
			// Read once the game-over screen is up, so this is where the cat stood at death; the
			// cast truncates it, as the drawn "Distance:" line does.
			int furthest = (int)Level.player.x;
			// Records are keyed by level name plus "coins" or "distance"; with preferences cleared
			// in start(), these values come from this run alone.
			assertEquals(1, SDR.preferences.getInteger("easycoins"));
			assertEquals(furthest, (int)SDR.preferences.getFloat("easydistance"));
			List<String> shown = GameDriver.frame();
			assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Distance: " + furthest,
					"Furthest: " + furthest, "Coins: 1", "Best: 1", "Retry", "Level Select")));
			
			// A shorter run with no coins leaves both records as they were.
			GameDriver.play("easy");
			// play leaves the cat at x 140, and this one frame moves it 4 to x 144, which becomes
			// the "Distance: 144" below.
			GameDriver.step(1);
			dieAndSpin();
			assertEquals(1, SDR.preferences.getInteger("easycoins"));
			assertEquals(furthest, (int)SDR.preferences.getFloat("easydistance"));
			shown = GameDriver.frame();
			assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Distance: 144",
					"Furthest: " + furthest, "Coins: 0", "Best: 1")));
			return null;
		});
	}
	
	@Test
	public void theLevelLeftForGameOverReleasesItsBatches() throws Exception
	{
		GameDriver.run(() -> {
			// A list of the managed meshes taken before the level exists; getting the same list
			// after game over shows the level disposed what it made.
			String meshes = Mesh.getManagedStatus();
			GameDriver.play("easy");
			dieAndSpin();
			assertEquals(meshes, Mesh.getManagedStatus());
			return null;
		});
	}
	
	@Test
	public void retryStartsTheSameLevelAfreshAndLevelSelectReturns() throws Exception
	{
		GameDriver.run(() -> {
			Level old = GameDriver.play("medium");
			// The cat moves on first, so the x of 140 after Retry shows a fresh level rather than
			// the old one resumed.
			GameDriver.step(30);
			dieAndSpin();
			// Window y 20 lies outside both buttons, so the screen must not change.
			GameDriver.touch(320, 20);
			assertSame(SDR.gameoverScreen, SDR.game.getScreen());
			
			GameDriver.touch(320, 170);
			assertTrue(SDR.game.getScreen() instanceof Level);
			assertNotSame(old, SDR.game.getScreen());
			assertEquals("medium", Level.levelName);
			// x 140 is the start position, so the new level begins from the start.
			assertEquals(140, Level.player.x, 0);
			
			// Runs the fresh level's READY countdown out, as play does, before it dies.
			GameDriver.step(120);
			dieAndSpin();
			GameDriver.touch(320, 270);
			assertSame(SDR.levelselectScreen, SDR.game.getScreen());
			return null;
		});
	}
	
	@Test
	public void everyThirdGameOverShowsAnInterstitialAndTheNextLevelLoadsOne() throws Exception
	{
		GameDriver.run(() -> {
			GameOver.deathScreenCount = 0;
			Level.adLoaded = true;
			// The counters are static and grow over every test in the JVM, so only the change from
			// these values is checked.
			int shows = GameDriver.shows, loads = GameDriver.loads;
			for(int death = 1; death <= 3; death++)
			{
				GameDriver.play("hard");
				dieAndSpin();
				// Deaths 1 and 2 leave the show count unchanged; death 3 raises it by one.
				assertEquals(death == 3 ? shows + 1 : shows, GameDriver.shows);
			}
			assertEquals(loads, GameDriver.loads);
			
			// The first level played after the shown interstitial asks for one load; the second
			// play below asks for none.
			GameDriver.play("hard");
			assertEquals(loads + 1, GameDriver.loads);
			GameDriver.play("hard");
			assertEquals(loads + 1, GameDriver.loads);
			return null;
		});
	}
}
