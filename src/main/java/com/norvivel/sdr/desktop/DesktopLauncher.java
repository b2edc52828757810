package com.norvivel.sdr.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.norvivel.sdr.SDR;

/**
 * Starts the game in a desktop window the size of every screen's 640x360 camera layout.
 */
public class DesktopLauncher
{
	public static void main(String[] arg)
	{
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Square Cat Jump";
		config.width = 640;
		config.height = 360;
		// The game plays no sound, so no audio device is opened.
		LwjglApplicationConfiguration.disableAudio = true;
		
		new LwjglApplication(new SDR(new DesktopActionResolver()), config);
	}
}
