/*
 * Tests a win: reaching the goal saves the level's coins, its full distance and its complete flag,
 * releases the level's meshes, shows the win screen, and a touch returns to level select.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.graphics.Mesh;

public class WinTest
{
	@Before
	public void startGame() throws Exception
	{
		GameDriver.start();
	}
	
	@Test
	public void reachingTheGoalSavesTheLevelAsCompleteAndShowsTheWinScreen() throws Exception
	{
		GameDriver.run(() -> {
			// A list of the managed meshes taken before the level exists, compared again after the
			// win.
			String meshes = Mesh.getManagedStatus();
			GameDriver.play("easy");
			Player player = Level.player;
			// The last platform, at y 70, runs past the goal and holds the last coins.
			player.x = 24100;
			player.y = 70;
			assertTrue(GameDriver.stepUntil(() -> SDR.game.getScreen() == SDR.winScreen, 300));
			assertTrue(player.coinCount > 0);
			assertEquals(player.coinCount, SDR.preferences.getInteger("easycoins"));
			// A win saves the distance as 25000, whatever x the cat had.
			assertEquals(25000, SDR.preferences.getFloat("easydistance"), 0);
			assertTrue(SDR.preferences.getBoolean("easycomplete"));
			// The finished level's batches are released.
			assertEquals(meshes, Mesh.getManagedStatus());
			List<String> shown = GameDriver.frame();
			assertTrue(shown.toString(), shown.contains(player.coinCount + " coins out of a possible 78"));
			
			GameDriver.touch(320, 180);
			assertSame(SDR.levelselectScreen, SDR.game.getScreen());
			shown = GameDriver.frame();
			// "Complete!" comes from easy's new record; "Furthest: 0" comes from a level with no
			// record, since start() cleared all saved records.
			assertTrue(shown.toString(), shown.contains("Complete!") && shown.contains("Furthest: 0"));
			return null;
		});
	}
}
