/*
 * Platform services for opening a web address or starting an email to an address.
 */
package net.ralnoro.timebomb.interfaces;

public interface Native {
	
	public void openURL(String url);
	public void sendMail(String address);
	
}
