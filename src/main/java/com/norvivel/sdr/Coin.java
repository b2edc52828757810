/*
 * A collectible coin, drawn as one tile-sheet cell at x,y, with bxGrab for Player's overlap test.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

public class Coin
{
	float x;
	float y;
	Rectangle bxGrab;
	
	public Coin(float x, float y)
	{
		this.x = x;
		this.y = y;
		// The box is fixed at construction, so later changes to x or y don't move it.
		bxGrab = new Rectangle((17 + x), (16 + y), 36, 36);
	}
	
	public void draw(SpriteBatch sb)
	{
		SDR.rm.tileSheet.draw(3, 2, x, y, false, sb);
	}
	
	public void drawDebug(ShapeRenderer sr)
	{
		sr.rect(bxGrab.x, bxGrab.y, bxGrab.width, bxGrab.height);
	}
}
