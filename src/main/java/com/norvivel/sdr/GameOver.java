package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Screen shown after the player dies. It is also its own input processor, installed in show.
 */
public class GameOver implements Screen, InputProcessor
{
	//----------------------------------------------------------------------------------------
	//							Game Over Screen Class Declarations
	//----------------------------------------------------------------------------------------
	static int		deathScreenCount = 0;				//Game over screens shown since the last interstitial
	SpriteBatch		sb;									//Used for drawing things
	final float		frameTime;							//Used to keep the simulation in consistent time
	float			gameTimer;							//Used to keep the simulation in consistent time
	OrthographicCamera		camera;						//Visual space definer
	
	Rectangle rectRetry, rectSelect;					//used for click detection

	
	
	//----------------------------------------------------------------------------------------
	//								Game Over Screen Constructor
	//----------------------------------------------------------------------------------------
	public GameOver ()
	{
		sb = new SpriteBatch();
		gameTimer = 0;
		frameTime = 0.016666f; 
	}
	
	
	
	//----------------------------------------------------------------------------------------
	//									  Screen Object
	//----------------------------------------------------------------------------------------
	
	/**
	 * Called when this screen becomes the current screen for a Game.
	 */
	public void show ()
	{
		// Player stores the finished level in SDR.oldLevel before switching here, so that level is
		// released now.
		SDR.oldLevel.dispose();
		
		//Show an interstitial on every third game over
		deathScreenCount++;
		// The counter is static, so it carries across new Level instances: deaths 1 and 2 do
		// nothing, death 3 shows the ad and resets it to 0.
		if (deathScreenCount >= 3) {
			
			SDR.actionResolver.showInterstitial();
			deathScreenCount = 0;
			Level.adLoaded = false;
		}
		
		Gdx.input.setInputProcessor(this);
		// Virtual 640x360 space. Moving the camera by half its size puts the origin at the
		// bottom-left, which the text and panel coordinates in draw assume.
		camera = new OrthographicCamera(640, 360);
		camera.translate(320, 180);
		camera.update();
		sb.setProjectionMatrix(camera.combined);
		
		//Button areas in screen coordinates, scaled to the window size
		float sX = 0.078125f * Gdx.app.getGraphics().getWidth();
		// With a 640x360 window: sX 50, sW 550, sH 75, sY 135.
		float sW = 0.859375f * Gdx.app.getGraphics().getWidth();
		float sH = 0.208333f * Gdx.app.getGraphics().getHeight();
		// Touch y grows downward, so 135..210 from the top is the Retry panel at 150..225 in
		// camera space.
		float sY = 0.375f * Gdx.app.getGraphics().getHeight();
		rectRetry = new Rectangle(sX, sY, sW, sH);
		// 235..310 from the top is the Select panel at 50..125. The rectangles are built only
		// here, since resize does nothing.
		sY = 0.652777f * Gdx.app.getGraphics().getHeight();
		rectSelect = new Rectangle(sX, sY, sW, sH);
	}

	/**
	 * Called when the screen should render itself.
	 * @param delta The time in seconds since the last render.
	 */
	public void render (float delta)
	{
		// Fixed-step accumulator. logic runs once per 1/60 s and carries the remainder, so a long
		// frame runs several steps.
		gameTimer += delta;
		
		while (gameTimer >= frameTime)
		{
			logic();
			gameTimer -= frameTime;
		}
		draw();
	}

	public void logic()
	{
		
	}
	
	public void draw()
	{
		//Clear the frame and draw background
		Gdx.graphics.getGL20().glClearColor(0.54f, 1.0f, 0.99f, 1f);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		//Draw menu
		sb.begin(); {
			// j=2 draws the Retry panel and j=1 the Select panel. Each panel is three 25-pixel
			// rows from x 100 to 500, with the top row at j*100.
			for (int j = 2; j > 0; j--) {
				SDR.rm.glass.draw(0, 0, 100, j*100, false, sb);
				// Middle tiles sit at 125..450 in steps of 25, between the left cap at 100 and the
				// right cap at 475.
				for (int i = 125; i < 475; i += 25) {
					SDR.rm.glass.draw(1, 0, i, j*100, false, sb);
				}
				SDR.rm.glass.draw(3, 0, 475, j*100, false, sb);
				SDR.rm.glass.draw(0, 1, 100, j*100 - 25, false, sb);
				for (int i = 125; i < 475; i += 25) {
					SDR.rm.glass.draw(1, 1, i, j*100 - 25, false, sb);
				}
				SDR.rm.glass.draw(3, 1, 475, j*100 - 25, false, sb);
				SDR.rm.glass.draw(0, 3, 100, j*100 - 50, false, sb);
				for (int i = 125; i < 475; i += 25) {
					SDR.rm.glass.draw(1, 3, i, j*100 - 50, false, sb);
				}
				SDR.rm.glass.draw(3, 3, 475, j*100 - 50, false, sb);
			}
			SDR.rm.ftText.draw(sb, "Retry", 125, 200);
			SDR.rm.ftText.draw(sb, "Level Select", 125, 100);
			// Reads the static Level.player from the run that just ended.
			SDR.rm.ftText.draw(sb, ("Distance: " + (int)Level.player.x), 10, 350);
			SDR.rm.ftText.draw(sb, "Furthest: " + (int)SDR.preferences.getFloat(Level.levelName + "distance"), 10, 310);
			// Right-aligned by taking the text width from 640.
			SDR.rm.ftText.draw(sb, "Coins: " + Level.player.coinCount, 640 - SDR.rm.ftText.getBounds("Coins: " + Level.player.coinCount).width, 350);
			SDR.rm.ftText.draw(sb, "Best: " + SDR.preferences.getInteger(Level.levelName + "coins"), 640 - SDR.rm.ftText.getBounds("Best: " + SDR.preferences.getInteger(Level.levelName + "coins")).width, 310);
		} sb.end();
	}
	
	/**
	 * Called if the window is resized.
	 * @param width the new width in pixels
	 * @param height the new height in pixels
	 */
	public void resize (int width, int height)
	{
		
	}

	/**
	 * Called when this screen is no longer the current screen for a Game.
	 */
	public void hide ()
	{
		
	}

	/**
	 * Called when the Application is paused, usually when its not active or visible on screen.
	 */
	public void pause ()
	{
		
	}
	
	/**
	 * Called when the Application is resumed from a paused state, usually when it regains focus.
	 */
	public void resume ()
	{
		
	}
	
	/** Called when this screen should release all resources. */
	public void dispose ()
	{
		sb.dispose();
	}
	
	
	
	//----------------------------------------------------------------------------------------
	//								  Input Processor Object
	//----------------------------------------------------------------------------------------
	public boolean keyDown(int keycode)
	{
		return false;
	}

	public boolean keyUp(int keycode)
	{
		return false;
	}

	public boolean keyTyped(char character)
	{
		// Any typed key only requests garbage collection and consumes the event.
		System.gc();
		return true;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// Retry builds a fresh Level with the same name rather than reusing the old one.
		if (rectRetry.contains(screenX, screenY)) {
			SDR.game.setScreen(new Level(Level.levelName));
		} else if (rectSelect.contains(screenX, screenY)) {
		SDR.game.setScreen(SDR.levelselectScreen);
		}
		
		return true;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	public boolean scrolled (int amount)
	{
		return false;
	}
}
