/*
 * Moves the player's centre toward a target point by at most SPEED units per update, landing
 * exactly on it with the last step. It stops moving for good once die has been called.
 */
package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The player: walks at a steady speed towards the last point touched until a blast kills it.
 */
public class Player extends GameObject {

	public static final float SPEED = 3;

	public boolean rendered = false;
	private boolean dead = false;
	private float targetX, targetY;

	public Player(Sprite sprite, float x, float y, float w, float h){
		super(sprite, x, y, w, h);
		// The first target is the centre itself, so update leaves the player still until walkTo is
		// called.
		targetX = getCenterX();
		targetY = getCenterY();
	}

	public void walkTo(float x, float y){
		targetX = x;
		targetY = y;
	}

	@Override
	public void update(){
		float dx = targetX - getCenterX();
		float dy = targetY - getCenterY();
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		// Stopping at distance zero also keeps the division below from dividing by zero.
		if (dead || distance == 0)
			return;
		// Capping the step by the distance lands the centre exactly on the target: at distance 2
		// the step is 2, not 3, so it never overshoots and swings back.
		float step = Math.min(SPEED, distance);
		move(dx / distance * step, dy / distance * step);
	}

	public void die(){
		dead = true;
	}

	public boolean isDead(){
		return dead;
	}
}
