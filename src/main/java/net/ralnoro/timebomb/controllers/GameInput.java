/*
 * Routes game-screen touches. Each press or drag is unprojected into world coordinates. A press on
 * the back icon replaces the screen with a new main menu, and any other press or drag becomes the
 * player's new walking target.
 */
package net.ralnoro.timebomb.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.screens.GameScreen;
import net.ralnoro.timebomb.screens.MainScreen;

/**
 * Game touches: the back icon returns to the main menu, any other touch or drag sets where the
 * player walks.
 */
public class GameInput extends InputAdapter {

	private GameScreen screen;

	public GameInput(GameScreen screen){
		this.screen = screen;
		screen.touchPoint = new Vector3();
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		screen.cam.unproject(screen.touchPoint.set(screenX, screenY, 0));
		// Only presses check the back icon, so dragging across it keeps steering the player.
		if (screen.rBack.contains(screen.touchPoint.x, screen.touchPoint.y))
			GameScreen.game.setScreen(new MainScreen(GameScreen.game));
		else
			screen.level.player.walkTo(screen.touchPoint.x, screen.touchPoint.y);
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer){
		screen.cam.unproject(screen.touchPoint.set(screenX, screenY, 0));
		screen.level.player.walkTo(screen.touchPoint.x, screen.touchPoint.y);
		return true;
	}
}
