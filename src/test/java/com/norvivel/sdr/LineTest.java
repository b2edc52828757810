/*
 * Unit tests of Line's intersection with another segment, with and without an output point, and
 * with a Rectangle; no game is started.
 */
package com.norvivel.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class LineTest
{
	@Test
	public void aCrossingSegmentStoresItsPointAndAMissStoresNone() throws Exception
	{
		// A vertical segment at x 16, running from y 16 down to y -1.
		Line stand = new Line(16, 16, 16, -1);
		Vector2 point = new Vector2();
		assertTrue(stand.intersects(new Line(0, 5, 70, 5), point));
		assertEquals(new Vector2(16, 5), point);
		
		// y 20 is above the top of the stand at 16.
		assertFalse(stand.intersects(new Line(0, 20, 70, 20), point));
		// This segment starts at x 20, to the right of the stand at x 16.
		assertFalse(stand.intersects(new Line(20, 5, 90, 5)));
	}
	
	@Test
	public void theRectangleTestCatchesCrossingAndContainedSegments() throws Exception
	{
		// Spans x 11 to 59 and y 0 to 35.
		Rectangle spike = new Rectangle(11, 0, 48, 35);
		assertTrue(new Line(16, 16, 16, -1).intersects(spike));
		// Lies wholly inside the rectangle without crossing an edge.
		assertTrue(new Line(30, 30, 30, 13).intersects(spike));
		assertTrue(new Line(0, 20, 70, 20).intersects(spike));
		assertFalse(new Line(5, 16, 5, -1).intersects(spike));
		// Spans y 43 to 60, wholly above the top at 35.
		assertFalse(new Line(30, 60, 30, 43).intersects(spike));
	}
}
