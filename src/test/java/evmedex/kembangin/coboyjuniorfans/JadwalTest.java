/*
 * Checks the Jadwal screen, which shows one month at a time from the jadwal table and steps
 * between months with the prev and next buttons. It also checks the download that runs when the
 * screen is started with the two extras "false" and "true". Tests change the table through db(),
 * or change the server's operations, before the screen starts, and they put the server data back
 * afterwards.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import evmedex.kembangin.Screens;
import evmedex.kembangin.utils.DataBaseHelper;
import standins.StandInServers;

public class JadwalTest extends Screens {

	private static String month(Jadwal screen) {
		return ((TextView) screen.findViewById(R.id.tvJadwal)).getText().toString();
	}

	@Test
	public void newestMonthFirstAndPrevNextStopAtTheEnds() {
		Jadwal screen = start(Jadwal.class);
		assertEquals("Juni 2013", month(screen));
		// Each step is a button name and the month expected after the click. The third and sixth
		// steps repeat a month, which shows that prev stops at the oldest month and next at the
		// newest.
		String[] steps = {"btnPrev:Mei 2013", "btnPrev:April 2013", "btnPrev:April 2013", "btnNext:Mei 2013",
			"btnNext:Juni 2013", "btnNext:Juni 2013"};
		for (String step : steps) {
			screen.findViewById(step.startsWith("btnPrev") ? R.id.btnPrev : R.id.btnNext).performClick();
			// Both prefixes, "btnPrev:" and "btnNext:", are 8 characters, so substring(8) turns
			// "btnPrev:Mei 2013" into "Mei 2013"; the whole step is the failure message.
			assertEquals(step, step.substring(8), month(screen));
		}
	}

	@Test
	public void missingMonthsLeaveTheScreenAsItIs() {
		DataBaseHelper db = db();
		// Deleting row id_jadwal=2 leaves no month before the one shown, so prev must leave the
		// label as it is.
		db.deleteAllData("jadwal", "id_jadwal=2");
		db.close();
		Jadwal screen = start(Jadwal.class);
		screen.findViewById(R.id.btnPrev).performClick();
		assertEquals("Juni 2013", month(screen));
		db = db();
		db.deleteAllData("jadwal", null);
		db.close();
		screen = start(Jadwal.class);
		screen.findViewById(R.id.btnNext).performClick();
		// With the table empty the label is blank, and next leaves it blank.
		assertEquals("", month(screen));
	}

	@Test
	public void failedDownloadTellsTheUser() throws Throwable {
		serverDown(() -> {
			start(Jadwal.class, "false", "true");
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals("The target server failed to respond", toast());
		}, "webservice");
	}

	@Test
	public void newScheduleReplacesTheTable() throws Exception {
		final Jadwal screen = start(Jadwal.class, "false", "true");
		waitFor(() -> month(screen).equals("Agustus 2013"));
		// After the download the table holds the server's 4 rows, and the newest month is shown
		// first.
		assertEquals(4, count("jadwal", null));
		screen.findViewById(R.id.btnPrev).performClick();
		assertEquals("Juli 2013", month(screen));
	}

	@Test
	public void replyNotOkKeepsTheTable() throws Exception {
		JSONObject operations = StandInServers.data().getJSONObject("webservice");
		// Without this operation the server answers UNKNOWN_REQUEST. The finally block puts it
		// back so that later tests see the full data.
		Object schedule = operations.remove("kml_reqjadwal");
		try {
			final Jadwal screen = start(Jadwal.class, "false", "true");
			waitFor(() -> month(screen).length() > 0);
			assertEquals("Juni 2013", month(screen));
			assertEquals("Status: UNKNOWN_REQUEST", toast());
		} finally {
			operations.put("kml_reqjadwal", schedule);
		}
	}
}
