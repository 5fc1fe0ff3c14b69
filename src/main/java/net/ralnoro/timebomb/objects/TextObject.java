/*
 * Draws a string with a BitmapFont at a given colour and scale. It tests touches against the
 * text's measured box, not against the stored width and height. Alignment becomes a left edge
 * through left, which drawing and hit-testing share so the two always agree.
 */
package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Text whose top line starts at y; align LEFT starts it at x, CENTER centres it on x.
 */
public class TextObject extends GameObject {

	public static final int LEFT = 0;
	public static final int CENTER = 1;

	public String text;
	private BitmapFont font;
	private int align;
	private float scale;
	private Color color;

	public TextObject(String text, BitmapFont font, float x, float y){
		this(text, font, x, y, LEFT, 1, Color.WHITE);
	}

	public TextObject(String text, BitmapFont font, float x, float y, int align, float scale, Color color){
		// The box stays zero-sized; the real extent is measured from the font each time it is
		// needed.
		super(x, y);
		this.text = text;
		this.font = font;
		this.align = align;
		this.scale = scale;
		this.color = color;
	}

	@Override
	public void draw(SpriteBatch batch){
		draw(batch, text);
	}

	public void draw(SpriteBatch batch, String otherText){
		draw(batch, otherText, font, x, y, align, scale, color);
	}

	/**
	 * Colour and scale are set on the font itself on each call, so they stay in effect for any
	 * later use of that font.
	 */
	public static void draw(SpriteBatch batch, String text, BitmapFont font, float x, float y, int align, float scale, Color color){
		font.setColor(color);
		font.setScale(scale);
		font.drawMultiLine(batch, text, left(font, text, x, align), y);
	}

	private static float left(BitmapFont font, String text, float x, int align){
		// Example: a text 100 wide centred on x 240 starts at 190.
		return align == CENTER ? x - font.getMultiLineBounds(text).width/2 : x;
	}

	@Override
	public boolean contains(float pointX, float pointY){
		// The scale is set before measuring because a draw with another scale may have left the
		// shared font changed.
		font.setScale(scale);
		BitmapFont.TextBounds bounds = font.getMultiLineBounds(text);
		float left = left(font, text, x, align);
		// y is the top of the text, so the box runs downward from y by the text's height.
		return pointX >= left && pointX <= left + bounds.width && pointY <= y && pointY >= y - bounds.height;
	}
}
