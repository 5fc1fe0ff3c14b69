/*
 * Camera shake effect: it starts a device vibration, then every ms_alive milliseconds moves the
 * static LevelScreen camera sideways by intensity, alternating right and left. After maxShakes
 * moves it marks itself dead and recentres the camera on the level. It draws nothing, and
 * LevelScreen.cam must be set before update runs.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.ralnoro.timebomb.screens.LevelScreen;

public class Shake implements Event {
	
	public static final int LOW = 1;
	public static final int MEDIUM = 5;
	public static final int HIGH = 10;
	
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	
	private long init_time;
	private int ms_alive;
	private int state = Event.STATE_ALIVE;
	private int intensity;
	private int last_move;
	
	private int maxShakes;
	private int nShakes;
	
	public Shake(int intensity, int ms, int maxShakes) {
		this.maxShakes = maxShakes;
		nShakes = 0;
		this.intensity = intensity;
		ms_alive = ms;
		last_move = LEFT;
		init_time = System.currentTimeMillis();
		// The vibration lasts ms, the length of a single step, not of the whole shake.
		Gdx.input.vibrate(ms);
	}

	@Override
	public boolean isAlive() {
		if (state == Event.STATE_ALIVE)
			return true;
		return false;
	}

	@Override
	public boolean isDead() {
		if (state == Event.STATE_DEAD)
			return true;
		return false;
	}

	@Override
	public void update() {
		OrthographicCamera cam = LevelScreen.cam;
		long actual_time = System.currentTimeMillis();
		// Example: intensity 5, ms 50 and maxShakes 4 give moves of +5, -5, +5 and -5 at about 50
		// ms intervals, ending at the starting x.
		if (actual_time - init_time >= ms_alive){
			float x = cam.position.x;
			float y = cam.position.y;
			switch(last_move){
			case LEFT:
				x += intensity;
				last_move = RIGHT;
				break;
			case RIGHT:
				x -= intensity;
				last_move = LEFT;
				break;
			}
			cam.position.set(x, y, 0);
			nShakes++;
			init_time = actual_time;
		}
		if (nShakes >= maxShakes){
			state = Event.STATE_DEAD;
			// The camera is reset to the level centre, not to wherever it was before the shake.
			cam.position.set(LevelScreen.WIDTH/2, LevelScreen.HEIGHT/2, 0);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Do nothing
	}
}
