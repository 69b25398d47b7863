/*
 * Checks the splash screen's update check, which always leads to MainPage. MainPage gets one
 * string extra for each of album, jadwal, lagu, profil and apps saying whether to download it,
 * plus strDoNothing. landing starts the splash and polls until it has started its next screen.
 * setInc writes a local counter first, so a test can make the server look older than, or equal to,
 * the local data.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import evmedex.kembangin.Screens;
import evmedex.kembangin.utils.DataBaseHelper;
import standins.StandInServers;

public class SplashscreenTest extends Screens {

	private static Intent landing() throws Exception {
		final Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		final Intent[] next = new Intent[1];
		// The one-element array lets the lambda keep the intent it finds; polling stops at the
		// first non-null one.
		waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertEquals(MainPage.class.getName(), next[0].getComponent().getClassName());
		return next[0];
	}

	private static void setInc(String name, int value) {
		DataBaseHelper db = db();
		db.updateInc(name, value);
		db.close();
	}

	private static void assertNothingToUpdate(Intent next) {
		// Nothing to update means every table flag is "false" and strDoNothing is "yes"; the table
		// name is the failure message.
		for (String table : new String[] {"album", "jadwal", "lagu", "profil", "apps"}) {
			assertEquals(table, "false", next.getStringExtra(table));
		}
		assertEquals("yes", next.getStringExtra("strDoNothing"));
	}

	@Test
	public void offlineStartLandsOnMainPageWithNothingToUpdate() throws Exception {
		network(false);
		assertNothingToUpdate(landing());
	}

	@Test
	public void failedOrRefusedCheckUpdatesNothing() throws Throwable {
		// First the whole webservice is down; then only kml_isUpdate is removed, so the server
		// answers UNKNOWN_REQUEST. Neither case may mark anything for update.
		serverDown(() -> assertNothingToUpdate(landing()), "webservice");
		JSONObject operations = StandInServers.data().getJSONObject("webservice");
		Object check = operations.remove("kml_isUpdate");
		try {
			assertNothingToUpdate(landing());
			assertTrue(ShadowToast.showedToast("Status: UNKNOWN_REQUEST"));
		} finally {
			operations.put("kml_isUpdate", check);
		}
	}

	@Test
	public void serverNotNewerThanLocalLastUpdateUpdatesNothing() throws Exception {
		// A local lastUpdate of 5 means the server is not newer, so the check must report that no
		// update is available.
		setInc("lastUpdate", 5);
		assertNothingToUpdate(landing());
		assertTrue(ShadowToast.showedToast("No update is available"));
	}

	@Test
	public void newerServerMarksTablesWithNewerIdsAndStoresTheirCounters() throws Exception {
		Intent next = landing();
		assertEquals("true", next.getStringExtra("jadwal"));
		assertEquals("true", next.getStringExtra("apps"));
		assertEquals("false", next.getStringExtra("album"));
		assertEquals("false", next.getStringExtra("lagu"));
		assertEquals("false", next.getStringExtra("profil"));
		assertEquals("no", next.getStringExtra("strDoNothing"));
		// The server's counters are stored locally: jadwal 4, apps 3, and album 1 even though
		// album stays "false".
		assertEquals(4, inc("jadwal"));
		assertEquals(3, inc("apps"));
		assertEquals(1, inc("album"));
	}

	@Test
	public void tableWhoseLocalCounterEqualsTheServersStaysFalse() throws Exception {
		// With jadwal already at 4 the two counters are equal, so jadwal stays "false" and only
		// apps is still marked.
		setInc("jadwal", 4);
		Intent next = landing();
		assertEquals("false", next.getStringExtra("jadwal"));
		assertEquals("true", next.getStringExtra("apps"));
	}
}
