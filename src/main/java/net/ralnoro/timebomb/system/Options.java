package net.ralnoro.timebomb.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Game settings; booleans are kept as 1 or 0. Values changed with set are kept in the
 * preferences and read back by load on the next start.
 */
public enum Options {
	/**
	 * width and height are the world size; gui, sound and music are booleans kept as 1 or 0.
	 */
	width(480), height(800), gui(true), sound(true), music(true), sprite(0);

	private static final String PREFERENCES = "timebomb";

	private int value;

	Options(int value){
		this.value = value;
	}

	Options(boolean value){
		this(value ? 1 : 0);
	}

	public int getInt(){
		return value;
	}

	public boolean getBoolean(){
		return value != 0;
	}

	public void set(int value){
		this.value = value;
		Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
		prefs.putInteger(name(), value);
		prefs.flush();
	}

	public void set(boolean value){
		set(value ? 1 : 0);
	}

	public static void load(){
		Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
		for (Options o : values()){
			// A key not yet stored keeps the default given above.
			o.value = prefs.getInteger(o.name(), o.value);
		}
	}
}
