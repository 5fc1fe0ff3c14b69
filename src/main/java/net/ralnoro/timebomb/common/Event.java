/*
 * Contract for short-lived effects kept in LEvent: each is updated and drawn while alive and
 * dropped once dead.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Event {
	
	public static final int STATE_ALIVE = 0;
	public static final int STATE_DEAD = 1;
	
	public boolean isAlive();
	public boolean isDead();
	public void update();
	public void draw(SpriteBatch batch);
	
}
