/*
 * Subclasses supply the player provider and act as its OnInitializedListener. This class handles
 * only the failure callback and the return from the recovery dialog; handling a successful
 * initialisation is left to each subclass.
 */
package evmedex.kembangin.utils;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base of the screens with a player. A failed initialisation is told to the user: through the
 * player's own recovery dialog when the error can be recovered, else in a toast. When the recovery
 * returns, the player is initialised again through getYouTubePlayerProvider().
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	/**
	 * Passed to the error dialog and checked in onActivityResult, so only the return from that
	 * dialog leads to a retry.
	 */
	private static final int RECOVERY_DIALOG_REQUEST = 1;

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
		} else {
			Toast.makeText(this, "Video tidak dapat diputar (" + errorReason + ")", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RECOVERY_DIALOG_REQUEST) {
			// The result code is not checked: any return from the recovery dialog starts another
			// initialisation with this activity as listener.
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
		}
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
