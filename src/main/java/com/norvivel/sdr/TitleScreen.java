/*
 * Title screen that scrolls a background, draws a centered yellow title and a tap prompt, and
 * moves to the shared level-select screen on any touch. show sets the projection and title colour
 * and enables the fixed-step loop. draw advances the scroll offset once per rendered frame.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TitleScreen implements Screen, InputProcessor
{
	OrthographicCamera camera;
	SpriteBatch sb = new SpriteBatch();
	/**
	 * Keeps render from running logic until show has run.
	 */
	boolean loaded = false;
	float gameTimer = 0;
	
	final float frameTime = .016666f;
	
	String strTitle = "Square Cat Jump";
	float offset = 0;
	
	@Override
	public void show() 
	{
		Gdx.input.setInputProcessor(this);
		
		camera = new OrthographicCamera(640, 360);
		camera.translate(320, 180);
		camera.update();
		sb.setProjectionMatrix(camera.combined);	
		
		SDR.rm.ftTitle.setColor(Color.YELLOW);
		
		loaded = true;
	}

	@Override
	public void render(float delta) 
	{
		if(loaded)
		{
			gameTimer+=delta;
	    	
	    	while(gameTimer>=frameTime)
	    	{
	    		logic();
	    		gameTimer-=frameTime;
	    	}
		}
    	
    	draw();
	}
	
	public void logic()
	{
		
	}
	
	public void draw()
	{
		sb.begin();
		// Two copies of the background side by side give a seamless horizontal scroll
		sb.draw(SDR.rm.backgroundTexture, 0-offset%2002, 0);
		sb.draw(SDR.rm.backgroundTexture, 2002-offset%2002, 0);
		
		// Centers the title width in the 640 layout and then shifts it 8 units to the right.
		SDR.rm.ftTitle.draw(sb, strTitle, 8 + (640-SDR.rm.ftTitle.getBounds(strTitle).width)*.5f, 300);
		
		SDR.rm.ftText.draw(sb, "Tap to Begin", (640-SDR.rm.ftText.getBounds("Tap to Begin").width)*.5f, 150);
		sb.end();
		
		// Wraps after passing 2002. Example: offset 500 places the two copies at -500 and 1502; at
		// 2002 the modulo gives 0 and 2002.
		offset++;
		if(offset > 2002)
			offset = 0;
	}

	@Override
	public void resize(int width, int height) 
	{
		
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
		// Reuses the shared select instance, whose show reloads saved stats each time it appears.
		SDR.game.setScreen(SDR.levelselectScreen);
		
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
