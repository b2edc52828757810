package com.norvivel.sdr;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A segment whose cached dif and mid are kept in step with the endpoints by every mutator.
 */
public class Line
{
	
	//----------------------------------------------------------------------------------------
	//									  Line Variables
	//----------------------------------------------------------------------------------------
	Vector2	start;						//Endpoints of the line
	Vector2 end;
	/**
	 * dif is start minus end. setPosition relies on this sign to rebuild end.
	 */
	Vector2 dif;						//Start - end distance components
	Vector2	mid;						//Midpoint

	
	
	//----------------------------------------------------------------------------------------
	//									Line Constructor
	//----------------------------------------------------------------------------------------
	public Line(float x1, float y1, float x2, float y2)
	{
		//Set endpoints and derivatives
		this.start = new Vector2(x1, y1);
		this.end = new Vector2(x2, y2);
		this.dif = new Vector2(start.x - end.x, start.y - end.y);
		this.mid = new Vector2((float) ((start.x + end.x) * 0.5), (float) ((start.y + end.y) * 0.5));
	}
	
	// True if passed in line intersects this line, does not return the specific point of intersection
	public boolean intersects(Line line)
	{
		// Passing null leaves out the intersection point.
		return this.intersects(line, null);
	}

	// True if passed in line intersects this line, stores the intersection in passed in point
	public boolean intersects(Line line, Vector2 intersection)
	{
		return Intersector.intersectSegments(this.start, this.end, line.start, line.end, intersection);
	}

	// Shared edge lines used for rectangle tests
	static Line[] rectLines = new Line[4];
	
	public boolean intersects(Rectangle rect)
	{
		// A segment wholly inside the rectangle crosses no edge, so it is caught here first.
		if (rect.contains(start) && rect.contains(end)) return true;
		boolean result = false;
		// The edges are created on first use and then only reset.
		if (rectLines[0] == null)
		{
			rectLines[0] = new Line(0, 0, 0, 0);
			rectLines[1] = new Line(0, 0, 0, 0);
			rectLines[2] = new Line(0, 0, 0, 0);
			rectLines[3] = new Line(0, 0, 0, 0);
		}
		// Edges in the order bottom, top, left, right.
		rectLines[0].set(rect.x, rect.y, rect.x + rect.width, rect.y);
		rectLines[1].set(rect.x, rect.y + rect.height, rect.x + rect.width, rect.y + rect.height);
		rectLines[2].set(rect.x, rect.y, rect.x, rect.y + rect.height);
		rectLines[3].set(rect.x + rect.width, rect.y, rect.x + rect.width, rect.y + rect.height);
		// Short-circuiting stops at the first edge that is hit.
		result = result || this.intersects(rectLines[0]);
		result = result || this.intersects(rectLines[1]);
		result = result || this.intersects(rectLines[2]);
		result = result || this.intersects(rectLines[3]);		
		return result;
	}
	
	/**
	 * There is no containment check here, so a segment wholly inside returns false. The
	 * intersection is the point on the first edge hit, checked bottom, top, left, right.
	 */
	public boolean intersects(Rectangle rect, Vector2 intersection)
	{
		boolean result = false;
		if (rectLines[0] == null)
		{
			rectLines[0] = new Line(0, 0, 0, 0);
			rectLines[1] = new Line(0, 0, 0, 0);
			rectLines[2] = new Line(0, 0, 0, 0);
			rectLines[3] = new Line(0, 0, 0, 0);
		}
		rectLines[0].set(rect.x, rect.y, rect.x + rect.width, rect.y);
		rectLines[1].set(rect.x, rect.y + rect.height, rect.x + rect.width, rect.y + rect.height);
		rectLines[2].set(rect.x, rect.y, rect.x, rect.y + rect.height);
		rectLines[3].set(rect.x + rect.width, rect.y, rect.x + rect.width, rect.y + rect.height);
		result = result || this.intersects(rectLines[0], intersection);
		result = result || this.intersects(rectLines[1], intersection);
		result = result || this.intersects(rectLines[2], intersection);
		result = result || this.intersects(rectLines[3], intersection);		
		return result;
	}
	
	
	
	//----------------------------------------------------------------------------------------
	//									  Line Mutators
	//----------------------------------------------------------------------------------------
	public void setPosition(float x, float y)
	{
		// Moves the line without changing its shape: end = start - dif. For Player's stand line,
		// dif is (0,17), so start (x,y) gives end (x,y-17).
		this.start.set(x, y);
		this.end.set(start.x - dif.x, start.y - dif.y);
		recalculateDerivitives();
	}
	
	/** Sets the endpoints of the line */
	public void set(float x1, float y1, float x2, float y2)
	{
		start.set(x1, y1);
		end.set(x2, y2);
		dif.set((start.x - end.x), (start.y - end.y));
		mid.set((float) ((start.x + end.x) * 0.5), (float) ((start.y + end.y) * 0.5));
	}
	
	/** Sets the starting point of the line */
	public void setStart(float x, float y)
	{
		start.set(x, y);
		// Changing one endpoint changes dif, and later setPosition calls keep the new shape.
		recalculateDerivitives();
	}
	
	/** Sets the ending point of the line */
	public void setEnd(float x, float y)
	{
		end.set(x, y);
		recalculateDerivitives();
	}
	
	
	
	//----------------------------------------------------------------------------------------
	//								  Line Utility Functions
	//----------------------------------------------------------------------------------------
	
	/** Recalculates the internally used distance components */
	private void recalculateDerivitives()
	{
		dif.set((start.x - end.x), (start.y - end.y));
		mid.set((float) ((start.x + end.x) * 0.5), (float) ((start.y + end.y) * 0.5));
	}
	
	
	
	//----------------------------------------------------------------------------------------
	//										Line Draw
	//----------------------------------------------------------------------------------------
	
	/** Draws the line with the given shape renderer */
	public void draw(ShapeRenderer sr)
	{
		sr.line(start, end);
	}
}
