/*
 * Simulates the runner for one level. Each update either runs input, movement, collision and
 * animation in that order, or, once dead, a falling death arc. Holding jump keeps vY at
 * jumpVelocity for up to 28 ticks, and gravity acts only when airborne and not boosting. Collision
 * snaps the player onto platforms, collects coins, and kills on spike contact or on falling below
 * zero. At x 25000 it saves records and switches to the win screen. Per-level records live in
 * SDR.preferences under keys prefixed by Level.levelName.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Player
{
	//Game data
	boolean 		dead = false;
	int				coinCount = 0;
	/**
	 * Cell indices passed to the sprite sheet: airborne uses 0,1, and running cycles frame[0]
	 * through 0-5 on row 0.
	 */
	int[]			frame = new int[2];
	
	//Movement variables
	boolean 		onGround = false;
	int				successfulJumps = 0;
	/**
	 * Ticks jump has been held; below 28 the jump keeps boosting, landing resets it to 0, and
	 * releasing in the air sets 999 to end the boost.
	 */
	int 			jumpTimer = 0;
	
	//Misc variables
	ArrayList<Coin>	grabbedCoins = new ArrayList<Coin>();	//Collision results
	Vector2			intersectionPoint = new Vector2(0.0f, 0.0f);

	//Timing Variables and methods
	float			animationTimer = 0;			//Counts frames passed since last animation tick
	int				deadTimer = 0;
	float			deadspin = 0;
	
	//PHYSICS AND COLLISION VARIABLES
	//Location data
	float			x = 140f;				//X and Y coordinates of the player
	float			y = 164f;

	//Velocity data
	float			vX = 0, vY = 0;
	
	//Physics constants
	static final float ACCELERATION = 0.6f;
	static final float FRICTION = -0.3f;
	static final float TERMINAL_VELOCITY = -8;
	static final float jumpVelocity = 8;

	static final float gravity = -0.5f;
	
	//Collision detection objects
	Rectangle		bxHurt = new Rectangle(x+10,y+6,11,22);
	Line			lnStand = new Line(x+16,y+16,x+16,y-1);

	public void update(float delta, ArrayList<Platform> platforms, ArrayList<Spike> spikes, ArrayList<Coin> coins, Controls controls)
	{
		if(!dead){
			input(controls);
			this.move(delta, controls);
			this.collide(platforms, spikes, coins, controls);
			this.animate();
		} else {
			deadMove();
			deadAnimate();
		}
	}
	
	public void input(Controls controls)
	{
		
			if(controls.jump && (jumpTimer < 28))
			{
				vY = jumpVelocity;
				jumpTimer++;
			}
	}
	
	public void move(float delta, Controls controls)
	{

			// Gravity is skipped during a boosted jump, so with delta 1/60 a full hold rises 8
			// units per tick for 28 ticks.
			if(!onGround && (!controls.jump || (jumpTimer >= 28)))
			{
				vY += gravity;
			}
			
			//Small jump if player lets go of the jump button early
			if(!onGround && !controls.jump)
			{
				jumpTimer = 999;
			}
			
		//Terminal velocity
		if(vY < TERMINAL_VELOCITY)
			vY = TERMINAL_VELOCITY;
		
		// Forward speed is a constant 4 units per 1/60 s, scaled by delta, so x gains 240 per
		// second.
		x += 4 * delta * 60;
		y += vY * delta * 60;
	}
	
	public void collide(ArrayList<Platform> platforms, ArrayList<Spike> spikes, ArrayList<Coin> coins, Controls controls)
	{
		updateColliders();
		
		onGround = false;
		
		for (Platform p : platforms)
		{
			// Only platforms spanning the stand line's x, which is x + 16, are tested.
			if (p.surface.start.x <= x + 16 && p.surface.end.x >= x + 16)
				{
				if (lnStand.intersects(p.surface, intersectionPoint))
				{
					onGround = true;
					jumpTimer = 0;
					if(vY < 0){vY = 0;}
					// lnStand runs from y+16 down to y-1, so a surface up to 16 above or 1 below
					// the feet is caught and y snaps onto it.
					y = intersectionPoint.y;
				}
			}
		}
		
		for(Coin c : coins)
		{
			// A cheap 70-unit x window comes before the exact box overlap.
			if((c.x < x + 70) && (c.x > x - 70))
			{
				if(bxHurt.overlaps(c.bxGrab))
				{
					// Every overlapping coin is counted and removed after the loop, which avoids
					// changing the list while iterating it.
					grabbedCoins.add(c);
					coinCount++;
				}
			}
		}
		coins.removeAll(grabbedCoins);
		grabbedCoins.clear();

		for(Spike s : spikes)
			if((s.x < x + 70) && (s.x > x - 70))
			{
				if(lnStand.intersects(s.bxHit))
				{
					dead = true;
				}
			}
		
		// Best coins are written only if higher, while distance is set to 25000 and the complete
		// flag stored unconditionally.
		if(x >= 25000)
		{
			if(SDR.preferences.getInteger(Level.levelName + "coins") < coinCount)
			{
				SDR.preferences.putInteger(Level.levelName + "coins", coinCount);
				SDR.preferences.flush();
			}
			SDR.preferences.putFloat(Level.levelName + "distance", 25000);
			
			SDR.preferences.putBoolean(Level.levelName + "complete", true);
			SDR.preferences.flush();
			
			SDR.oldLevel = SDR.game.getScreen();
			SDR.game.setScreen(SDR.winScreen);
		}
		
		// Falling below y 0 kills even without a spike.
		if (y < 0) dead = true;
	}
	
	public void updateColliders()
	{
		bxHurt.setPosition(x+10, y+6);
		lnStand.setPosition(x+16,y+16);
	}
	
	public void animate()
	{
		if (!onGround){
			frame[0] = 0;
			frame[1] = 1;
		}
		else {
			frame[1] = 0;
			if (animationTimer > 4)
			{
				frame[0]++;
				if (frame[0] > 5) frame[0] = 0;
				animationTimer = 0;
			}
			animationTimer ++;
		}
	}
	
	public void deadMove(){
		vX = 0;
		// The first dead tick launches upward at 3, then vY drops 0.1 per tick; unlike move, delta
		// is not applied, so the peak comes after 30 ticks.
		if (deadTimer == 0)
		{
			vY = 3;
		}
		vY = vY - 0.1f;
		y += vY;
		
		deadTimer++;
		// Below -32, coins and distance are saved only if they beat the stored bests, then game
		// over is shown.
		if (y < -32){
			coinCheck();
			distanceCheck();
			SDR.oldLevel = SDR.game.getScreen();
			SDR.game.setScreen(SDR.gameoverScreen);

		}
	}
	
	public void deadAnimate()
	{
		frame[0] = 0;
		frame[1] = 0;
		
		// Rotation passed to drawRotated, decreasing by 2 each dead tick.
		deadspin = deadspin - 2;
	}
	
	public void draw(SpriteBatch sb)
	{
		if (dead) {
			SDR.rm.sprite.drawRotated(frame[0], frame[1], x, y, deadspin, false, sb);
		} else {
			SDR.rm.sprite.draw(frame[0], frame[1], x, y, false, sb);
		}
	}
	
	public void drawDebug(ShapeRenderer sr)
	{
		sr.line(lnStand.start, lnStand.end);
	}
	
	public void coinCheck(){
		if(SDR.preferences.getInteger(Level.levelName + "coins") < coinCount)
		{
			SDR.preferences.putInteger(Level.levelName + "coins", coinCount);
			SDR.preferences.flush();
		}
	}
	
	public void distanceCheck(){
		if(SDR.preferences.getFloat(Level.levelName + "distance") < x)
		{
			SDR.preferences.putFloat(Level.levelName + "distance", x);
			SDR.preferences.flush();
		}
	}
}
