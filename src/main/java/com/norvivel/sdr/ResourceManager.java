package com.norvivel.sdr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

/**
 * Holds all fonts, sheets and textures. loadAll must finish before anything draws through SDR.rm.
 */
public class ResourceManager
{
	//----------------------------------------------------------------------------------------
	//									Resource Class Declarations
	//----------------------------------------------------------------------------------------
		//Fonts
	BitmapFont		ftReady;											//The font used by "Ready?"
	BitmapFont		ftHUD;												//The font used by the HUD messages
	BitmapFont		ftTitle;											//The font used for the title in the Main Menu
	BitmapFont		ftText;												//The font used for regular text everywhere else
	BitmapFont		ftScore;												//The font used for displaying levels
		//Sprite sheets
	SpriteSheet		sprite;												//Player character
	SpriteSheet     tileSheet;
	SpriteSheet		glass;
	
	Texture			backgroundTexture;										//The background graphic
	
	boolean			loaded = false;										//Set when all the resources are done loading
	
	//----------------------------------------------------------------------------------------
	//									  Load Resources 
	//----------------------------------------------------------------------------------------
	
	/** Loads textures, fonts, etc. */
	
	public void loadAll()
	{
		//Fonts
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("kenvector_future_thin.ttf"));
		// One parameter object is reused. The border set for ftTitle also applies to ftText and
		// ftScore; only the sizes change.
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = 64;
		ftReady = generator.generateFont(parameter);
		parameter.size = 32;
		ftHUD = generator.generateFont(parameter);
		parameter.size = 64;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		ftTitle = generator.generateFont(parameter);
		parameter.size = 32;
		ftText =  generator.generateFont(parameter);
		parameter.size = 16;
		ftScore =  generator.generateFont(parameter);
		
		// Released once every font is generated.
		generator.dispose();
		
		//Loading sprite sheets
		sprite = new SpriteSheet("catSheet.png", 32, 32);
		// The 70-pixel cells match Platform's 70-unit layout.
		tileSheet = new SpriteSheet("tiles_spritesheet.png", 70, 70, 1);

		backgroundTexture = new Texture(Gdx.files.internal("background.png"));
		
		// The 25-pixel cells match the 25-unit steps of the GameOver panels.
		glass = new SpriteSheet("glassPanel_cornerBR.png", 25, 25);
		
		loaded = true;
	}
}
