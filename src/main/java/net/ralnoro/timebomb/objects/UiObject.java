package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Icon or button of a menu.
 */
public class UiObject extends GameObject {

	public UiObject(Sprite sprite, float x, float y, float w, float h){
		// Here the size is given, not taken from the sprite.
		super(sprite, x, y, w, h);
	}
}
