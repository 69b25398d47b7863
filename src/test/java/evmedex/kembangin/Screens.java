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

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
	public static final String[] SIX = {"album", "jadwal", "lagu", "profil", "apps", "strDoNothing"};

	@BeforeClass
	public static void serversUp() throws Exception {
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
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED
				: DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, false);
		// Robolectric's network infos have no type name; a device's name their type.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
	}

	/** An intent for screen carrying the six extras as MainPage hands them on. */
	public static Intent intent(Class<? extends Activity> screen, String... flags) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < SIX.length; i++) {
			intent.putExtra(SIX[i], i < flags.length ? flags[i] : (i == 5 ? "yes" : "false"));
		}
		return intent;
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		return controller.setup().get();
	}

	public static <T extends Activity> T start(Class<T> screen, String... flags) {
		return start(screen, intent(screen, flags));
	}

	/** The next screen started from activity, checked to be target and to carry the six extras. */
	public static Intent next(Activity activity, Class<? extends Activity> target) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), next.getComponent().getClassName());
		Intent sent = activity.getIntent();
		for (String key : SIX) {
			assertTrue(key, next.hasExtra(key));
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
		c.moveToFirst();
		int value = c.getInt(0);
		c.close();
		db.close();
		return value;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done answers true, as background work finishes. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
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
