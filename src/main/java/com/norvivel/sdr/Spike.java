/*
 * Spike that draws tile (0,5) at its position and keeps a 48x35 hitbox, inset 11 units from the
 * left, which drawDebug outlines.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

public class Spike
{
	Rectangle bxHit;
	float x, y;
	
	public Spike(float x, float y)
	{
		this.x = x;
		this.y = y;
		
		bxHit = new Rectangle(x+11, y, 48, 35);
	}
	
	public void draw(SpriteBatch sb)
	{
		SDR.rm.tileSheet.draw(0, 5, x, y, false, sb);
	}
	
	public void drawDebug(ShapeRenderer sr)
	{
		sr.rect(bxHit.x, bxHit.y, bxHit.width, bxHit.height);
	}
}
