package net.ralnoro.timebomb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.Screen;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;

import net.ralnoro.timebomb.screens.MainScreen;
import net.ralnoro.timebomb.system.Main;

/**
 * Starts the game once through DesktopLauncher, in a real window (the tests run under Xvfb), and
 * runs each test's steps on its render thread between two frames.
 */
public abstract class GameTest {

	static Main main;
	static Screen startScreen;
	static LocalScoreResolver resolver;
	/** What the player types at the name prompt; null cancels it. */
	static String name;

	interface Steps {
		void run() throws Exception;
	}

	@BeforeClass
	public static void startGame() throws Throwable {
		// Several test classes share this one window and game, which stay in the static fields.
		if (main != null)
			return;
		// This returns while the game keeps running on its own thread; all work on the game goes
		// through onGame.
		DesktopLauncher.main(new String[0]);
		main = (Main) Gdx.app.getApplicationListener();
		resolver = (LocalScoreResolver) Main.actionResolver;
		onGame(() -> {
			startScreen = main.getScreen();
			final Input input = Gdx.input;
			// Every call goes to the real input except getTextInput, which answers at once with
			// name, or cancels, so no dialog waits.
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
					(proxy, method, args) -> {
						if (!method.getName().equals("getTextInput"))
							return method.invoke(input, args);
						TextInputListener listener = (TextInputListener) args[0];
						if (name == null)
							listener.canceled();
						else
							listener.input(name);
						return null;
					});
		});
	}

	static void onGame(Steps steps) throws Throwable {
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		// The steps run on the render thread; a failure is caught there and thrown again on the
		// test thread.
		Gdx.app.postRunnable(() -> {
			try {
				steps.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		if (!done.await(5, TimeUnit.MINUTES))
			throw new AssertionError("the game did not run the steps");
		if (failure[0] != null)
			throw failure[0];
	}

	/** Back on a new main menu, as its back icons do. */
	static MainScreen menu(){
		MainScreen menu = new MainScreen(main);
		main.setScreen(menu);
		return menu;
	}

	/**
	 * A touch at a point of the 480x800 world, whose y counts up from the bottom, on the screen as
	 * the last frame drew it.
	 */
	static void touch(float x, float y){
		// A render with delta 0 lays the screen out without letting time pass.
		main.getScreen().render(0);
		// The window is 800 high like the world, so flipping y is the only conversion.
		Gdx.input.getInputProcessor().touchDown((int) x, 800 - (int) y, 0, 0);
	}
}
