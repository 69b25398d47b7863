/*
 * Stand-in for AdMob's ad request (com.google.ads); it carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
