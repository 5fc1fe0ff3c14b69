/*
 * A timed text label that fades out: alpha falls linearly from 1 to 0 over its lifetime, and
 * update marks it dead once that lifetime has passed. Drawing uses the shared AssetsSprites font
 * and sets its colour and scale on every call.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.ralnoro.timebomb.system.AssetsSprites;

public class DynText implements Event{
	
	public String str;
	public int x, y;
	public float size;
	
	private int ms_alive;
	private long initTime;
	private int state = Event.STATE_ALIVE;
	private Color color;
	private float alpha;
	
	public DynText(String str, int x, int y, float size, Color c, int milliseconds){
		this.str = str;
		this.x = x;
		this.y = y;
		this.color = c;
		this.size = size;
		this.ms_alive = milliseconds;
		alpha = 1;
		initTime = System.currentTimeMillis();
	}


	public boolean isAlive(){
		if (state == Event.STATE_ALIVE)
			return true;
		return false;
	}
	
	public boolean isDead(){
		if (state == Event.STATE_DEAD)
			return true;
		return false;
	}
	
	public void update(){
		long actual_time = System.currentTimeMillis();
		float living_time = (actual_time - initTime);
		// Float division gives the fraction of the lifetime used; with ms_alive 1000 and 250 ms
		// elapsed, alpha becomes 0.75.
		float lived_fraction = living_time/ms_alive;
		alpha = 1f - lived_fraction;
		if (actual_time - initTime >= ms_alive)
			state = Event.STATE_DEAD;
	}
	
	public Color getColor() {
		// Writes the fade into the Color object given to the constructor, so that object itself
		// changes.
		color.a = alpha;
		return color;
	}


	@Override
	public String toString() {
		return "DynText [str=" + str + ", x=" + x + ", y=" + y
				+ ", size=" + size + ", color=" + color + ", alpha=" + alpha + "]";
	}

	@Override
	public void draw(SpriteBatch batch) {
		AssetsSprites.font.setColor(getColor());
		AssetsSprites.font.setScale(size);
		BitmapFont.TextBounds bounds = AssetsSprites.font.getBounds(str);
		
		// Bounds are measured at the scale just set, so the text is centred on x horizontally and
		// on y vertically.
		float x = this.x - bounds.width/2;
		float y = this.y + bounds.height/2;
		
		AssetsSprites.font.draw(batch, str, x, y);
	}
}
