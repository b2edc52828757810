/*
 * Tests a level's movement one 1/60 s frame at a time: the READY countdown, the run speed, how
 * long a held jump lifts, the landing, coin pickup, and deaths by falling and by spike.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

import org.junit.Before;
import org.junit.Test;

public class LevelTest
{
	@Before
	public void startGame() throws Exception
	{
		GameDriver.start();
	}
	
	@Test
	public void afterTheReadyCountdownTheCatRunsRight() throws Exception
	{
		GameDriver.run(() -> {
			// The level is shown directly rather than through play, so that the first frame still
			// falls within the countdown.
			SDR.game.setScreen(new Level("easy"));
			assertTrue(GameDriver.frame().contains("READY"));
			// One frame plus 119 makes the 120 frames of countdown, which leave the cat still at x
			// 140.
			GameDriver.step(119);
			assertEquals(140, Level.player.x, 0);
			
			assertFalse(GameDriver.frame().contains("READY"));
			// The first frame after the countdown moves x from 140 to 144, and 10 more reach 184,
			// so the cat runs 4 units a frame.
			assertEquals(144, Level.player.x, .01f);
			GameDriver.step(10);
			assertEquals(184, Level.player.x, .01f);
			return null;
		});
	}
	
	@Test
	public void holdingJumpLiftsForUpTo28Updates() throws Exception
	{
		GameDriver.run(() -> {
			GameDriver.play("easy");
			GameDriver.step(1);
			Player player = Level.player;
			// The key is never released in the loop below, so the jump stays held for all 40
			// frames.
			Gdx.input.getInputProcessor().keyDown(Keys.SPACE);
			int lifted = 0;
			for(int i = 0; i < 40; i++)
			{
				float y = player.y;
				GameDriver.step(1);
				// Each held update sets the jump speed 8 again; the 28th already adds gravity.
				if(player.y - y > 7.49f)
					lifted++;
			}
			assertEquals(28, lifted);
			return null;
		});
	}
	
	@Test
	public void lettingGoEarlyEndsTheJumpAndTheCatLandsOnThePlatform() throws Exception
	{
		GameDriver.run(() -> {
			GameDriver.play("easy");
			GameDriver.step(1);
			Player player = Level.player;
			InputProcessor input = Gdx.input.getInputProcessor();
			input.touchDown(320, 180, 0, 0);
			GameDriver.step(5);
			input.touchUp(320, 180, 0, 0);
			float y = player.y;
			GameDriver.step(1);
			// The first update after release rises 7.5: the speed of 8 less 0.5 of gravity.
			assertEquals(7.5f, player.y - y, .01f);
			
			// Touching again in the air lifts no more.
			input.touchDown(320, 180, 0, 0);
			y = player.y;
			GameDriver.step(1);
			// A rise of 7, down a further 0.5 from 7.5, shows that the touch did not set the speed
			// back to 8.
			assertEquals(7f, player.y - y, .01f);
			input.touchUp(320, 180, 0, 0);
			
			assertTrue(GameDriver.stepUntil(() -> player.onGround, 100));
			// The cat lands back at the platform height of 140 with its vertical speed zeroed,
			// before the platform ends at x 420.
			assertEquals(140, player.y, 0);
			assertEquals(0, player.vY, 0);
			assertTrue(player.x < 420);
			return null;
		});
	}
	
	@Test
	public void aTouchedCoinIsCountedAndAFallBelowTheScreenKills() throws Exception
	{
		GameDriver.run(() -> {
			Level level = GameDriver.play("easy");
			Player player = Level.player;
			// The first coin stands at x 350 on the first platform, which ends at x 420.
			assertTrue(GameDriver.stepUntil(() -> player.x > 380, 100));
			assertEquals(1, player.coinCount);
			// Taking the coin removes it from the level's list, leaving 77.
			assertEquals(77, level.coins.size());
			assertTrue(GameDriver.frame().contains("Coins: 1"));
			
			assertTrue(GameDriver.stepUntil(() -> player.dead, 100));
			// y below 0 is below the screen, and x under 560 places the death in the gap after the
			// first platform.
			assertTrue(player.y < 0 && player.x < 560);
			return null;
		});
	}
	
	@Test
	public void aSpikeKills() throws Exception
	{
		GameDriver.run(() -> {
			GameDriver.play("easy");
			Player player = Level.player;
			// The platform at y 140 from x 4340 holds a spike at x 4480.
			player.x = 4400;
			player.y = 140;
			assertTrue(GameDriver.stepUntil(() -> player.dead, 40));
			// y is still 140, so the cat died on the platform and not by falling.
			assertEquals(140, player.y, 0);
			return null;
		});
	}
}
