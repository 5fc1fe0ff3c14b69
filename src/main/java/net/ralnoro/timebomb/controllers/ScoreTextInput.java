package net.ralnoro.timebomb.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;

import net.ralnoro.timebomb.screens.GameScreen;
import net.ralnoro.timebomb.system.Main;

/**
 * Answer to the name prompt at the end of a game: submits the score to the board of its mode;
 * cancelling submits nothing.
 */
public class ScoreTextInput implements TextInputListener {

	private long time;
	private int score;
	private int mode;

	public ScoreTextInput(long time, int score, int mode){
		this.time = time;
		this.score = score;
		this.mode = mode;
	}

	@Override
	public void input(String name){
		// Any mode other than TEN_SECONDS goes to the time-attack board.
		String board = mode == GameScreen.TEN_SECONDS ? Main.actionResolver.getScoreboardArcade()
				: Main.actionResolver.getScoreboardTimeAttack();
		Main.actionResolver.submitScore(board, score);
		// The name and time only reach the log; the board gets the score alone.
		Gdx.app.log("ScoreTextInput", name + " scored " + score + " at " + time);
	}

	@Override
	public void canceled(){
	}
}
