/*
 * Win screen that disposes the finished level, sets the possible coin total from the static level
 * name, and shows the player's coin score with a looping walk-and-hop sprite. Fixed-step logic
 * moves the sprite and picks its frame, draw renders the text and sprite on gold, and any tap
 * returns to level select.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Win implements Screen, InputProcessor
{
	OrthographicCamera camera;
	SpriteBatch sb = new SpriteBatch();
	
	int posCoins = 0;
	
	float gameTimer = 0;
	final float frameTime = .016666f;
	
	float x = 300, y = 70;
	int[] frame = new int[2];
	boolean mirror = false;
	int timer = 0;
	int animationTimer = 0;
	
	public Win()
	{
		
	}

	@Override
	public void show() 
	{
		// Player stores the finished level in SDR.oldLevel before switching here.
		SDR.oldLevel.dispose();
		
		Gdx.input.setInputProcessor(this);
		
		camera = new OrthographicCamera(640, 360);
		camera.translate(320, 180);
		camera.update();
		sb.setProjectionMatrix(camera.combined);
		
		// If the name matches none of the three levels, posCoins keeps its previous value, which
		// starts at 0.
		if(Level.levelName.equals("easy"))
		{
			posCoins = 78;
		}
		else if(Level.levelName.equals("medium"))
		{
			posCoins = 55;
		}
		else if(Level.levelName.equals("hard"))
		{
			posCoins = 61;
		}
	}

	@Override
	public void render(float delta) 
	{
		gameTimer+=delta;
    	
    	while(gameTimer>=frameTime)
    	{
    		logic();
    		gameTimer-=frameTime;
    	}
    	
    	draw();
	}
	
	// Celebration loop: walk right, hop, walk left, hop, repeat
	public void logic()
	{
		// Steps by timer: walk right, hop up 9 steps at 4 and down 12 at 3 (net 0), walk left 40
		// steps, hop, then reset. The first right walk is 20 steps from x 300 to 340. After that
		// each walk is 40 steps, so x swings between 260 and 340.
		if(timer < 20)
		{
			frame[1] = 0;
			mirror = false;
			x += 2;
			
			// Once running, the frame advances every sixth step through columns 0 to 5, because
			// the counter restarts at 1 after each advance.
			if(animationTimer > 5)
			{
				frame[0]++;
				if(frame[0] > 5)
					frame[0] = 0;
				
				animationTimer = 0;
			}
			
			animationTimer++;
		}
		else if (timer < 29)
		{
			y += 4;
			frame[0] = 0;
			frame[1] = 1;
		}
		else if (timer < 41)
		{
			y -= 3;
			frame[0] = 0;
			frame[1] = 1;
		}
		else if (timer < 81)
		{
			frame[1] = 0;
			mirror = true;
			x -= 2;
			
			if(animationTimer > 5)
			{
				frame[0]++;
				if(frame[0] > 5)
					frame[0] = 0;
				
				animationTimer = 0;
			}
			
			animationTimer++;
		}
		else if (timer < 90)
		{
			y += 4;
			frame[0] = 0;
			frame[1] = 1;
		}
		else if (timer < 102)
		{
			y -= 3;
			frame[0] = 0;
			frame[1] = 1;
		}
		else
		{
			animationTimer = 0;
			// Set to -21 because the timer++ below makes it -20, so the next right walk lasts 40
			// steps and matches the left walk.
			timer = -21;
		}
		
		timer++;
	}
	
	public void draw()
	{
		Gdx.graphics.getGL20().glClearColor(1.0f, .84f, 0.0f, 1);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		sb.begin();

		SDR.rm.ftText.draw(sb, "Great Job!", (640-SDR.rm.ftText.getBounds("Great Job!").width)*.5f, 350);
		
		SDR.rm.ftText.draw(sb, Level.player.coinCount + " coins out of a possible " + posCoins, (640-SDR.rm.ftText.getBounds(Level.player.coinCount + " coins out of a possible " + posCoins).width)*.5f, 300);	
		// Praise appears only for an exact match with the level's total.
		if(Level.player.coinCount == posCoins)
		{
			SDR.rm.ftText.draw(sb, "Double plus good!", (640-SDR.rm.ftText.getBounds("Double plus good!").width)*.5f, 260);
		}
		
		SDR.rm.sprite.draw(frame[0], frame[1], x, y, mirror, sb);
		
		sb.end();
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
		// Returns to the shared select screen, which reloads the saved stats in its show.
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
