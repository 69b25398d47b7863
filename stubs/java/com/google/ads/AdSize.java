/*
 * Stand-in for AdMob's banner sizes (com.google.ads); only the size the app names, in dp.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
