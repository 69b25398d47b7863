/*
 * Stand-in for AdMob's banner view (com.google.ads), which no registry serves. It only takes the
 * place of the banner in the layout, at the size its AdSize names when it is made in code; no ad
 * is fetched or shown.
 */
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSize == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
