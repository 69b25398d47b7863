/*
 * Shared base for the Robolectric tests. StandInServers starts once per class, and before each
 * test the device is put online on wifi. Static helpers start screens with the six intent extras,
 * read the app database and list rows, tap rows, build context menu picks and wait on background
 * work. waitFor() is the one place that drives the main looper while worker threads finish, and
 * row() and waitForImage() build on it. serverDown() edits the shared JSON in place and restores
 * the keys even when work throws.
 */
package evmedex.kembangin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import evmedex.kembangin.utils.DataBaseHelper;
import standins.StandInServers;

/**
 * Base of the tests: the stand-in servers up, the device online on wifi, and helpers to start
 * screens as the app does and to wait for their background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
	/**
	 * The extra keys, in the order that intent()'s flags fill them; a key with no flag gets false,
	 * except strDoNothing, which gets yes.
	 */
	public static final String[] SIX = {"album", "jadwal", "lagu", "profil", "apps", "strDoNothing"};

	@BeforeClass
	public static void serversUp() throws Exception {
		// Runs once per test class, before any test starts a screen.
		StandInServers.start();
	}

	@Before
	public void online() {
		network(true);
	}

	/** The device's wifi and mobile networks, as a device reports them; wifi connected or not. */
	public static void network(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Example: network(false) gives a DISCONNECTED wifi whose isConnected() is false, and
		// mobile is always disconnected, so Utils.isNetworkAvailable answers false.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED
				: DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, false);
		// Robolectric's network infos have no type name; a device's name their type.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
		// Both types are replaced on every call, so the @Before call to network(true) undoes any
		// network(false) from the previous test.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
	}

	/** An intent for screen carrying the six extras as MainPage hands them on. */
	public static Intent intent(Class<? extends Activity> screen, String... flags) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < SIX.length; i++) {
			// Example: intent(X, "true", "true") puts album and jadwal to true, lagu, profil and
			// apps to false, and strDoNothing to yes. Flags past the sixth are ignored.
			intent.putExtra(SIX[i], i < flags.length ? flags[i] : (i == 5 ? "yes" : "false"));
		}
		return intent;
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		// setup() runs create, start, postCreate, resume and visible, so the screen's onCreate
		// work has begun when this returns.
		return controller.setup().get();
	}

	public static <T extends Activity> T start(Class<T> screen, String... flags) {
		return start(screen, intent(screen, flags));
	}

	/** The next screen started from activity, checked to be target and to carry the six extras. */
	public static Intent next(Activity activity, Class<? extends Activity> target) {
		// Consumes the queued intent, so the next call sees the one after it. With nothing queued,
		// this fails with a NullPointerException rather than an assertion.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), next.getComponent().getClassName());
		Intent sent = activity.getIntent();
		for (String key : SIX) {
			assertTrue(key, next.hasExtra(key));
			// Each extra must equal what the activity itself received, so a screen has to pass
			// them on unchanged.
			assertEquals(key, sent.getStringExtra(key), next.getStringExtra(key));
		}
		return next;
	}

	/** The app's database, opened; the caller closes it. */
	public static DataBaseHelper db() {
		return new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
	}

	/** The inc_value of tbl_inc's row name. */
	public static int inc(String name) {
		DataBaseHelper db = db();
		Cursor c = db.selectAll("tbl_inc", new String[] {"inc_value"}, "nama_id='" + name + "'", null);
		// Reads the first matching row; with no match, getInt fails on the empty cursor.
		c.moveToFirst();
		int value = c.getInt(0);
		c.close();
		db.close();
		return value;
	}

	/** Waits until list shows count rows, and returns the row at position. */
	public static View row(final AdapterView<?> list, int count, int position) throws Exception {
		// The count must match exactly, so a list that is still filling, or still holds old rows,
		// keeps the wait going until it times out.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		// Passes null as convertView, so the adapter builds a new row that is not attached to the
		// list.
		return list.getAdapter().getView(position, null, list);
	}

	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps the row at position, as the list does. */
	public static void tap(AdapterView<?> list, int position) {
		// The id argument is the position, matching adapters whose getItemId returns the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Waits until the image view shows a picture. */
	public static void waitForImage(final ImageView image) throws Exception {
		waitFor(() -> image.getDrawable() != null);
	}

	/** A context menu item chosen on the row at position. */
	public static MenuItem contextItem(int id, final int position) {
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				// Carries only the position, with the id equal to it; the target view is null.
				return new AdapterView.AdapterContextMenuInfo(null, position, position);
			}
		};
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public static void idle() {
		// Runs every task that is due on the main looper without waiting for worker threads,
		// unlike waitFor.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** How many rows of table match where. */
	public static int count(String table, String where) {
		DataBaseHelper db = db();
		// A null where counts every row of table.
		Cursor c = db.selectAll(table, null, where, null);
		int count = c.getCount();
		c.close();
		db.close();
		return count;
	}

	/** Runs work while the stand-ins' records under keys are gone, so that requests for them fail. */
	public static void serverDown(ThrowingRunnable work, String... keys) throws Throwable {
		JSONObject data = StandInServers.data();
		Object[] kept = new Object[keys.length];
		for (int i = 0; i < keys.length; i++) {
			// remove returns the old value, or null when the key was absent. Putting that null
			// back removes the key, so a key that was absent stays absent.
			kept[i] = data.remove(keys[i]);
		}
		try {
			work.run();
		} finally {
			for (int i = 0; i < keys.length; i++) {
				data.put(keys[i], kept[i]);
			}
		}
	}

	/** Runs the main looper until done answers true, as background work finishes. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		// Each round idles the looper, checks done and then sleeps 20 ms, so results posted by
		// worker threads run on the test thread; after 20 seconds without success it fails.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
