/*
 * Tests that the title screen is the first shown after create, that it draws its two lines, and
 * that a touch on it opens level select.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class StartTest
{
	@Test
	public void titleScreenShowsAfterCreateAndATouchOpensLevelSelect() throws Exception
	{
		GameDriver.start();
		// firstScreen was recorded when the game started, before start() set the title screen
		// itself.
		assertSame(SDR.titleScreen, GameDriver.firstScreen);
		
		GameDriver.run(() -> {
			SDR.game.setScreen(SDR.titleScreen);
			List<String> shown = GameDriver.frame();
			assertTrue(shown.toString(), shown.contains("Square Cat Jump") && shown.contains("Tap to Begin"));
			
			GameDriver.touch(320, 180);
			assertSame(SDR.levelselectScreen, SDR.game.getScreen());
			return null;
		});
	}
}
