/*
 * Stand-in for the YouTube Android Player API's player view, which no registry serves. It plays
 * nothing: once initialised it shows the id of the video that is cued.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
		final YouTubePlayer player = new YouTubePlayer() {
			public void cueVideo(String videoId) {
				setText("Video: " + videoId);
			}
		};
		// The player connects in the background, so the listener hears of it after the caller
		// has returned.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
			}
		});
	}
}
