/*
 * Tests that the level select screen draws each level's saved progress and that a touch starts
 * only the level whose row it lands in.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SelectTest
{
	@Before
	public void startGame() throws Exception
	{
		GameDriver.start();
	}
	
	@Test
	public void showsEachLevelsSavedProgress() throws Exception
	{
		// The frame's strings are returned to the test thread, where the assertions run after the
		// render thread has finished.
		List<String> shown = GameDriver.run(() -> {
			SDR.preferences.putBoolean("easycomplete", true);
			SDR.preferences.putInteger("easycoins", 78);
			// Drawn as "Furthest: 1234", so the shown distance is truncated, not rounded.
			SDR.preferences.putFloat("mediumdistance", 1234.9f);
			SDR.preferences.putInteger("mediumcoins", 54);
			SDR.preferences.putInteger("hardcoins", 61);
			SDR.game.setScreen(SDR.levelselectScreen);
			return GameDriver.frame();
		});
		
		// The test expects 78 coins on easy and 61 on hard to read as all coins, and 54 on medium
		// as a plain count; hard, with no saved distance, shows 0.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Easy Stroll", "Complete!", "All 78 Coins!",
				"Medium Jog", "Furthest: 1234", "Coins: 54", "Hard Run", "Furthest: 0", "All 61 Coins!")));
	}
	
	@Test
	public void aTouchOnARowStartsThatLevelAndOutsideStartsNone() throws Exception
	{
		GameDriver.run(() -> {
			// Rows lie at window y 35-110, 135-210 and 235-310, x 50-600.
			int[][] touches = {{320, 70}, {320, 170}, {320, 270}};
			String[] names = {"easy", "medium", "hard"};
			for(int i = 0; i < 3; i++)
			{
				// Each touch leaves a Level showing, so the select screen is set again before the
				// next one.
				SDR.game.setScreen(SDR.levelselectScreen);
				GameDriver.touch(touches[i][0], touches[i][1]);
				assertTrue(SDR.game.getScreen() instanceof Level);
				assertEquals(names[i], Level.levelName);
			}
			
			SDR.game.setScreen(SDR.levelselectScreen);
			// These touches fall above the first row, in the gap between the first two rows, below
			// the last row, and left and right of x 50 to 600.
			for(int[] outside : new int[][] {{320, 20}, {320, 120}, {320, 330}, {20, 70}, {620, 170}})
			{
				GameDriver.touch(outside[0], outside[1]);
				assertSame(SDR.levelselectScreen, SDR.game.getScreen());
			}
			return null;
		});
	}
}
