/*
 * Checks the progress dialog of every screen that downloads. With the server records removed, each
 * screen must show a new dialog and close it when the download fails. When a screen is destroyed
 * while its download is still running, its dialog must close with it. SCREENS and FLAGS drive both
 * tests through Screens.start and Screens.intent.
 */
package evmedex.kembangin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import evmedex.kembangin.coboyjuniorfans.DaftarBerita;
import evmedex.kembangin.coboyjuniorfans.DaftarVideo;
import evmedex.kembangin.coboyjuniorfans.Facebook;
import evmedex.kembangin.coboyjuniorfans.Foto;
import evmedex.kembangin.coboyjuniorfans.Jadwal;
import evmedex.kembangin.coboyjuniorfans.Splashscreen;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBarisGratis;
import evmedex.kembangin.itemstandar.IklanBarisPremium;
import evmedex.kembangin.itemstandar.Merchandise;

/** Each screen that downloads shows a progress dialog until the download is over. */
public class DownloadDialogTest extends Screens {
	private static final List<Class<? extends Activity>> SCREENS = List.of(Splashscreen.class, DaftarBerita.class,
			DaftarVideo.class, Facebook.class, Foto.class, Jadwal.class, DaftarApps.class, IklanBarisGratis.class,
			IklanBarisPremium.class, Merchandise.class);
	// Jadwal and DaftarApps download only when their table has news.
	private static final String[] FLAGS = {"true", "true", "true", "true", "true", "no"};

	@Test
	public void failedDownloadClosesTheDialog() throws Throwable {
		// Removes the five records the screens read, and puts them back after the loop even if an
		// assertion fails.
		serverDown(() -> {
			for (Class<? extends Activity> screen : SCREENS) {
				// Compared with the dialog seen before the start, so a screen that shows no dialog
				// fails instead of passing on the previous screen's dialog.
				Dialog before = ShadowDialog.getLatestDialog();
				start(screen, FLAGS);
				final Dialog dialog = ShadowDialog.getLatestDialog();
				assertNotSame(screen.getName(), before, dialog);
				// Polls for up to 20 seconds while the looper runs the failed task's callbacks.
				waitFor(() -> !dialog.isShowing());
			}
		}, "webservice", "news", "videos", "pages", "photos");
	}

	@Test
	public void screenThatGoesMidDownloadTakesItsDialogAlong() {
		// The downloads are held, so each screen goes (turned or left) while its own still runs.
		List<Runnable> held = new ArrayList<Runnable>();
		// Queued tasks are never run, so every screen's download stays in progress for the whole
		// test.
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		for (Class<? extends Activity> screen : SCREENS) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent(screen, FLAGS)).setup();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(screen.getName(), dialog.isShowing());
			// Pause, stop and destroy are what both turning and leaving put the activity through.
			controller.pause().stop().destroy();
			assertFalse(screen.getName(), dialog.isShowing());
		}
	}
}
