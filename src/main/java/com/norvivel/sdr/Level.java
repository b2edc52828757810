/*
 * Runs one level of a side-scrolling runner as a libGDX Screen that also takes its own key and
 * touch input. show() sets up a fixed 640 by 360 camera and the drawing batches, reads the level's
 * best coins and distance from preferences, creates a fresh Player and fills the platform, spike
 * and coin lists for the chosen level name. Each frame, render first runs logic: for 120 frames it
 * only blinks a READY prompt, then it passes the lists and the shared Controls to the player and
 * scrolls the camera by however far the player moved. draw then paints the world around player.x,
 * a best-distance marker, and a screen-fixed HUD. Any key or touch press sets controls.jump, and
 * any release clears it.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import java.util.ArrayList;

public class Level implements Screen, InputProcessor{
	/**
	 * Static, so every Level instance shares one Player; show() replaces it with a new one each
	 * time a level is shown.
	 */
	static Player player;
	
	/**
	 * Static, so the interstitial is requested on the first show() of any Level and not again
	 * while this class stays loaded.
	 */
	static boolean adLoaded = false;
	/**
	 * Static and overwritten by every constructor call. It also prefixes the preference keys, so
	 * "easy" reads "easycoins" and "easydistance".
	 */
	static String levelName = "easy";
	
	/**
	 * Loaded in show(); bestCoins feeds the HUD, and bestDistance is a world x compared with
	 * player.x in draw().
	 */
	int bestCoins;
	float bestDistance;
	
	/**
	 * Created in show() with a 640 by 360 world-unit viewport; only its x changes after that,
	 * through moveCamera().
	 */
	OrthographicCamera camera;
	
	/**
	 * sb follows the camera each frame, while hb gets a projection only once in show() and so
	 * stays put as a screen-fixed HUD layer.
	 */
	SpriteBatch sb = new SpriteBatch();
	SpriteBatch hb = new SpriteBatch();
	
	/**
	 * Used both for the translucent best-distance marker and for debug outlines; its projection
	 * follows the camera like sb.
	 */
	ShapeRenderer sr = new ShapeRenderer();
	
	/**
	 * These lists are filled by levelInit() and handed by reference to player.update() every frame
	 * after the countdown.
	 */
	ArrayList<Platform> platforms = new ArrayList<Platform>();
	ArrayList<Spike> spikes = new ArrayList<Spike>();
	ArrayList<Coin> coins = new ArrayList<Coin>();
	/**
	 * Shared between the input callbacks, which write jump, and player.update(), which receives it
	 * each frame.
	 */
	Controls controls = new Controls();
	
	/**
	 * Becomes true only at the end of show(), so logic() never runs before the player and level
	 * lists exist.
	 */
	boolean loaded = false;
	
	float gameTimer = 0;
	final float frameTime = 0.016666f;
	
	/**
	 * Counts calls to logic(), not seconds, so the countdown lasts 120 frames no matter what delta
	 * is; at 60 frames per second that is about 2 seconds.
	 */
	int readyTimer = 0;
	
	/**
	 * Player x at the previous camera move. Starting at 144 means the first moveCamera() shifts
	 * the camera by player.x − 144.
	 */
	float oldPosition = 144;
	
	/**
	 * Only records the level name; all resources and level content are set up later in show().
	 */
	public Level(String name) {
		levelName = name;
	}
	
	@Override
	public void show() {
		// Routes every key and touch event straight to this screen's callbacks below.
		Gdx.input.setInputProcessor(this);
		
		// The fonts live in the shared resource manager, so their colors are reset here. This
		// makes READY start visible in red even if an earlier run changed it.
		SDR.rm.ftReady.setColor(Color.RED);
		SDR.rm.ftHUD.setColor(Color.NAVY);
		
		// An OrthographicCamera is centered on the origin, so shifting it by half the viewport
		// puts world (0,0) at the bottom-left corner and (640,360) at the top-right.
		camera = new OrthographicCamera(640, 360);
		camera.translate(320, 180);
		camera.update();
		
		sb.setProjectionMatrix(camera.combined);
		sr.setProjectionMatrix(camera.combined);
		
		// hb is given the initial camera matrix once and never again, so text drawn with hb keeps
		// the same screen position while the world scrolls.
		hb.setProjectionMatrix(camera.combined);
		
		// Yellow at half alpha. The marker needs blending to appear translucent, and debug
		// outlines drawn later reuse this color.
		sr.setColor(1, 1, 0, 0.5f);
		
		loadTextures();
		
		// libGDX Preferences returns 0 for a missing key, so on a first play both bests are 0, and
		// draw() treats a bestDistance of 0 as no marker.
		bestCoins = SDR.preferences.getInteger(levelName + "coins");
		bestDistance = SDR.preferences.getFloat(levelName + "distance");
		
		// The player must exist before levelInit(), which sets player.y for the easy and medium
		// layouts.
		player = new Player();
		levelInit();
		
		if(!adLoaded) {
			SDR.actionResolver.loadInterstitial();
			adLoaded = true;
		}
		
		// Set last so that render() only starts running logic once setup is complete.
		loaded = true;
	}

	@Override
	public void render(float delta) {
		if(loaded) {
			logic(delta);
		}
		
		// Leaving the level in logic disposes it (GameOver and Win show), so it is not drawn again.
		if(SDR.game.getScreen() == this)
			draw();
	}
	
	public void logic(float delta) {
		// The countdown comes first: until readyTimer reaches 120 the player is not updated, so
		// neither the player nor the camera moves.
		if(readyTimer < 120) {
			// Blink the "READY" text before the run starts
			switch(readyTimer) {
			case 15:
				SDR.rm.ftReady.setColor(Color.CLEAR);
			break;
			
			case 30:
				SDR.rm.ftReady.setColor(Color.RED);
			break;
			
			case 45:
				SDR.rm.ftReady.setColor(Color.CLEAR);
			break;
			
			case 60:
				SDR.rm.ftReady.setColor(Color.RED);
			break;
			
			case 75:
				SDR.rm.ftReady.setColor(Color.CLEAR);
			break;
			
			case 90:
				SDR.rm.ftReady.setColor(Color.RED);
			break;
			
			default:
			break;
			}
			readyTimer++;
		}
		
		else {
			// The camera moves after the update, so each frame's view uses the player's position
			// from that same frame.
			player.update(delta, platforms, spikes, coins, controls);
			moveCamera();
		}
	}
	
	public void moveCamera() {
		// Moves the camera by the change in player x since the last call, which keeps the player
		// at one screen offset. The camera center stays at player.x + 176, so the visible world
		// spans player.x − 144 to player.x + 496. For example, oldPosition 144 and player.x 150
		// shift the camera by 6.
		float transX = player.x - oldPosition;
		camera.translate(transX, 0);
		camera.update();
		
		// hb is deliberately left out so the HUD does not scroll.
		sb.setProjectionMatrix(camera.combined);
		sr.setProjectionMatrix(camera.combined);
		
		oldPosition = player.x;
	}
	
	public void generate() {
		
	}
	
	public void draw() {
		// Clears both color and depth to a gray-teal before every frame.
		Gdx.graphics.getGL20().glClearColor(0.3f, 0.4f, 0.4f, 1);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		sb.begin();
		
		// Background scrolls slower than the player for parallax
		for(int i = (int)(player.x - 320); i < (int)(player.x + 4004); i+= 2002) {
			sb.draw(SDR.rm.backgroundTexture, i-0.1f*player.x, 0);
		}
		
		// The culling window is player.x − 320 to player.x + 640, wider than the visible span of
		// player.x − 144 to player.x + 496.
		for(Spike s : spikes) {
			if(s.x > player.x - 320 && s.x < player.x + 640) {
				s.draw(sb);
			}
		}
		
		for(Platform p : platforms) {
			// Platforms are tested by whether their surface span overlaps the window, not by one
			// point, so a long platform that starts far behind the player is still drawn.
			if(p.surface.end.x > player.x - 320 && p.surface.start.x < player.x + 640) {
				p.draw(sb);
			}
		}
		
		for(Coin c : coins) {
			if(c.x > player.x - 320 && c.x <player.x + 640) {
				c.draw(sb);
			}
		}
		
		// The player is drawn after spikes, platforms and coins, and before the foreground tile
		// row, which covers it.
		player.draw(sb);
		
		// Draws a row of 70-wide tiles at y 0 across the culling window. Subtracting
		// (player.x·0.5) mod 70 makes the row slide by half the player's movement and wrap every
		// 70 units. With player.x = 1000 the offset is 10, so the first tile is at 670.
		for(int i = (int)(player.x - 320); i < (int)(player.x + 640); i += 70) {
			SDR.rm.tileSheet.draw(8, 6, i - (player.x * 0.5f) % 70, 0, false, sb);
		}
		
		// Drawn in world space at x 25000, so it only appears when the player nears that point.
		// Its color is whatever ftReady holds, which is red once the countdown ends.
		SDR.rm.ftReady.draw(sb, "GOAL!", 25000, (360 - SDR.rm.ftReady.getBounds("GOAL!").height) * 0.5f);
		
		sb.end();
		
		// Marker at the best distance reached so far
		if(bestDistance != 0 && bestDistance != 25000 && bestDistance < player.x + 640 && bestDistance > player.x - 320) {
			// Without alpha blending, the half-alpha yellow set in show() would be drawn opaque.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			sr.begin(ShapeType.Filled);
			// A 10-unit-wide bar spanning the full 360 height, centered on bestDistance.
			sr.rect(bestDistance - 5, 0, 10, 360);
			sr.end();
		}
		
		// Everything drawn with hb uses the initial camera matrix, so these coordinates are fixed
		// screen positions from 0 to 640 and 0 to 360.
		hb.begin();
		if(readyTimer < 120) {
			// BitmapFont draws downward from the given y, so (640 − width)/2 and (360 + height)/2
			// center the text. For example, a height of 40 gives y 200, so the text spans 160 to
			// 200.
			SDR.rm.ftReady.draw(hb, "READY", (640 - SDR.rm.ftReady.getBounds("READY").width) * 0.5f, (360 + SDR.rm.ftReady.getBounds("READY").height) * 0.5f);
		}

		// Right-aligned 10 units from the right edge. Best sits at the top, and Coins is placed
		// below it by Best's text height plus 5; a height of 12 puts Coins at 338.
		SDR.rm.ftHUD.draw(hb, "Best: " + bestCoins, 630 - SDR.rm.ftHUD.getBounds("Best: " + bestCoins).width, 355);
		SDR.rm.ftHUD.draw(hb, "Coins: " + player.coinCount, 630 - SDR.rm.ftHUD.getBounds("Coins: " + player.coinCount).width, 350 - SDR.rm.ftHUD.getBounds("Best: " + bestCoins).height);

		hb.end();
		
		// Outlines are drawn last so they appear over everything. They are not culled, so every
		// object in the lists is outlined each frame.
		if(SDR.debug) {
			sr.begin(ShapeType.Line);

			for(Spike s : spikes) {
				s.drawDebug(sr);
			}

			for(Coin c : coins) {
				c.drawDebug(sr);
			}

			for(Platform p : platforms) {
				p.drawDebug(sr);
			}

			player.drawDebug(sr);

			sr.end();
		}
	}
	
	public void loadTextures() {
		
	}

	public void levelInit() {
		// "easy" is matched ignoring case, but "medium" and "hard" must match exactly. Any other
		// name leaves all three lists empty and player.y as Player's constructor left it.
		if(levelName.equalsIgnoreCase("easy")) {
			// Player
			player.y = 140;
			// Platforms
			platforms.add(new Platform(0, 140, 420, 140));
			platforms.add(new Platform(560, 140, 910, 140));
			platforms.add(new Platform(1050, 140, 1330, 140));
			platforms.add(new Platform(1470, 140, 1680, 140));
			platforms.add(new Platform(1820, 140, 1960, 140));
			platforms.add(new Platform(2100, 140, 2170, 140));
			platforms.add(new Platform(2310, 210, 2660, 210));
			platforms.add(new Platform(2870, 70, 3220, 70));
			platforms.add(new Platform(3430, 140, 3640, 140));
			platforms.add(new Platform(3920, 210, 4130, 210));
			platforms.add(new Platform(4340, 140, 4690, 140));
			platforms.add(new Platform(4900, 140, 5530, 140));
			platforms.add(new Platform(5670, 210, 5880, 210));
			platforms.add(new Platform(5950, 140, 6160, 140));
			platforms.add(new Platform(6370, 140, 6720, 140));
			platforms.add(new Platform(7000, 140, 7350, 140));
			platforms.add(new Platform(7630, 140, 8050, 140));
			platforms.add(new Platform(8190, 140, 8400, 140));
			platforms.add(new Platform(8470, 140, 8540, 140));
			platforms.add(new Platform(8610, 140, 8820, 140));
			platforms.add(new Platform(9030, 140, 9380, 140));
			platforms.add(new Platform(9660, 210, 9870, 210));
			platforms.add(new Platform(10150, 210, 10360, 210));
			platforms.add(new Platform(10640, 210, 11060, 210));
			platforms.add(new Platform(11340, 210, 11550, 210));
			platforms.add(new Platform(11620, 70, 11690, 70));
			platforms.add(new Platform(11830, 140, 12040, 140));
			platforms.add(new Platform(12320, 140, 12600, 140));
			platforms.add(new Platform(12880, 140, 13300, 140));
			platforms.add(new Platform(13580, 70, 14000, 70));
			platforms.add(new Platform(14140, 140, 14700, 140));
			platforms.add(new Platform(14980, 140, 15540, 140));
			platforms.add(new Platform(15820, 70, 16310, 70));
			platforms.add(new Platform(16450, 140, 16660, 140));
			platforms.add(new Platform(16870, 140, 16940, 140));
			platforms.add(new Platform(17150, 140, 17360, 140));
			platforms.add(new Platform(17430, 140, 17500, 140));
			platforms.add(new Platform(17570, 140, 17640, 140));
			platforms.add(new Platform(17710, 140, 17920, 140));
			platforms.add(new Platform(18060, 210, 18340, 210));
			platforms.add(new Platform(18480, 210, 18550, 210));
			platforms.add(new Platform(18760, 210, 18830, 210));
			platforms.add(new Platform(19040, 210, 19320, 210));
			platforms.add(new Platform(19390, 70, 20370, 70));
			platforms.add(new Platform(20510, 210, 21350, 210));
			platforms.add(new Platform(21700, 70, 22190, 70));
			platforms.add(new Platform(22260, 140, 22330, 140));
			platforms.add(new Platform(22400, 210, 22470, 210));
			platforms.add(new Platform(22540, 280, 22890, 280));
			// This last platform runs from 22960 to 25060, past the GOAL! text at 25000.
			platforms.add(new Platform(22960, 70, 25060, 70));
			
			// Spikes
			spikes.add(new Spike(4480, 140));
			spikes.add(new Spike(5040, 140));
			spikes.add(new Spike(5320, 140));
			
			spikes.add(new Spike(6440, 140));
			
			spikes.add(new Spike(7140, 140));
			
			spikes.add(new Spike(7770, 140));
			spikes.add(new Spike(7840, 140));
			spikes.add(new Spike(8470, 140));
			
			spikes.add(new Spike(10710, 210));
			spikes.add(new Spike(10920, 210));
			
			spikes.add(new Spike(11620, 70));
			
			spikes.add(new Spike(12950, 140));
			spikes.add(new Spike(13020, 140));
			spikes.add(new Spike(13090, 140));
			
			spikes.add(new Spike(13720, 70));
			spikes.add(new Spike(13790, 70));
			
			spikes.add(new Spike(15190, 140));
			spikes.add(new Spike(15260, 140));
			spikes.add(new Spike(15330, 140));
			
			spikes.add(new Spike(15960, 70));
			spikes.add(new Spike(16030, 70));
			spikes.add(new Spike(16100, 70));
			
			spikes.add(new Spike(19530, 70));
			spikes.add(new Spike(19740, 70));
			spikes.add(new Spike(19880, 70));
			spikes.add(new Spike(20090, 70));
			
			spikes.add(new Spike(21910, 70));
			
			spikes.add(new Spike(23730, 70));
			spikes.add(new Spike(23800, 70));
			
			// Coins
			coins.add(new Coin(350, 140));
			coins.add(new Coin(840, 140));
			coins.add(new Coin(1260, 140));
			coins.add(new Coin(1610, 140));
			coins.add(new Coin(1890, 140));
			coins.add(new Coin(2100, 140));
			coins.add(new Coin(2380, 280));
			coins.add(new Coin(2450, 210));
			
			coins.add(new Coin(2870, 140));
			coins.add(new Coin(3010, 140));
			coins.add(new Coin(3290, 280));
			
			coins.add(new Coin(3850, 280));
			coins.add(new Coin(4480, 280));
			coins.add(new Coin(5040, 280));
			coins.add(new Coin(5320, 210));
			coins.add(new Coin(5740, 210));
			coins.add(new Coin(6020, 140));
			coins.add(new Coin(6440, 210));
			coins.add(new Coin(7140, 210));
			coins.add(new Coin(7700, 210));
			coins.add(new Coin(7910, 210));
			coins.add(new Coin(8260, 140));
			coins.add(new Coin(8680, 140));
			coins.add(new Coin(9100, 210));
			coins.add(new Coin(9240, 210));
			coins.add(new Coin(9730, 210));
			coins.add(new Coin(10220, 280));
			coins.add(new Coin(10710, 280));
			coins.add(new Coin(10920, 280));
			coins.add(new Coin(12390, 140));
			coins.add(new Coin(12460, 140));
			coins.add(new Coin(12880, 210));
			coins.add(new Coin(13160, 210));
			coins.add(new Coin(13720, 280));
			coins.add(new Coin(13790, 280));
			coins.add(new Coin(14210, 140));
			coins.add(new Coin(14280, 140));
			coins.add(new Coin(14350, 210));
			coins.add(new Coin(14420, 140));
			coins.add(new Coin(14490, 140));
			coins.add(new Coin(14560, 210));
			coins.add(new Coin(14630, 140));
			coins.add(new Coin(16030, 280));
			coins.add(new Coin(17430, 140));
			coins.add(new Coin(17570, 140));
			coins.add(new Coin(18480, 210));
			coins.add(new Coin(18760, 210));
			coins.add(new Coin(19740, 140));
			coins.add(new Coin(19880, 140));
			coins.add(new Coin(19530, 140));
			coins.add(new Coin(20090, 140));
			coins.add(new Coin(20580, 210));
			coins.add(new Coin(20650, 210));
			coins.add(new Coin(20720, 280));
			coins.add(new Coin(20790, 210));
			coins.add(new Coin(20860, 210));
			coins.add(new Coin(20930, 280));
			coins.add(new Coin(21000, 210));
			coins.add(new Coin(21070, 210));
			coins.add(new Coin(21910, 140));
			coins.add(new Coin(22610, 280));
			coins.add(new Coin(22680, 280));
			coins.add(new Coin(22750, 280));
			coins.add(new Coin(23100, 70));
			coins.add(new Coin(23170, 70));
			coins.add(new Coin(23240, 140));
			coins.add(new Coin(23310, 70));
			coins.add(new Coin(23380, 70));
			coins.add(new Coin(23450, 140));
			coins.add(new Coin(23520, 70));
			coins.add(new Coin(23590, 70));
			coins.add(new Coin(23660, 140));
			
			coins.add(new Coin(23870, 140));
			coins.add(new Coin(23940, 70));
			coins.add(new Coin(24010, 70));
			coins.add(new Coin(24080, 70));
			coins.add(new Coin(24150, 70));
			coins.add(new Coin(24220, 70));
		} else if(levelName.equals("medium")) {
			// Player
			player.y = 70;
			// Platforms
			platforms.add(new Platform(70, 70, 490, 70));
			platforms.add(new Platform(630, 140, 840, 140));
			platforms.add(new Platform(980, 210, 1190, 210));
			platforms.add(new Platform(1330, 210, 1470, 210));
			platforms.add(new Platform(1610, 210, 1750, 210));
			platforms.add(new Platform(1820, 210, 1890, 210));
			platforms.add(new Platform(1960, 210, 2030, 210));
			platforms.add(new Platform(2100, 210, 2170, 210));
			platforms.add(new Platform(2240, 70, 2730, 70));
			platforms.add(new Platform(2940, 210, 3150, 210));
			platforms.add(new Platform(3430, 210, 3640, 210));
			platforms.add(new Platform(3850, 210, 3920, 210));
			platforms.add(new Platform(4130, 210, 4550, 210));
			platforms.add(new Platform(4620, 70, 4900, 70));
			platforms.add(new Platform(5040, 280, 5250, 280));
			platforms.add(new Platform(5320, 140, 5390, 140));
			platforms.add(new Platform(5460, 70, 5740, 70));
			platforms.add(new Platform(5880, 140, 6090, 140));
			platforms.add(new Platform(6300, 210, 6510, 210));
			platforms.add(new Platform(6720, 140, 6930, 140));
			platforms.add(new Platform(7210, 210, 7420, 210));
			platforms.add(new Platform(7560, 210, 7630, 210));
			platforms.add(new Platform(7770, 210, 7980, 210));
			platforms.add(new Platform(8120, 140, 8540, 140));
			platforms.add(new Platform(8750, 70, 8820, 70));
			platforms.add(new Platform(9030, 140, 9660, 140));
			platforms.add(new Platform(9870, 210, 10220, 210));
			platforms.add(new Platform(10360, 70, 10430, 70));
			platforms.add(new Platform(10500, 140, 10780, 140));
			platforms.add(new Platform(10990, 210, 11060, 210));
			platforms.add(new Platform(11130, 210, 11200, 210));
			platforms.add(new Platform(11270, 210, 11340, 210));
			platforms.add(new Platform(11550, 140, 11900, 140));
			platforms.add(new Platform(12110, 140, 12320, 140));
			platforms.add(new Platform(12460, 140, 12670, 140));
			platforms.add(new Platform(12810, 70, 13790, 70));
			platforms.add(new Platform(14000, 210, 14490, 210));
			platforms.add(new Platform(14770, 210, 14980, 210));
			platforms.add(new Platform(15190, 140, 15400, 140));
			platforms.add(new Platform(15680, 210, 15960, 210));
			platforms.add(new Platform(16310, 70, 16520, 70));
			platforms.add(new Platform(16660, 140, 16730, 140));
			platforms.add(new Platform(17010, 210, 17430, 210));
			platforms.add(new Platform(17640, 140, 17850, 140));
			platforms.add(new Platform(18130, 70, 18340, 70));
			platforms.add(new Platform(18550, 210, 18830, 210));
			platforms.add(new Platform(19110, 140, 19670, 140));
			platforms.add(new Platform(19810, 210, 20090, 210));
			platforms.add(new Platform(20230, 140, 20510, 140));
			platforms.add(new Platform(20790, 140, 21420, 140));
			platforms.add(new Platform(21700, 140, 22330, 140));
			platforms.add(new Platform(22540, 70, 22750, 70));
			platforms.add(new Platform(22960, 210, 23310, 210));
			platforms.add(new Platform(23660, 140, 23940, 140));
			platforms.add(new Platform(24080, 140, 24150, 140));
			platforms.add(new Platform(24220, 140, 24290, 140));
			platforms.add(new Platform(24360, 140, 24430, 140));
			platforms.add(new Platform(24500, 140, 24570, 140));
			// The final platform reaches 25060, past the goal text at 25000.
			platforms.add(new Platform(24710, 210, 25060, 210));
			
			// Spikes
			spikes.add(new Spike(1050, 210));
			
			spikes.add(new Spike(1960, 210));
			
			spikes.add(new Spike(2450, 70));
			spikes.add(new Spike(2520, 70));
			spikes.add(new Spike(2590, 70));
			
			spikes.add(new Spike(4200, 210));
			spikes.add(new Spike(4410, 210));
			
			spikes.add(new Spike(5950, 140));
			
			spikes.add(new Spike(6370, 210));
			
			spikes.add(new Spike(8190, 140));
			spikes.add(new Spike(8400, 140));
			
			spikes.add(new Spike(10360, 70));
			spikes.add(new Spike(10570, 140));
			
			spikes.add(new Spike(11620, 140));
			spikes.add(new Spike(11690, 140));
			spikes.add(new Spike(11760, 140));
			
			spikes.add(new Spike(12180, 140));
			spikes.add(new Spike(12530, 140));
			
			spikes.add(new Spike(12950, 70));
			spikes.add(new Spike(13020, 70));
			spikes.add(new Spike(13090, 70));
			
			spikes.add(new Spike(13230, 70));
			spikes.add(new Spike(13300, 70));
			spikes.add(new Spike(13370, 70));
			spikes.add(new Spike(13580, 70)); 
			
			spikes.add(new Spike(14840, 210));
			
			spikes.add(new Spike(16380, 70));
			
			spikes.add(new Spike(19180, 140));
			spikes.add(new Spike(19390, 140));
			spikes.add(new Spike(19600, 140));
			
			spikes.add(new Spike(21910, 140));
			spikes.add(new Spike(22050, 140));
			spikes.add(new Spike(22190, 140));
			
			// Coins
			coins.add(new Coin(280, 140));
			
			coins.add(new Coin(1190, 280));
			
			coins.add(new Coin(1470, 280));
			coins.add(new Coin(1890, 280));
			coins.add(new Coin(2520, 280));
			
			coins.add(new Coin(5320, 140));
			coins.add(new Coin(5460, 70));
			coins.add(new Coin(5530, 140));
			coins.add(new Coin(5600, 70));
			
			coins.add(new Coin(7560, 210));
			coins.add(new Coin(6790, 210));
			coins.add(new Coin(6370, 280));
			coins.add(new Coin(5950, 210));
			
			coins.add(new Coin(8190, 210));
			coins.add(new Coin(8400, 210));
			
			coins.add(new Coin(9030, 140));
			coins.add(new Coin(9100, 210));
			coins.add(new Coin(9170, 140));
			coins.add(new Coin(9240, 210));
			coins.add(new Coin(9310, 140));
			coins.add(new Coin(9380, 210));
			coins.add(new Coin(9450, 140));
			coins.add(new Coin(9520, 210));
			coins.add(new Coin(9590, 140));
			
			coins.add(new Coin(10990, 210));
			coins.add(new Coin(11130, 210));
			coins.add(new Coin(11270, 210));
			
			coins.add(new Coin(12180, 210));
			
			coins.add(new Coin(12530, 210));
			
			coins.add(new Coin(13580, 140));
			coins.add(new Coin(13020, 280));
			coins.add(new Coin(13300, 280));
			
			coins.add(new Coin(14350, 280));
			coins.add(new Coin(14840, 280));
			
			coins.add(new Coin(17080, 210));
			coins.add(new Coin(17150, 210));
			coins.add(new Coin(17220, 210));
			coins.add(new Coin(17360, 210));
			coins.add(new Coin(17290, 210));
			
			coins.add(new Coin(18200, 140));
			
			coins.add(new Coin(17710, 210));
			
			coins.add(new Coin(18690, 280));
			
			coins.add(new Coin(19180, 210));
			
			coins.add(new Coin(19390, 210));
			
			coins.add(new Coin(19880, 280));
			coins.add(new Coin(20020, 280));
			
			coins.add(new Coin(21910, 210));
			coins.add(new Coin(22050, 210));
			coins.add(new Coin(22190, 210));
			coins.add(new Coin(23730, 140));
			coins.add(new Coin(23800, 140));
			coins.add(new Coin(24080, 140));
			coins.add(new Coin(24220, 140));
			coins.add(new Coin(24360, 140));
			coins.add(new Coin(24500, 140));
		} else if(levelName.equals("hard")) {
			// Platforms
			platforms.add(new Platform(70, 140, 490, 140));
			platforms.add(new Platform(630, 140, 910, 140));
			platforms.add(new Platform(1050, 140, 1330, 140));
			platforms.add(new Platform(1330, 70, 1470, 70));
			platforms.add(new Platform(1540, 70, 1750, 70));
			platforms.add(new Platform(1820, 140, 2030, 140));
			platforms.add(new Platform(2100, 140, 2170, 140));
			platforms.add(new Platform(2240, 140, 2310, 140));
			
			platforms.add(new Platform(2380, 140, 2450, 140));
			platforms.add(new Platform(2520, 140, 2590, 140));
			platforms.add(new Platform(2660, 140, 2730, 140));
			platforms.add(new Platform(2800, 140, 2870, 140));
			platforms.add(new Platform(2940, 140, 3010, 140));
			platforms.add(new Platform(3080, 140, 3150, 140));
			platforms.add(new Platform(3220, 140, 3290, 140));
			platforms.add(new Platform(3360, 140, 3430, 140));
			platforms.add(new Platform(3500, 140, 3570, 140));
			// Ten 70-wide platforms with 70-unit gaps, from 2380 to 3710, some of them carrying
			// spikes or coins.
			platforms.add(new Platform(3640, 140, 3710, 140)); // Series of platforms
			
			platforms.add(new Platform(4060, 70, 4270, 70));
			platforms.add(new Platform(4550, 140, 4760, 140));
			
			platforms.add(new Platform(5110, 70, 5320, 70));
			platforms.add(new Platform(5600, 140, 5810, 140));
			
			platforms.add(new Platform(6090, 210, 6300, 210));
			platforms.add(new Platform(6580, 210, 6650, 210));
			platforms.add(new Platform(6720, 210, 6790, 210));
			platforms.add(new Platform(6860, 210, 6930, 210));
			platforms.add(new Platform(7000, 70, 7070, 70));
			
			platforms.add(new Platform(7350, 140, 7560, 140));
			platforms.add(new Platform(7700, 280, 7910, 280));
			platforms.add(new Platform(8050, 280, 8120, 280));
			platforms.add(new Platform(8260, 280, 8330, 280));
			platforms.add(new Platform(8470, 280, 8540, 280));
			platforms.add(new Platform(8610, 70, 8680, 70));
			platforms.add(new Platform(8750, 70, 8820, 70));
			platforms.add(new Platform(8890, 70, 8960, 70));
			
			platforms.add(new Platform(9170, 140, 9450, 140));
			platforms.add(new Platform(9590, 140, 9800, 140));
			platforms.add(new Platform(9800, 70, 9870, 70));
			platforms.add(new Platform(10010, 280, 10080, 280));
			platforms.add(new Platform(10150, 280, 10220, 280));
			platforms.add(new Platform(10290, 280, 10360, 280));
			platforms.add(new Platform(10290, 70, 10360, 70));
			platforms.add(new Platform(10500, 210, 10570, 210));
			platforms.add(new Platform(10850, 70, 10920, 70));
			platforms.add(new Platform(10990, 140, 11060, 140));
			platforms.add(new Platform(11130, 210, 11200, 210));
			platforms.add(new Platform(11270, 280, 11340, 280));
			platforms.add(new Platform(11550, 70, 11620, 70));
			platforms.add(new Platform(11830, 210, 12040, 210));
			
			platforms.add(new Platform(12180, 70, 13090, 70));
			platforms.add(new Platform(13160, 70, 13230, 70));
			platforms.add(new Platform(13370, 70, 13440, 70));
			platforms.add(new Platform(13650, 70, 13720, 70));
			platforms.add(new Platform(14000, 70, 14070, 70));
			
			platforms.add(new Platform(14140, 210, 14210, 210));
			platforms.add(new Platform(14420, 70, 14490, 70));
			platforms.add(new Platform(14700, 210, 14770, 210));
			
			platforms.add(new Platform(14910, 210, 15470, 210));
			
			platforms.add(new Platform(15610, 70, 15820, 70));
			platforms.add(new Platform(16030, 210, 16240, 210));
			platforms.add(new Platform(16450, 70, 16520, 70));
			platforms.add(new Platform(16730, 210, 16940, 210));
			platforms.add(new Platform(17150, 70, 17360, 70));
			platforms.add(new Platform(17430, 280, 17500, 280));
			platforms.add(new Platform(17640, 140, 17850, 140));
			
			platforms.add(new Platform(17990, 140, 18200, 140));
			platforms.add(new Platform(18340, 140, 18550, 140));
			platforms.add(new Platform(18690, 70, 18760, 70));
			platforms.add(new Platform(18970, 70, 19040, 70));
			platforms.add(new Platform(19110, 70, 19320, 70));
			
			platforms.add(new Platform(19530, 140, 19740, 140));
			platforms.add(new Platform(19880, 280, 20650, 280));
			platforms.add(new Platform(20720, 140, 20860, 140));
			platforms.add(new Platform(20930, 70, 21140, 70));
			platforms.add(new Platform(21350, 140, 21560, 140));
			platforms.add(new Platform(21840, 140, 22050, 140));
			platforms.add(new Platform(22260, 140, 22540, 140));
			platforms.add(new Platform(22680, 280, 22750, 280));
			platforms.add(new Platform(22960, 280, 23030, 280));
			platforms.add(new Platform(23240, 280, 23310, 280));
			platforms.add(new Platform(23590, 210, 23800, 210));
			platforms.add(new Platform(23800, 140, 23870, 140));
			platforms.add(new Platform(23870, 70, 23940, 70));
			platforms.add(new Platform(24220, 70, 24920, 70));
			
			// Spikes
			spikes.add(new Spike(2940, 140));
			spikes.add(new Spike(3220, 140));
			spikes.add(new Spike(3500, 140));
			
			spikes.add(new Spike(4130, 70));
			
			spikes.add(new Spike(7490, 140));
			
			spikes.add(new Spike(11900, 210));
			
			spikes.add(new Spike(12250, 70));
			spikes.add(new Spike(12320, 70));
			spikes.add(new Spike(12390, 70));
			
			spikes.add(new Spike(12530, 70));
			spikes.add(new Spike(12600, 70));
			spikes.add(new Spike(12670, 70));
			
			spikes.add(new Spike(12810, 70));
			spikes.add(new Spike(12880, 70));
			spikes.add(new Spike(12950, 70));
			
			spikes.add(new Spike(14980, 210));
			spikes.add(new Spike(15120, 210));
			spikes.add(new Spike(15190, 210));
			spikes.add(new Spike(15330, 210));
			spikes.add(new Spike(15680, 70));
			
			spikes.add(new Spike(16100, 210));
			
			spikes.add(new Spike(17150, 70));
			
			spikes.add(new Spike(19110, 70));
			spikes.add(new Spike(19250, 70));
			
			spikes.add(new Spike(20720, 140));
			spikes.add(new Spike(20790, 140));
			
			spikes.add(new Spike(22260, 140));
			
			// Coins
			coins.add(new Coin(2100, 140));
			coins.add(new Coin(2240, 140));
			
			coins.add(new Coin(2380, 140));
			coins.add(new Coin(2520, 140));
			coins.add(new Coin(2660, 140));
			coins.add(new Coin(2800, 140));
			
			coins.add(new Coin(3080, 140));
			coins.add(new Coin(3360, 140));
			coins.add(new Coin(3640, 140));
			
			coins.add(new Coin(4060, 70));
			coins.add(new Coin(4200, 70));
			
			coins.add(new Coin(5180, 140));
			
			coins.add(new Coin(5670, 210));
			
			coins.add(new Coin(6160, 280));
			
			coins.add(new Coin(6580, 210));
			coins.add(new Coin(6720, 210));
			coins.add(new Coin(6860, 210));
			coins.add(new Coin(7000, 70));
			
			coins.add(new Coin(8750, 70));
			
			coins.add(new Coin(9170, 210));
			coins.add(new Coin(9310, 210));
			coins.add(new Coin(9590, 210));
			coins.add(new Coin(9800, 70));
			
			coins.add(new Coin(10150, 280));
			
			coins.add(new Coin(10290, 70));
			
			coins.add(new Coin(10990, 140));
			
			coins.add(new Coin(11130, 210));
			
			coins.add(new Coin(11900, 280));
			
			coins.add(new Coin(12320, 210));
			coins.add(new Coin(12600, 280));
			coins.add(new Coin(12880, 280));
			
			coins.add(new Coin(14980, 280));
			coins.add(new Coin(15330, 280));
			
			coins.add(new Coin(15680, 210));
			coins.add(new Coin(16100, 280));
			
			coins.add(new Coin(17150, 140));
			
			coins.add(new Coin(17710, 210));
			coins.add(new Coin(17990, 210));
			coins.add(new Coin(18130, 210));
			coins.add(new Coin(18410, 210));
			coins.add(new Coin(18830, 280));
			
			coins.add(new Coin(19600, 210));
			
			coins.add(new Coin(19880, 280));
			coins.add(new Coin(19950, 280));
			coins.add(new Coin(20020, 280));
			coins.add(new Coin(20090, 280));
			coins.add(new Coin(20160, 280));
			coins.add(new Coin(20230, 280));
			coins.add(new Coin(20300, 280));
			coins.add(new Coin(20370, 280));
			coins.add(new Coin(20440, 280));
			coins.add(new Coin(20510, 280));
			coins.add(new Coin(20580, 280));
			
			coins.add(new Coin(22400, 210));
			
			coins.add(new Coin(24220, 70));
			coins.add(new Coin(24290, 140));
			coins.add(new Coin(24360, 70));
			coins.add(new Coin(24430, 140));
			coins.add(new Coin(24500, 70));
			coins.add(new Coin(24570, 140));
			coins.add(new Coin(24640, 70));
		}
		
		// Debug builds print the coin total so a layout's coin count can be checked.
		if(SDR.debug) {
			System.out.println("Coins: " + coins.size());
		}
	}
	
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void hide() {
		
	}

	/**
	 * Frees the two sprite batches and the shape renderer. The camera and the lists hold no native
	 * resources.
	 */
	@Override
	public void dispose() {
		sb.dispose();
		hb.dispose();
		sr.dispose();
	}

	/**
	 * The keycode is ignored, so any key jumps. Returning true marks the event as handled.
	 */
	@Override
	public boolean keyDown(int keycode) {
		controls.jump = true;
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Any key release clears jump, even if another key is still held.
		controls.jump = false;
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * The pointer and button are ignored, so any touch or click anywhere jumps.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		controls.jump = true;
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Lifting any finger clears jump, even while another finger is still down.
		controls.jump = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
