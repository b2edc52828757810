package com.norvivel.sdr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Ground strip built from 70-pixel tiles under a horizontal surface line.
 */
public class Platform
{
	Line surface;
	private float length;
	
	public Platform(float x1, float y1, float x2, float y2)
	{
		surface = new Line(x1, y1, x2, y2);
		// Length uses x only. draw places both caps at start.y, so the surface is taken as
		// horizontal.
		length = x2 - x1;
		if (length % 70 != 0) {
			try {
				// Thrown and caught at once, so a bad length only prints a stack trace and
				// construction continues.
				throw new BadPlatformLengthException("Platform length not evenly divisible by 70");
			} catch (BadPlatformLengthException e) {
				
				e.printStackTrace();
			}
		}
	}
	
	public void draw(SpriteBatch sb)
	{	
		//Ground start piece
		SDR.rm.tileSheet.draw(7, 2, surface.start.x, surface.start.y - 70, false, sb);
		
		//Ground middle pieces
		for (int i = 70; i < length - 70; i += 70)
		{
			// Middle tiles sit at offsets 70 up to length-140. For example, length 350 gives 70,
			// 140 and 210, with caps at 0 and 280.
			SDR.rm.tileSheet.draw(8, 4, i + surface.start.x, surface.start.y - 70 , false, sb);
			// Fills each middle column downward until y reaches -70.
			for (int j = (int)surface.start.y-140; j >= -70; j -= 70)
			{	
				SDR.rm.tileSheet.draw(8, 0, surface.start.x + i, j, false, sb);
			}
		}
		
		//Ground end piece
		SDR.rm.tileSheet.draw(9, 1, surface.end.x - 70, surface.start.y - 70, false, sb);
	}
	
	//Thrown if the distance between the start and end points of the line is not evenly divisible by 70
	public class BadPlatformLengthException extends Exception
	{
		private static final long serialVersionUID = 7423578903497485692L;

	    // Constructor that accepts a message
	    public BadPlatformLengthException(String message)
	    {
	       super(message);
	    }
	 }
	
	public void drawDebug(ShapeRenderer sr)
	{
		surface.draw(sr);
	}
}
