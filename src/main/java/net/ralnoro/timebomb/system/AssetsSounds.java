package net.ralnoro.timebomb.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Music and sounds, loaded once from data/ by Main.create(); they only play while their option is
 * on.
 */
public class AssetsSounds {

	public static Music main, game, dead;
	public static Sound explosion;

	private static Music playing;

	public static void load(){
		main = Gdx.audio.newMusic(Gdx.files.internal("data/main.wav"));
		game = Gdx.audio.newMusic(Gdx.files.internal("data/game.wav"));
		dead = Gdx.audio.newMusic(Gdx.files.internal("data/dead.wav"));
		explosion = Gdx.audio.newSound(Gdx.files.internal("data/explosion.wav"));
	}

	/**
	 * Stops the music playing and loops the given one, or keeps silent while the music is off.
	 */
	public static void playMusic(Music music){
		if (playing != null)
			playing.stop();
		// The music is remembered even while silent, so the next call stops whatever was last
		// asked for.
		playing = music;
		if (Options.music.getBoolean()){
			music.setLooping(true);
			music.play();
		}
	}

	public static void playSound(Sound sound){
		// The option is read on every sound, so a toggle takes effect on the next one.
		if (Options.sound.getBoolean())
			sound.play();
	}
}
