/*
 * Level selection screen that loads each difficulty's completion flag, furthest distance and coin
 * count from preferences, shows them on three stacked glass panels, and starts a new Level for
 * whichever panel is tapped. show must run before draw or touchDown, because it sets the batch
 * projection, loads the stats and builds the touch rectangles. resize rebuilds those rectangles.
 * Each render runs the fixed-step logic loop and then draws once.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Select implements Screen, InputProcessor
{
	OrthographicCamera camera;
	SpriteBatch sb = new SpriteBatch();
	Rectangle rectEasy, rectHard, rectMed;

	boolean easyCompleted = false;
	int easyDistance = 0;
	int easyCoins = 0;

	boolean medCompleted = false;
	int medDistance = 0;
	int medCoins = 0;

	boolean hardCompleted = false;
	int hardDistance = 0;
	int hardCoins = 0;
	
	float gameTimer = 0;
	/**
	 * Logic step of about 1/60 s; render runs logic once for every whole step collected in
	 * gameTimer.
	 */
	final float frameTime = .016666f;
	
	public Select()
	{
		
		
	}

	@Override
	public void show() 
	{
		Gdx.input.setInputProcessor(this);
		
		// A 640x360 view moved by half its size puts world (0,0) at the bottom-left, so every draw
		// position in draw is in this fixed layout whatever the window size.
		camera = new OrthographicCamera(640, 360);
		camera.translate(320, 180);
		camera.update();
		
		sb.setProjectionMatrix(camera.combined);
		
		// libgdx Preferences return false, 0 and 0.0 for missing keys, so a player with no saved
		// runs sees Furthest: 0 and Coins: 0.
		easyCompleted = SDR.preferences.getBoolean("easycomplete");
		medCompleted = SDR.preferences.getBoolean("mediumcomplete");
		hardCompleted = SDR.preferences.getBoolean("hardcomplete");
		
		// Distances are stored as floats and truncated toward zero here, so a saved 123.9 shows as
		// 123.
		easyDistance = (int)SDR.preferences.getFloat("easydistance");
		medDistance = (int)SDR.preferences.getFloat("mediumdistance");
		hardDistance = (int)SDR.preferences.getFloat("harddistance");
		
		easyCoins = SDR.preferences.getInteger("easycoins");
		medCoins = SDR.preferences.getInteger("mediumcoins");
		hardCoins = SDR.preferences.getInteger("hardcoins");
		
		// Touch areas in screen coordinates, scaled from the 640x360 layout
		float sX = .078125f * Gdx.app.getGraphics().getWidth();
		float sW = .859375f * Gdx.app.getGraphics().getWidth();
		float sH = .208333f * Gdx.app.getGraphics().getHeight();
		
		float sY = .097222f * Gdx.app.getGraphics().getHeight();
		// At a 640x360 window this gives x 50, width 550, height 75 and y 35. Screen y grows
		// downward, so y 35 to 110 from the top is 250 to 325 from the bottom, which is where the
		// easy panel rows are drawn.
		rectEasy = new Rectangle(sX, sY, sW, sH);
		
		sY = .375f * Gdx.app.getGraphics().getHeight();
		rectMed = new Rectangle(sX, sY, sW, sH);
		
		sY = .652777f * Gdx.app.getGraphics().getHeight();
		rectHard = new Rectangle(sX, sY, sW, sH);
	}

	@Override
	public void render(float delta) 
	{
		// Example: a delta of 0.05 s runs logic three times and leaves about 0.000002 s for the
		// next frame.
		gameTimer+=delta;
    	
    	while(gameTimer>=frameTime)
    	{
    		logic();
    		gameTimer-=frameTime;
    	}
    	
    	draw();
	}
	
	public void logic()
	{
	}
	
	public void draw()
	{
		// Gold background only once all three difficulties are complete, light blue otherwise.
		if(easyCompleted && medCompleted && hardCompleted)
			Gdx.graphics.getGL20().glClearColor(1.0f, .84f, 0.0f, 1);
		else
			Gdx.graphics.getGL20().glClearColor(.54f, 1.0f, .99f, 1);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		sb.begin();

		// Each pass draws one panel of three rows at j*100, 25 lower and 50 lower, using glass
		// frame rows 0, 1 and 3. Column 0 is the left cap at 50, column 1 repeats 20 times from 75
		// to 550, and column 3 is the right cap at 575. j runs 3, 2, 1 for easy, medium and hard.
		for(int j = 3; j > 0; j--)
		{
			SDR.rm.glass.draw(0, 0, 50, j*100, false, sb);
			
			int i;
			for(i = 75; i < 575; i+=25)
				SDR.rm.glass.draw(1, 0, i, j*100, false, sb);
			 
			SDR.rm.glass.draw(3, 0, 575, j*100, false, sb);
			
			SDR.rm.glass.draw(0, 1, 50, j*100-25, false, sb);
			
			for(i = 75; i < 575; i+=25)
				SDR.rm.glass.draw(1, 1, i, j*100-25, false, sb);
			
			SDR.rm.glass.draw(3, 1, 575, j*100-25, false, sb);
			
			SDR.rm.glass.draw(0, 3, 50, j*100-50, false, sb);
			
			for(i = 75; i < 575; i+=25)
				SDR.rm.glass.draw(1, 3, i, j*100-50, false, sb);
			
			SDR.rm.glass.draw(3, 3, 575, j*100-50, false, sb);
		}	
		
		SDR.rm.ftText.draw(sb, "Easy Stroll", 75, 300);
		SDR.rm.ftText.draw(sb, "Medium Jog", 75, 200);
		SDR.rm.ftText.draw(sb, "Hard Run", 75, 100);
		
		if(easyCompleted)
		{
			// Subtracting the text width from 575 right-aligns each stat so it ends at the panel's
			// right cap.
			SDR.rm.ftScore.draw(sb, "Complete!", 575 - SDR.rm.ftScore.getBounds("Complete!").width, 300);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Furthest: " + easyDistance, 575 - SDR.rm.ftScore.getBounds("Furthest: " + easyDistance).width, 300);
		}
		
		// 78, 55 and 61 match the possible coin totals Win sets for easy, medium and hard;
		// reaching the total replaces the running count.
		if(easyCoins >= 78)
		{
			SDR.rm.ftScore.draw(sb, "All 78 Coins!", 575 - SDR.rm.ftScore.getBounds("All 78 Coins!").width, 280);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Coins: " + easyCoins, 575 - SDR.rm.ftScore.getBounds("Coins: " + easyCoins).width, 280);
		}
		
		if(medCompleted)
		{
			SDR.rm.ftScore.draw(sb, "Complete!", 575 - SDR.rm.ftScore.getBounds("Complete!").width, 200);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Furthest: " + medDistance, 575 - SDR.rm.ftScore.getBounds("Furthest: " + medDistance).width, 200);
		}
		
		if(medCoins >= 55)
		{
			SDR.rm.ftScore.draw(sb, "All 55 Coins!", 575 - SDR.rm.ftScore.getBounds("All 55 Coins!").width, 180);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Coins: " + medCoins, 575 - SDR.rm.ftScore.getBounds("Coins: " + medCoins).width, 180);
		}
		
		if(hardCompleted)
		{
			SDR.rm.ftScore.draw(sb, "Complete!", 575 - SDR.rm.ftScore.getBounds("Complete!").width, 100);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Furthest: " + hardDistance, 575 - SDR.rm.ftScore.getBounds("Furthest: " + hardDistance).width, 100);
		}
		
		if(hardCoins >= 61)
		{
			SDR.rm.ftScore.draw(sb, "All 61 Coins!", 575 - SDR.rm.ftScore.getBounds("All 61 Coins!").width, 80);
		}
		else
		{
			SDR.rm.ftScore.draw(sb, "Coins: " + hardCoins, 575 - SDR.rm.ftScore.getBounds("Coins: " + hardCoins).width, 80);
		}
		
		sb.end();
	}

	@Override
	public void resize(int width, int height) 
	{
		// Uses the current graphics size rather than the width and height arguments, with the same
		// ratios as show, so taps still line up with the panels after a size change.
		float sX = .078125f * Gdx.app.getGraphics().getWidth();
		float sW = .859375f * Gdx.app.getGraphics().getWidth();
		float sH = .208333f * Gdx.app.getGraphics().getHeight();

		float sY = .097222f * Gdx.app.getGraphics().getHeight();
		rectEasy = new Rectangle(sX, sY, sW, sH);

		sY = .375f * Gdx.app.getGraphics().getHeight();
		rectMed = new Rectangle(sX, sY, sW, sH);

		sY = .652777f * Gdx.app.getGraphics().getHeight();
		rectHard = new Rectangle(sX, sY, sW, sH);
	}

	@Override
	public void pause() 
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void hide() 
	{
		
	}

	@Override
	public void dispose() 
	{
		sb.dispose();
	}

	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode) 
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// Checked in easy, medium, hard order. At 640x360 the rectangles span y 35–110, 135–210
		// and 235–310, so they do not overlap. A tap outside all of them still returns true and is
		// consumed.
		if(rectEasy.contains(screenX, screenY))
		{
			// Each tap builds a fresh Level, identified only by its difficulty name.
			SDR.game.setScreen(new Level("easy"));
		}
		else if(rectMed.contains(screenX, screenY))
		{
			SDR.game.setScreen(new Level("medium"));
		}
		else if(rectHard.contains(screenX, screenY))
		{
			SDR.game.setScreen(new Level("hard"));
		}
		
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}
}
