/*
 * Loads every texture once into static sprites from data/<name>.png, along with a default
 * BitmapFont, so screens and objects share the same Sprite instances. The background is stretched
 * to the option size at load. The button variants are looked up by colour name in the play,
 * achievements and leaderboards maps.
 */
package net.ralnoro.timebomb.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;
import java.util.Map;

/**
 * Font and sprites, loaded once from data/ by Main.create(); the coloured buttons are kept by
 * colour name.
 */
public class AssetsSprites {

	public static BitmapFont font;
	public static Sprite explosion, particle, background, back, soundOn, soundOff, bomb, pineapple,
		linkedin, email, facebook, twitter, gplus, player;
	public static Map<String, Sprite> play, achievements, leaderboards;

	public static void load(){
		font = new BitmapFont();
		explosion = load("explosion");
		particle = load("particle");
		background = load("background");
		// Uses the option size at load time, so Options.load must run first, as it does in
		// Main.create.
		background.setSize(Options.width.getInt(), Options.height.getInt());
		back = load("back");
		soundOn = load("sound_on");
		soundOff = load("sound_off");
		bomb = load("bomb");
		pineapple = load("pineapple");
		linkedin = load("linkedin");
		email = load("email");
		facebook = load("facebook");
		twitter = load("twitter");
		gplus = load("gplus");
		player = load("player");

		play = new HashMap<String, Sprite>();
		// These maps hold only the colours put here; asking for any other colour returns null.
		play.put("white", load("play_white"));
		play.put("green", load("play_green"));
		achievements = new HashMap<String, Sprite>();
		achievements.put("green", load("achievements_green"));
		leaderboards = new HashMap<String, Sprite>();
		leaderboards.put("green", load("leaderboards_green"));
	}

	/**
	 * Each sprite gets its own Texture and takes the image's size.
	 */
	private static Sprite load(String name){
		return new Sprite(new Texture(Gdx.files.internal("data/" + name + ".png")));
	}
}
