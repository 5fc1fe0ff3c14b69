/*
 * Base for drawable things: an axis-aligned box with its lower-left corner at (x, y) and a list of
 * sprite frames, each stretched to the box when drawn. It also tests points against that box, and
 * subclasses override update and contains.
 */
package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Something on screen: a box at (x, y) of w by h, its direction, and its sprites as frames.
 */
public class GameObject {

	public float x, y, w, h;
	public float dirX, dirY;
	public float alpha;
	public List<Sprite> sprites = new ArrayList<Sprite>();

	public GameObject(Sprite sprite, float x, float y, float w, float h){
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		if (sprite != null)
			sprites.add(sprite);
	}

	public GameObject(Sprite sprite, float x, float y){
		// Sizes the box to the sprite's own size, so here sprite must not be null, unlike in the
		// five-argument constructor.
		this(sprite, x, y, sprite.getWidth(), sprite.getHeight());
	}

	public GameObject(float x, float y){
		// Leaves the sprite list empty and the box zero-sized; this object needs a sprite added
		// before draw can index frame 0.
		this(null, x, y, 0, 0);
	}

	public void addSprite(Sprite sprite){
		sprites.add(sprite);
	}

	public void update(){
	}

	public void move(float dx, float dy){
		x += dx;
		y += dy;
	}

	public float getCenterX(){
		return x + w/2;
	}

	public float getCenterY(){
		return y + h/2;
	}

	public void draw(SpriteBatch batch){
		draw(batch, 0);
	}

	public void draw(SpriteBatch batch, int frame){
		// frame must be below sprites.size(). The sprite is stretched to w by h whatever its own
		// size.
		batch.draw(sprites.get(frame), x, y, w, h);
	}

	public boolean contains(float pointX, float pointY){
		// Edges count as inside; with a zero w or h, only points on that line match.
		return pointX >= x && pointX <= x + w && pointY >= y && pointY <= y + h;
	}
}
