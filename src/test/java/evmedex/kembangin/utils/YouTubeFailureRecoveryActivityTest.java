package evmedex.kembangin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import evmedex.kembangin.Screens;
import evmedex.kembangin.coboyjuniorfans.NontonVideo;
import evmedex.kembangin.coboyjuniorfans.R;

public class YouTubeFailureRecoveryActivityTest extends Screens {

	@Test
	public void failedPlayerIsToldAndRetriedWhenRecoveryReturns() {
		Intent open = intent(NontonVideo.class);
		open.putExtra("strAsal", "DaftarFavorit");
		open.putExtra("strIDVideo", "QWbHFF8aB0s");
		NontonVideo screen = start(NontonVideo.class, open);
		YouTubePlayerView player = screen.findViewById(R.id.youtubeplayer);

		screen.onInitializationFailure(player, YouTubeInitializationResult.NETWORK_ERROR);
		assertTrue(toast().contains("NETWORK_ERROR"));
		screen.onInitializationFailure(player, YouTubeInitializationResult.SERVICE_MISSING);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		player.setText("");
		screen.onActivityResult(1, Activity.RESULT_OK, null);
		idle();
		assertEquals("Video: QWbHFF8aB0s", ((TextView) player).getText().toString());
	}
}
