/*
 * A burst of particles spawned at one point, optionally with a centred explosion sprite behind
 * them. The constructor creates every particle at the same origin with the same lifetime. Update
 * advances only the live particles and marks the explosion dead once none remain. Draw tints the
 * batch, draws the sprite if one is set, then draws the particle texture at each live particle's
 * integer position.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Arrays;

import net.ralnoro.timebomb.objects.Particle;
import net.ralnoro.timebomb.system.AssetsSprites;

public class Explosion implements Event{
	
	/**
	 * These are the defaults used by the shorter constructors: ten particles, a 500 ms lifetime
	 * and a yellow tint.
	 */
	public static final int DEFAULT_PARTICLES = 10;
	public static final int DEFAULT_LIFETIME = 500;

	public Particle[] particles;
	public int size;
	public int state = Event.STATE_ALIVE;
	public float x, y;
	public Color color;
	
	public Sprite explosion_sprite;

	public Explosion(float x, float y) {
		this(DEFAULT_PARTICLES, x, y);
	}
	
	public Explosion(int particleNr, float x, float y) {
		this(particleNr, x, y, DEFAULT_LIFETIME, Color.YELLOW);
	}

	public Explosion(int particleNr, float x, float y, int lifetime, Color c){
		this.x = x;
		this.y = y;
		this.color = c;
		particles = new Particle[particleNr];
		for (int i = 0; i < particles.length; i++){
			particles[i] = new Particle(x, y, lifetime);
		}
		size = particleNr;
	}
	
	public void setColor(Color c){
		color = c;
	}
	
	public void setSprite(Sprite sprite, int size){
		explosion_sprite = AssetsSprites.explosion;
		// The sprite becomes twice size in width and height, so size acts as a radius; size 20
		// gives a 40 by 40 sprite.
		explosion_sprite.setSize(size * 2, size * 2);
	}
	
	/* Implement event */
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
		if (state != STATE_DEAD){
			boolean isDead = true;
			for (int i = 0; i < particles.length; i++){
				if (particles[i].isAlive()){
					particles[i].update();
					isDead = false;
				}
			}
			// This is set only when a full pass finds no live particle, so an explosion with zero
			// particles dies on its first update.
			if (isDead)
				state = STATE_DEAD;
		}
	}

	@Override
	public String toString() {
		return "Explosion state=" + state + " [particles=" + Arrays.toString(particles)
				+ ", size=" + size + "]";
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		batch.setColor(color);
		if (explosion_sprite != null){
			float w = explosion_sprite.getWidth();
			float h = explosion_sprite.getHeight();
			// The position is offset by half the sprite's size so the sprite is centred on the
			// explosion point.
			explosion_sprite.setPosition(x - w/2, y - h/2);
			explosion_sprite.draw(batch);
		}
		for (int i = 0; i < particles.length; i++){
			Particle p = particles[i];
			if (p.isAlive())
				batch.draw(AssetsSprites.particle, 
						(int) p.x,
						(int) p.y);
		}
	}
}
