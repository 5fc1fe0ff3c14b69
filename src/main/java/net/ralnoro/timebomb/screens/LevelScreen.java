/*
 * Runs and draws a field of bombs around one player. Each update moves the player, then moves each
 * bomb, wraps it across the screen edges and counts down whole seconds from accumulated frame
 * time. A bomb that reaches zero is removed and explodes: it queues an explosion and a shake,
 * plays a sound and kills the player if within BLAST_RADIUS. Countdown numbers, explosions and
 * shakes are events, updated after the bombs and drawn on top of them.
 */
package net.ralnoro.timebomb.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.ralnoro.timebomb.common.DynText;
import net.ralnoro.timebomb.common.Explosion;
import net.ralnoro.timebomb.common.LEvent;
import net.ralnoro.timebomb.common.Shake;
import net.ralnoro.timebomb.objects.Enemy;
import net.ralnoro.timebomb.objects.Player;
import net.ralnoro.timebomb.system.AssetsSounds;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Options;

/**
 * The bomb field drawn under the menus and the game: bombs drift, wrap at the edges and blow up
 * BOMB_SECONDS after they were added; a blast kills the player within BLAST_RADIUS.
 */
public class LevelScreen {

	public static final int BOMB_SECONDS = 10;
	public static final int BOMB_SIZE = 48;
	public static final int BLAST_RADIUS = 100;

	/**
	 * Static, so each new LevelScreen replaces the camera and size that other code reads through
	 * the class.
	 */
	public static OrthographicCamera cam;
	public static int WIDTH, HEIGHT;

	private SpriteBatch batch;
	public Player player;
	/**
	 * Each bomb with the seconds already run of its current second.
	 */
	public Map<Enemy, Float> bombs = new LinkedHashMap<Enemy, Float>();
	private LEvent events = new LEvent();

	public LevelScreen(){
		WIDTH = Options.width.getInt();
		HEIGHT = Options.height.getInt();
		cam = new OrthographicCamera(WIDTH, HEIGHT);
		// Centring the camera on half the size puts world (0, 0) at the window's lower-left
		// corner.
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		batch = new SpriteBatch();
		// A 32 by 32 box offset by 16 puts the player's centre on the screen centre.
		player = new Player(AssetsSprites.player, WIDTH / 2 - 16, HEIGHT / 2 - 16, 32, 32);
	}

	/**
	 * Adds n bombs at random places; the bombs still ticking stay.
	 */
	public void startLevel(int n){
		for (int i = 0; i < n; i++){
			// The sprite follows the option at creation time, so a toggle only changes bombs added
			// later. The random ranges keep the whole 48-unit bomb on screen.
			Enemy bomb = new Enemy(Options.sprite.getInt() == 0 ? AssetsSprites.bomb : AssetsSprites.pineapple,
					MathUtils.random(0, WIDTH - BOMB_SIZE), MathUtils.random(0, HEIGHT - BOMB_SIZE), BOMB_SIZE, BOMB_SIZE);
			bomb.remaining = BOMB_SECONDS;
			// Each bomb starts with no part of a second accumulated. The LinkedHashMap keeps
			// insertion order, so drawing and updating follow creation order.
			bombs.put(bomb, 0f);
			showRemaining(bomb);
		}
	}

	public boolean isLevelEnded(){
		return bombs.isEmpty();
	}

	public void render(float delta){
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Updating before drawing puts an explosion triggered this frame into the events drawn
		// below.
		update(delta);

		cam.update();
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		AssetsSprites.background.draw(batch);
		for (Enemy bomb : bombs.keySet())
			bomb.draw(batch);
		if (player.rendered)
			player.draw(batch);
		events.drawEvents(batch);
		// An explosion leaves its tint on the batch.
		batch.setColor(Color.WHITE);
		batch.end();
	}

	public void dispose(){
		batch.dispose();
	}

	public void update(float delta){
		player.update();
		Iterator<Map.Entry<Enemy, Float>> it = bombs.entrySet().iterator();
		while (it.hasNext()){
			Map.Entry<Enemy, Float> entry = it.next();
			Enemy bomb = entry.getKey();
			bomb.update();
			wrap(bomb);
			// Whole seconds are taken from the accumulated time, several in one frame if delta is
			// large. With 0.4 stored and a delta of 10, all ten seconds tick off, remaining goes
			// from 10 to 0 and 0.4 is left. The loop stops at zero.
			float second = entry.getValue() + delta;
			for (; second >= 1 && bomb.remaining > 0; second--){
				bomb.remaining--;
				// No 0 is shown; the explosion takes its place.
				if (bomb.remaining > 0)
					showRemaining(bomb);
			}
			entry.setValue(second);
			if (bomb.remaining <= 0){
				// Removal goes through the iterator, the only way to drop an entry without
				// breaking this iteration.
				it.remove();
				explode(bomb);
			}
		}
		events.updateEvents();
	}

	/**
	 * A bomb whose centre leaves the screen comes back at the opposite edge.
	 */
	private void wrap(Enemy bomb){
		// Clamping the centre to the screen gives the nearest edge point; if clamping changed
		// either coordinate, the centre has left the screen.
		float[] edge = { MathUtils.clamp(bomb.getCenterX(), 0, WIDTH), MathUtils.clamp(bomb.getCenterY(), 0, HEIGHT) };
		if (edge[0] != bomb.getCenterX() || edge[1] != bomb.getCenterY()){
			// Enemy.inverseProjection gives the point the centre is moved to. In PlayTest a centre
			// just past the right edge at x 481 ends at x 0, leaving bomb.x at -24.
			float[] opposite = bomb.inverseProjection(edge);
			bomb.move(opposite[0] - bomb.getCenterX(), opposite[1] - bomb.getCenterY());
		}
	}

	private void showRemaining(Enemy bomb){
		// The number is placed at the bomb's centre truncated to ints, with a new Color for each
		// text so no two texts share an instance.
		events.addEvent(new DynText(String.valueOf(bomb.remaining), (int) bomb.getCenterX(), (int) bomb.getCenterY(),
				1.5f, new Color(Color.WHITE), 1000));
	}

	private void explode(Enemy bomb){
		Explosion explosion = new Explosion(bomb.getCenterX(), bomb.getCenterY());
		explosion.setSprite(AssetsSprites.explosion, BLAST_RADIUS);
		events.addEvent(explosion);
		events.addEvent(new Shake(Shake.MEDIUM, 50, 4));
		AssetsSounds.playSound(AssetsSounds.explosion);
		// The distance is measured centre to centre; exactly BLAST_RADIUS still kills.
		if (new Vector2(bomb.getCenterX(), bomb.getCenterY()).dst(player.getCenterX(), player.getCenterY()) <= BLAST_RADIUS)
			player.die();
	}
}
