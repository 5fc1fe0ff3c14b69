package net.ralnoro.timebomb.system;

import com.badlogic.gdx.Game;

import net.ralnoro.timebomb.interfaces.Native;
import net.ralnoro.timebomb.interfaces.ScoreResolver;
import net.ralnoro.timebomb.screens.MainScreen;

/**
 * Entry point of the game: keeps the platform bridges, loads the options and assets and opens the
 * main menu.
 */
public class Main extends Game {

	public static ScoreResolver actionResolver;
	public static Native nativeFunctions;

	public Main(ScoreResolver actionResolver, Native nativeFunctions){
		// These are static, so controllers and tests reach them; each new Main replaces both.
		Main.actionResolver = actionResolver;
		Main.nativeFunctions = nativeFunctions;
	}

	@Override
	public void create() {
		// The options load first: the background size and the menu's level read them.
		Options.load();
		AssetsSprites.load();
		AssetsSounds.load();
		setScreen(new MainScreen(this));
	}
}
