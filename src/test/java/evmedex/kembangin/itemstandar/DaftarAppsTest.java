/*
 * Checks the apps screen. It has a list of two stored apps with images bundled in the app, a
 * second list filled from the server when the screen is started with the flags the tests pass, and
 * store intents started by the rows and by btnMKL. viewed takes the next started intent, checks
 * that it is ACTION_VIEW and returns its data string.
 */
package evmedex.kembangin.itemstandar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.coboyjuniorfans.R;

public class DaftarAppsTest extends Screens {

	private static String viewed(DaftarApps screen) {
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void firstTwoAppsShowWithBundledImagesAndOpenTheirStorePage() throws Exception {
		DaftarApps screen = start(DaftarApps.class);
		ListView old = screen.findViewById(R.id.lvAppsOld);
		View second = row(old, 2, 1);
		assertEquals("Cherrybelle Fans", text(second, R.id.tvData));
		// Stored apps show drawables packaged with the app; the shadow reports which resource the
		// image was made from.
		assertEquals(R.drawable.app_2, shadowOf(((ImageView) second.findViewById(R.id.ivData)).getDrawable())
				.getCreatedFromResId());
		tap(old, 1);
		assertEquals("market://details?id=evmedex.kembangin.cherrybellefans", viewed(screen));
		screen.findViewById(R.id.btnMKL).performClick();
		assertEquals("market://search?q=pub:Example+Studio", viewed(screen));
	}

	@Test
	public void failedDownloadShowsTheStoredApps() throws Throwable {
		serverDown(() -> {
			// With the server down, the screen falls back to showing the two stored rows.
			DaftarApps screen = start(DaftarApps.class, "false", "false", "false", "false", "true", "no");
			assertEquals("Coboy Junior Fans", text(row((ListView) screen.findViewById(R.id.lvAppsOld), 2, 0), R.id.tvData));
		}, "webservice");
	}

	@Test
	public void newAppListReplacesRowsAfterTheSecondAndShowsThem() throws Exception {
		DaftarApps screen = start(DaftarApps.class, "false", "false", "false", "false", "true", "no");
		ListView fresh = screen.findViewById(R.id.lvAppsNew);
		View second = row(fresh, 2, 1);
		assertEquals("JKT48 Fans", text(second, R.id.tvData));
		waitForImage((ImageView) second.findViewById(R.id.ivData));
		// The downloaded list replaces the rows after the second, which leaves 4 rows in tbl_apps,
		// including id_app 4 with its market link.
		assertEquals(4, count("tbl_apps", null));
		assertEquals(1, count("tbl_apps", "id_app=4 AND market_link='evmedex.kembangin.jkt48fans'"));
		tap(fresh, 1);
		assertEquals("market://details?id=evmedex.kembangin.jkt48fans", viewed(screen));
	}
}
