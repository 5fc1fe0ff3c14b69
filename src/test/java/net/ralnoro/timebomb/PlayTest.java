/*
 * Plays both game modes through GameScreen by jumping time instead of waiting. Rendering with a
 * large delta ticks bombs down at once, and bombs are moved by hand to miss or hit the player. The
 * tests check level progression, the score submitted at the end of each mode, that a cancelled
 * name prompt submits nothing, how a drifting bomb wraps at an edge and how explosion particles
 * fade.
 */
package net.ralnoro.timebomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.ralnoro.timebomb.common.Explosion;
import net.ralnoro.timebomb.objects.Enemy;
import net.ralnoro.timebomb.objects.Particle;
import net.ralnoro.timebomb.objects.Player;
import net.ralnoro.timebomb.screens.GameScreen;
import net.ralnoro.timebomb.screens.LevelScreen;
import net.ralnoro.timebomb.screens.MainScreen;

public class PlayTest extends GameTest {

	static void placeBombs(LevelScreen level, float x, float y){
		for (Enemy bomb : level.bombs.keySet()){
			bomb.x = x;
			bomb.y = y;
		}
	}

	static void placeBombsOnPlayer(LevelScreen level){
		Player player = level.player;
		// Offsetting by half the bomb size puts the bomb's centre on the player's centre, at
		// distance 0, inside the blast radius.
		placeBombs(level, player.getCenterX() - LevelScreen.BOMB_SIZE / 2, player.getCenterY() - LevelScreen.BOMB_SIZE / 2);
	}

	@Test
	public void wavesRiseUntilABlastReachesThePlayer() throws Throwable {
		onGame(() -> {
			menu();
			resolver.signIn();
			name = "Tester";
			// (240, 640) hits the play entry, which starts the ten-second mode.
			touch(240, 640);
			GameScreen game = (GameScreen) main.getScreen();
			assertEquals(GameScreen.TEN_SECONDS, game.gameMode);
			// The first render starts level 1 with one bomb.
			game.render(0);
			assertEquals(1, GameScreen.nLevel);
			assertEquals(1, game.level.bombs.size());

			// At (0, 0) the bomb's centre is (24, 24), far more than 100 from the player's centre
			// at (240, 400), so the blast misses.
			placeBombs(game.level, 0, 0);
			// A delta of BOMB_SECONDS counts the bomb from 10 to 0 in one frame; the emptied field
			// then starts level 2 with two bombs.
			game.render(LevelScreen.BOMB_SECONDS);
			assertFalse(game.isGameEnded());
			assertEquals(2, GameScreen.nLevel);
			assertEquals(2, game.level.bombs.size());

			placeBombsOnPlayer(game.level);
			game.render(LevelScreen.BOMB_SECONDS);
			assertTrue(game.isGameEnded());
			assertEquals(2L, (long) resolver.scores.get(resolver.getScoreboardArcade()));

			touch(40, 40);
			assertTrue(main.getScreen() instanceof MainScreen);
		});
	}

	@Test
	public void continuousModeAddsBombsAndSubmitsTheSecondsSurvived() throws Throwable {
		onGame(() -> {
			menu();
			resolver.signIn();
			name = "Tester";
			touch(240, 490);
			GameScreen game = (GameScreen) main.getScreen();
			assertEquals(GameScreen.CONTINUOUS, game.gameMode);
			game.render(0);
			placeBombs(game.level, 0, 0);
			game.render(3);
			// Moving the last creation time back by more than one interval makes the next render
			// add a bomb.
			game.lastBombCreated -= game.bombFrequency + 1;
			game.render(0);
			List<Integer> remaining = new ArrayList<Integer>();
			for (Enemy bomb : game.level.bombs.keySet())
				remaining.add(bomb.remaining);
			// The first bomb has ticked 3 of its 10 seconds, and the newly added one starts at 10.
			assertEquals(Arrays.asList(7, 10), remaining);

			// Backdating the start by 42.5 seconds makes the submitted time 42, so only whole
			// seconds count.
			game.startTime = System.currentTimeMillis() - 42500;
			game.render(0);
			placeBombsOnPlayer(game.level);
			game.render(LevelScreen.BOMB_SECONDS);
			assertTrue(game.isGameEnded());
			assertEquals(42L, (long) resolver.scores.get(resolver.getScoreboardTimeAttack()));
			touch(40, 40);
		});
	}

	@Test
	public void aCancelledNamePromptSubmitsNothing() throws Throwable {
		onGame(() -> {
			menu();
			resolver.signIn();
			resolver.scores.clear();
			name = null;
			touch(240, 640);
			GameScreen game = (GameScreen) main.getScreen();
			game.render(0);
			placeBombsOnPlayer(game.level);
			game.render(LevelScreen.BOMB_SECONDS);
			assertTrue(game.isGameEnded());
			// Cancelling skips submitScore, so the board cleared above stays empty.
			assertNull(resolver.scores.get(resolver.getScoreboardArcade()));
			touch(40, 40);
		});
	}

	@Test
	public void aBombLeavingTheScreenComesBackAtTheOppositeEdge() throws Throwable {
		onGame(() -> {
			LevelScreen level = menu().level;
			level.startLevel(1);
			Enemy bomb = level.bombs.keySet().iterator().next();
			// With velocity (1, 0) from x 456 the centre reaches 481, past the 480 edge. The wrap
			// moves it to 0, so x becomes -24 and y is unchanged.
			bomb.setVelocity(1, 0);
			bomb.x = LevelScreen.WIDTH - LevelScreen.BOMB_SIZE / 2;
			bomb.y = 100;
			// A delta of 0 runs movement and wrapping without ticking any second.
			level.update(0);
			assertEquals(-LevelScreen.BOMB_SIZE / 2, bomb.x, 0.01);
			assertEquals(100, bomb.y, 0.01);
		});
	}

	@Test
	public void explosionParticlesFadeOverTheirLifetime() throws Exception {
		Explosion explosion = new Explosion(3, 0, 0, 10000, Color.YELLOW);
		// A real second passes before update; each particle must then be partly faded but still
		// visible.
		Thread.sleep(1000);
		explosion.update();
		for (Particle particle : explosion.particles)
			assertTrue(particle.alpha > 0 && particle.alpha <= 0.9f);
	}
}
