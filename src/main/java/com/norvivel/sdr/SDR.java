/*
 * Game entry point. The constructor stores the ActionResolver and this instance in statics. create
 * opens preferences, loads all resources, builds the shared title, game-over, level-select and win
 * screens, then shows the title. Other classes reach all of these through SDR's static fields.
 */
package com.norvivel.sdr;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;

public class SDR extends Game{

	//----------------------------------------------------------------------------------------
	//								Sub-OS Class Declarations
	//----------------------------------------------------------------------------------------

	static Screen titleScreen;
	static Screen gameoverScreen;
	static Screen levelselectScreen;
	static Screen winScreen;
	static boolean debug = false;
	static ResourceManager rm;
	static Game game;
	static ActionResolver actionResolver;
	static Preferences preferences;
	/**
	 * Set by Player when it leaves a level; GameOver and Win release it in show.
	 */
	static Screen oldLevel;
	
	public SDR(ActionResolver actionResolver)
	{
		SDR.actionResolver = actionResolver;
		game = this;
	}
	
	@Override
	public void create()
	{
		// Preferences must exist before any Player reads or writes records.
		preferences = Gdx.app.getPreferences("SDR");
		
		rm = new ResourceManager();
		rm.loadAll();
		
		titleScreen = new TitleScreen();
		gameoverScreen = new GameOver();
		levelselectScreen = new Select();
		winScreen = new Win();
		
		this.setScreen(titleScreen);
	}
}
