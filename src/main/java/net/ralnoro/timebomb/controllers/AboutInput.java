/*
 * Handles touches on the about screen. Each press is unprojected into world coordinates and
 * checked against the back icon first, which replaces the screen with a new main menu. If it
 * misses that, it is checked against the contact icons in a fixed order. A hit opens that icon's
 * address or mail through Main.nativeFunctions and then asks the screen to unlock the meet
 * achievement.
 */
package net.ralnoro.timebomb.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.screens.AboutScreen;
import net.ralnoro.timebomb.screens.MainScreen;
import net.ralnoro.timebomb.system.Main;

/**
 * About touches: back, and the contact icons, each of which also unlocks MEET_THE_CREATOR.
 */
public class AboutInput extends InputAdapter {

	public static final String LINKEDIN = "https://www.linkedin.com/";
	public static final String EMAIL = "developer@example.com";
	public static final String FACEBOOK = "https://www.facebook.com/";
	public static final String TWITTER = "https://twitter.com/";
	public static final String GPLUS = "https://plus.google.com/";

	private AboutScreen screen;

	public AboutInput(AboutScreen screen){
		this.screen = screen;
		// The screen owns the touch point, and touchDown reuses it on every press instead of
		// allocating a new vector.
		screen.touchPoint = new Vector3();
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		// unproject rewrites the point in place, turning window pixels, whose y counts down, into
		// camera world coordinates.
		AboutScreen.cam.unproject(screen.touchPoint.set(screenX, screenY, 0));
		float x = screen.touchPoint.x, y = screen.touchPoint.y;
		if (screen.uiBack.contains(x, y)){
			screen.game.setScreen(new MainScreen(screen.game));
			return true;
		}
		if (screen.uiLinkedinRephus.contains(x, y))
			Main.nativeFunctions.openURL(LINKEDIN);
		else if (screen.uiEmailRephus.contains(x, y))
			Main.nativeFunctions.sendMail(EMAIL);
		else if (screen.uiFacebookRephus.contains(x, y))
			Main.nativeFunctions.openURL(FACEBOOK);
		else if (screen.uiTwitterRephus.contains(x, y))
			Main.nativeFunctions.openURL(TWITTER);
		else if (screen.uiGPlusRephus.contains(x, y))
			Main.nativeFunctions.openURL(GPLUS);
		else
			return true;
		// Reached only after one of the five icons matched; a press anywhere else returned above,
		// so it unlocks nothing.
		screen.unlockMeetAchievement();
		return true;
	}
}
