/*
 * Stand-in for AdMob's banner sizes (com.google.ads); only the size the app names.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
