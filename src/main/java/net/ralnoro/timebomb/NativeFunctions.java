/*
 * Desktop implementation of Native that logs each request and then hands a web address or a mailto
 * address to the system browser through java.awt.Desktop.
 */
package net.ralnoro.timebomb;

import com.badlogic.gdx.Gdx;

import java.awt.Desktop;
import java.net.URI;

import net.ralnoro.timebomb.interfaces.Native;

public class NativeFunctions implements Native {
	
	@Override
	public void openURL(String url){
		Gdx.app.debug("NativeFunctions", "openURL - url: "+url);
		// Any failure, such as a malformed URI or a platform without desktop support, is caught
		// and dropped, so callers get no signal.
		try {
	        Desktop.getDesktop().browse(new URI(url));
	    } catch (Exception e) { }
	}

	@Override
	public void sendMail(String address){
		Gdx.app.debug("NativeFunctions", "sendMail - address: "+address);
		try {
			Desktop.getDesktop().browse(new URI("mailto:" + address));
		} catch (Exception e) { }
	}
}
