/*
 * Stand-in for AdMob's banner view (com.google.ads), which no registry serves. It only takes the
 * place of the banner in the layout; no ad is fetched or shown.
 */
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
