package com.norvivel.sdr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.norvivel.sdr.desktop.DesktopLauncher;

/**
 * Starts the game once per test JVM as the launcher does, then runs test steps on libGDX's render
 * thread. Surefire points user.home into target/, so saved preferences stay apart from a player's.
 */
public class GameDriver
{
	/** Interstitial requests the game made through its ActionResolver. */
	static int loads, shows;
	/** Every string drawn through the game's fonts since the last frame() or clear. */
	static final List<String> drawn = new ArrayList<String>();
	/** The screen the game showed once create had run. */
	static Screen firstScreen;
	
	private static boolean started = false;
	
	/**
	 * Starts the game on the first call. Every call then parks it on the title screen, so that no
	 * level left running between tests saves a record, and forgets all saved records.
	 */
	static synchronized void start() throws Exception
	{
		if(!started)
			startGame();
		run(() -> {
			SDR.game.setScreen(SDR.titleScreen);
			SDR.preferences.clear();
			SDR.preferences.flush();
			return null;
		});
	}
	
	private static void startGame() throws Exception
	{
		DesktopLauncher.main(new String[0]);
		started = true;
		run(() -> {
			firstScreen = SDR.game.getScreen();
			final ActionResolver resolver = SDR.actionResolver;
			SDR.actionResolver = new ActionResolver() {
				public void loadInterstitial() { loads++; resolver.loadInterstitial(); }
				public void showInterstitial() { shows++; resolver.showInterstitial(); }
			};
			SDR.rm.ftReady = recording(SDR.rm.ftReady);
			SDR.rm.ftHUD = recording(SDR.rm.ftHUD);
			SDR.rm.ftTitle = recording(SDR.rm.ftTitle);
			SDR.rm.ftText = recording(SDR.rm.ftText);
			SDR.rm.ftScore = recording(SDR.rm.ftScore);
			return null;
		});
	}
	
	private static BitmapFont recording(BitmapFont font)
	{
		return new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
			@Override
			public TextBounds draw(Batch batch, CharSequence str, float x, float y)
			{
				drawn.add(str.toString());
				return super.draw(batch, str, x, y);
			}
		};
	}
	
	/** Runs the step on the render thread and hands back its result or its failure. */
	static <T> T run(Callable<T> step) throws Exception
	{
		FutureTask<T> task = new FutureTask<T>(step);
		Gdx.app.postRunnable(task);
		return task.get(60, TimeUnit.SECONDS);
	}
	
	/** Renders the current screen n times at 60 frames a second; call on the render thread. */
	static void step(int n)
	{
		for(int i = 0; i < n; i++)
			SDR.game.getScreen().render(1 / 60f);
	}
	
	/** Steps until the condition holds, at most max frames; false if it never did. */
	static boolean stepUntil(BooleanSupplier condition, int max)
	{
		for(int i = 0; i < max; i++)
		{
			if(condition.getAsBoolean())
				return true;
			step(1);
		}
		return condition.getAsBoolean();
	}
	
	/** The strings the current screen draws in one frame. */
	static List<String> frame()
	{
		drawn.clear();
		step(1);
		return new ArrayList<String>(drawn);
	}
	
	/** A touch at window coordinates, sent to the screen's own input processor. */
	static void touch(int x, int y)
	{
		Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
	}
	
	/** Shows a fresh level, as the select screen does, and runs its READY countdown out. */
	static Level play(String name)
	{
		Level level = new Level(name);
		SDR.game.setScreen(level);
		step(120);
		return level;
	}
}
