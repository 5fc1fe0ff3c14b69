/*
 * A small square particle with a random side of 1 to 5 and a random integer velocity from -10 to
 * 10 on each axis. Each update moves it by that velocity and fades alpha linearly over lifeTime
 * milliseconds. After that time it is dead and stops moving.
 */
package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.math.MathUtils;

public class Particle extends GameObject {

	public static final int STATE_ALIVE = 0;
	public static final int STATE_DEAD = 1;
	
	public static final int MAX_DIMENSION = 5;
	public static final int MAX_SPEED = 10;

	private int state = STATE_ALIVE;
	public float width = MathUtils.random(1, MAX_DIMENSION);
	public float height = width;
	/**
	 * The start time is taken at construction, so the lifetime counts from creation, not from the
	 * first update.
	 */
	private long init_time = System.currentTimeMillis();
	public int lifeTime;

	public boolean isAlive(){
		if (state == Particle.STATE_ALIVE)
			return true;
		return false;
	}
	
	public boolean isDead(){
		if (state == Particle.STATE_DEAD)
			return true;
		return false;
	}
	
	public Particle(float x, float y, int lifetime){
		super(x, y);
		dirX = MathUtils.random(-MAX_SPEED, MAX_SPEED);
		dirY = MathUtils.random(-MAX_SPEED, MAX_SPEED);
		alpha = 1;
		lifeTime = lifetime;
	}

	@Override
	public void update(){
		if (state == STATE_DEAD)
			return;
		move(dirX, dirY);
		long actual_time = System.currentTimeMillis();
		int living_time = (int)(actual_time - init_time);
		// The cast to float avoids integer division; with lifeTime 500 and 250 ms elapsed, alpha
		// is 0.5.
		float lived_fraction = (float) living_time / lifeTime;
		alpha = 1 - lived_fraction;
		if (actual_time - init_time >= lifeTime)
			state = Particle.STATE_DEAD;
	}
	
	@Override
	public String toString() {
		return "Particle [state=" + state + ", width=" + width + ", height="
				+ height + ", x=" + x + ", y=" + y + "]";
	}
}
