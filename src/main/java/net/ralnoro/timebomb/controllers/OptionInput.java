package net.ralnoro.timebomb.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.screens.MainScreen;
import net.ralnoro.timebomb.screens.OptionScreen;
import net.ralnoro.timebomb.system.AssetsSounds;
import net.ralnoro.timebomb.system.Options;

/**
 * Options touches: back, and the sound, music and bomb sprite toggles.
 */
public class OptionInput extends InputAdapter {

	private OptionScreen screen;

	public OptionInput(OptionScreen screen){
		this.screen = screen;
		screen.touchPoint = new Vector3();
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		OptionScreen.cam.unproject(screen.touchPoint.set(screenX, screenY, 0));
		float x = screen.touchPoint.x, y = screen.touchPoint.y;
		if (screen.uiBack.contains(x, y)){
			screen.game.setScreen(new MainScreen(screen.game));
		} else if (screen.uiSound.contains(x, y)){
			// Options.set writes the value to the preferences at once, so each toggle outlasts a
			// restart.
			Options.sound.set(!Options.sound.getBoolean());
		} else if (screen.uiMusic.contains(x, y)){
			Options.music.set(!Options.music.getBoolean());
			// The menu music plays behind the options screen; it stops or starts again at once.
			AssetsSounds.playMusic(AssetsSounds.main);
		} else if (screen.uiBomb.contains(x, y)){
			// Flips between 0 and 1; startLevel reads it, so only bombs added afterwards change
			// sprite.
			Options.sprite.set(1 - Options.sprite.getInt());
		}
		return true;
	}
}
