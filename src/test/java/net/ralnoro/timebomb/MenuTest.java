/*
 * Drives the menus with simulated touches on the running game. It checks the starting screen and
 * its ten bombs, option toggles that survive Options.load, the about icons through a recording
 * native bridge, and the play-service icons through a recording resolver. Each test puts back what
 * it swapped or toggled in a finally block, so later tests see the original state.
 */
package net.ralnoro.timebomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.ralnoro.timebomb.controllers.AboutInput;
import net.ralnoro.timebomb.interfaces.Native;
import net.ralnoro.timebomb.objects.Enemy;
import net.ralnoro.timebomb.screens.AboutScreen;
import net.ralnoro.timebomb.screens.MainScreen;
import net.ralnoro.timebomb.screens.OptionScreen;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Main;
import net.ralnoro.timebomb.system.Options;

public class MenuTest extends GameTest {

	@Test
	public void startsOnTheMainMenuOverTenBombs() throws Throwable {
		// An empty step waits one round of the render thread before the start screen is checked.
		onGame(() -> {});
		onGame(() -> {
			assertTrue(startScreen instanceof MainScreen);
			assertEquals(10, ((MainScreen) startScreen).level.bombs.size());
		});
	}

	@Test
	public void optionsToggleAndLastAfterARestart() throws Throwable {
		onGame(() -> {
			menu();
			// The point (240, 240) of the 480x800 world hits the options entry.
			touch(240, 240);
			OptionScreen options = (OptionScreen) main.getScreen();
			boolean sound = Options.sound.getBoolean();
			int sprite = Options.sprite.getInt();
			try {
				// These two points hit the sound and bomb toggles.
				touch(74, 704);
				touch(74, 604);
				// Reloading from preferences proves that set stored both new values.
				Options.load();
				assertEquals(!sound, Options.sound.getBoolean());
				assertEquals(1 - sprite, Options.sprite.getInt());
				// A bomb added now must use the other sprite, since the option is read as each
				// bomb is created.
				options.level.startLevel(1);
				Enemy newest = null;
				// Iteration follows insertion order, so the last key is the bomb just added.
				for (Enemy bomb : options.level.bombs.keySet())
					newest = bomb;
				assertSame(sprite == 0 ? AssetsSprites.pineapple : AssetsSprites.bomb, newest.sprites.get(0));
			} finally {
				Options.sound.set(sound);
				Options.sprite.set(sprite);
			}
			touch(40, 40);
			assertTrue(main.getScreen() instanceof MainScreen);
		});
	}

	@Test
	public void aboutIconsOpenTheirAddressAndMeetTheCreator() throws Throwable {
		final List<String> opened = new ArrayList<String>();
		onGame(() -> {
			menu();
			// Signing in first matters because the resolver ignores unlocks while signed out.
			resolver.signIn();
			touch(240, 140);
			assertTrue(main.getScreen() instanceof AboutScreen);
			Native desktop = Main.nativeFunctions;
			// Records each address instead of opening it, so the test can check which icon
			// answered.
			Main.nativeFunctions = new Native() {
				public void openURL(String url){ opened.add(url); }
				public void sendMail(String address){ opened.add(address); }
			};
			try {
				// These points hit the EMAIL and TWITTER icons, in that order; each also unlocks
				// MEET_THE_CREATOR.
				touch(316, 696);
				touch(396, 696);
			} finally {
				Main.nativeFunctions = desktop;
			}
			assertEquals(Arrays.asList(AboutInput.EMAIL, AboutInput.TWITTER), opened);
			assertEquals(LocalScoreResolver.UNLOCKED, (int) resolver.achievements.get("MEET_THE_CREATOR"));
			touch(40, 40);
			assertTrue(main.getScreen() instanceof MainScreen);
		});
	}

	@Test
	public void playServiceIconsAnswerOnlyWhileShown() throws Throwable {
		final List<String> shown = new ArrayList<String>();
		onGame(() -> {
			// The new resolver starts signed out and records each screen it is asked to show.
			Main.actionResolver = new LocalScoreResolver() {
				public void scoreBoardScreen(){ shown.add("scoreboard"); }
				public void achievementScreen(){ shown.add("achievements"); }
			};
			try {
				menu();
				// Signed out, (330, 40) is ignored and (230, 40) signs in. Once signed in, 330
				// shows achievements, 430 a leaderboard and the scoreboard text another board.
				// Then 230 signs out.
				touch(330, 40);
				touch(230, 40);
				assertTrue(Main.actionResolver.isSigned());
				touch(330, 40);
				touch(430, 40);
				touch(240, 340);
				touch(230, 40);
				assertFalse(Main.actionResolver.isSigned());
			} finally {
				Main.actionResolver = resolver;
			}
			assertEquals(Arrays.asList("achievements", "scoreboard", "scoreboard"), shown);
		});
	}
}
