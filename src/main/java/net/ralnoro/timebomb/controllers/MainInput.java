/*
 * Dispatches main-menu touches in a fixed priority order. The five text entries are checked first,
 * then the play-service icons, whose meaning depends on whether the resolver is enabled and signed
 * in. Starting either mode resets the static level and score on GameScreen before the new screen
 * is set.
 */
package net.ralnoro.timebomb.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.interfaces.ScoreResolver;
import net.ralnoro.timebomb.screens.AboutScreen;
import net.ralnoro.timebomb.screens.GameScreen;
import net.ralnoro.timebomb.screens.MainScreen;
import net.ralnoro.timebomb.screens.OptionScreen;
import net.ralnoro.timebomb.system.Main;

/**
 * Main menu touches: the entries open their screen, the play-service icons answer only while
 * they are shown.
 */
public class MainInput extends InputAdapter {

	private MainScreen screen;

	public MainInput(MainScreen screen){
		this.screen = screen;
		screen.touchPoint = new Vector3();
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		MainScreen.cam.unproject(screen.touchPoint.set(screenX, screenY, 0));
		float x = screen.touchPoint.x, y = screen.touchPoint.y;
		// Read on every touch, so a resolver swapped into Main.actionResolver takes effect on the
		// next press.
		ScoreResolver resolver = Main.actionResolver;
		if (screen.textPlay.contains(x, y)){
			play(GameScreen.TEN_SECONDS);
		} else if (screen.textContinuous.contains(x, y)){
			play(GameScreen.CONTINUOUS);
		} else if (screen.textOptions.contains(x, y)){
			screen.game.setScreen(new OptionScreen(screen.game));
		} else if (screen.textAbout.contains(x, y)){
			screen.game.setScreen(new AboutScreen(screen.game));
		} else if (screen.textScoreboard.contains(x, y)){
			// The scoreboard text opens the board without checking the enabled or signed-in state.
			resolver.scoreBoardScreen();
		} else if (resolver.isEnabled() && resolver.isSigned()){
			if (screen.uiGPSLogout.contains(x, y))
				resolver.signOut();
			else if (screen.uiAchievements.contains(x, y))
				resolver.achievementScreen();
			else if (screen.uiLeaderboards.contains(x, y))
				resolver.scoreBoardScreen();
		} else if (resolver.isEnabled() && screen.uiGPSLogin.contains(x, y)){
			resolver.signIn();
		}
		return true;
	}

	/**
	 * A new game starts from level 0 with no score.
	 */
	private void play(int mode){
		// Both values are static on GameScreen and outlive the previous game, so zeroing them here
		// makes every play start at level 0 with no score.
		GameScreen.nLevel = 0;
		GameScreen.score = 0;
		screen.game.setScreen(new GameScreen(screen.game, mode));
	}
}
