package net.ralnoro.timebomb.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import net.ralnoro.timebomb.screens.LevelScreen;

public class Enemy extends GameObject {
	
	public static final int BIG = 2;
	public static final int MID = 1;
	public static final int SMALL = 0;
	
	public static final float MAX_SPEED = 1.0f;
	public static final float MIN_SPEED = 1.0f;
	public static final int MAX_TYPE = 1;
	
	public float [] projection;
	public float [] iprojection;
	
	public int remaining;

	public Enemy(Sprite sprite, float x, float y, int w, int h) {
		super(sprite, x, y, w, h);
		// A zero vector always falls below MIN_SPEED, so new enemies start with a random
		// direction.
		setVelocity(0, 0);
	}
	
	public Enemy(Sprite sprite, float x, float y) {
		super(sprite, x, y);
		setVelocity(0, 0);
	}
	
	public void setVelocity(float dirx, float diry){
		if (Math.sqrt(dirx * dirx + diry * diry) < MIN_SPEED) {
			this.dirX = MathUtils.random(-1f, 1f);
			this.dirY = MathUtils.random(-1f, 1f);
		} else {
			// Scales so the larger component has magnitude MAX_SPEED: (3, -1.5) becomes (1, -0.5).
			float factorX = Math.abs((dirx)/MAX_SPEED);
			float factorY = Math.abs((diry)/MAX_SPEED);
			float max = Math.max(factorX, factorY);
			this.dirX = dirx/max;
			this.dirY = diry/max;
		}
	}
	
	public void destroy(){
		
	}
	
	public void update(){
		super.update();
		move(dirX, dirY);
	}
	
	/*
	 * Return true if the own velocity will collide directly with an object at determinate coordinates with a determinate radius
	 */
	public boolean willCollideDirectly(float x, float y, int radius){

		// Compares the step count each axis needs to reach (x, y); a difference under radius
		// counts as a hit.
		float varX = (this.getCenterX() - x)/(dirX);
		float varY = (this.getCenterY() - y)/(dirY);
		
		if (Math.abs(varX - varY) < radius)
			return true;
		return false;

	}
	
	public boolean willCollideIndirectly(float x, float y, int radius){

		// iprojection must be set before this is called.
		float varX = (iprojection[0] - x)/(dirX);
		float varY = (iprojection[1] - y)/(dirY);
		
		if (Math.abs(varX - varY) < radius){
			return true;
		}
		return false;
		
	}
	
	/* Return the projection point of this trajectory on the edges
	 * return float[] 0 -> x value, 1 -> y value
	 */
	public float [] projectionPoint(float x, float y, float dx, float dy){
		// Finds where the ray from (x, y) along (dx, dy) meets the screen edge.
		float [] projection = new float[2];
		float cutUp = 0;
		float cutDown = 0;
		float cutLeft = 0;
		float cutRight = 0; 
		
		if (dx > 0) //Vector is to right
			cutRight = calculateCutY(dx, dy, x, y, LevelScreen.WIDTH);
		else
			cutLeft = calculateCutY(dx, dy, x, y, 0);
		if (dy > 0) //Vector goes down
			cutDown = calculateCutX(dx, dy, x, y, LevelScreen.HEIGHT);
		else 
			cutUp = calculateCutX(dx, dy, x, y, 0);
		
		// Edges are tried in the order right, left, top, bottom; a cut of exactly 0 counts as no
		// cut.
		if (cutRight > 0 && cutRight < LevelScreen.HEIGHT){
			projection[0] = LevelScreen.WIDTH;
			projection[1] = cutRight;
		} else if (cutLeft > 0 && cutLeft < LevelScreen.HEIGHT ){
			projection[0] = 0;
			projection[1] = cutLeft;
		} else if (cutUp > 0 && cutUp < LevelScreen.WIDTH ){
			projection[0] = cutUp;
			projection[1] = 0;
		} else if (cutDown > 0 && cutDown < LevelScreen.WIDTH ){
			projection[0] = cutDown;
			projection[1] = LevelScreen.HEIGHT;
		} else {
			// There is no cut (inf)
			projection[0] = 0;
			projection[1] = 0;
		}

		return projection;
	}

	public float[] inverseProjection(float[] p){
		// Returns a copy with edge coordinates moved to the opposite edge: (WIDTH, y) becomes (0,
		// y), and (0, 0) becomes (WIDTH, HEIGHT).
		float [] ip = p.clone();
		if (ip[0] == 0) {
			ip[0] = LevelScreen.WIDTH;
		}
		else if (ip[0] == LevelScreen.WIDTH) { 
			ip[0] = 0; 
		}
		if (ip[1] == 0) {
			ip[1] = LevelScreen.HEIGHT;
		}
		else if (ip[1] == LevelScreen.HEIGHT) { 
			ip[1] = 0; 
		}
		return ip;
	}
	
	public float calculateCutX(float dx, float dy, float x0, float y0, float ky) {
		// r = x0 + tdx, s = y0 + tdy
		// cut with -> s = ky => t = (ky-y0)/dy
		float v = dy/dx;
		// x where the line meets y = ky: with x0 10, y0 20, dx 2, dy 1 and ky 70, v is 0.5 and the
		// result is 110.
		return (ky + v * x0 - y0) / v;
	}

	public float calculateCutY(float dx, float dy, float x0, float y0, float kx) {
		// r = x0 + tdx, s = y0 + tdy
		// cut with -> r = kx => t = (kx-x0)/dx
		float v = dy/dx;
		// y where the line meets x = kx: with the same line and kx 110, the result is 55 + 20 - 5
		// = 70.
		return kx*v+y0-v*x0;
	}
	
	public boolean willCollide(float x, float y, int radius){
		// Only the direct test is used.
		return willCollideDirectly(x,y,radius);
	}	
}
