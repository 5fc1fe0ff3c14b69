/*
 * Builds an LWJGL window configuration titled and sized from the width and height options, then
 * starts Main in it with a LocalScoreResolver and a NativeFunctions instance, logging at debug
 * level.
 */
package net.ralnoro.timebomb;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import net.ralnoro.timebomb.system.Main;
import net.ralnoro.timebomb.system.Options;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {

	public static void main(String[] args){
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Time bomb";
		// These are read before Main.create runs Options.load, so they are whatever the enum holds
		// at that moment.
		config.width = Options.width.getInt();
		config.height = Options.height.getInt();
		new LwjglApplication(new Main(new LocalScoreResolver(), new NativeFunctions()), config)
				.setLogLevel(Application.LOG_DEBUG);
	}
}
