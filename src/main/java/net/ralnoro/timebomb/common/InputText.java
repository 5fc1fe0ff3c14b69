/*
 * Text input listener that ignores both submitted text and cancellation.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.Input.TextInputListener;

public class InputText implements TextInputListener {

	@Override
	public void input(String text) {
		// Nothing
	}

	@Override
	public void canceled() {
		// Nothing
	}
}
