package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import evmedex.kembangin.Screens;

public class SplashscreenTest extends Screens {

	private static Intent landing(final Splashscreen splash) throws Exception {
		final Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertEquals(MainPage.class.getName(), next[0].getComponent().getClassName());
		return next[0];
	}

	@Test
	public void offlineStartLandsOnMainPageWithNothingToUpdate() throws Exception {
		network(false);
		Intent next = landing(Robolectric.buildActivity(Splashscreen.class).setup().get());
		for (String table : new String[] {"album", "jadwal", "lagu", "profil", "apps"}) {
			assertEquals("false", next.getStringExtra(table));
		}
		assertEquals("yes", next.getStringExtra("strDoNothing"));
	}

	@Test
	public void newerServerMarksNewerTables() throws Exception {
		Intent next = landing(Robolectric.buildActivity(Splashscreen.class).setup().get());
		assertEquals("true", next.getStringExtra("jadwal"));
		assertEquals("true", next.getStringExtra("apps"));
		assertEquals("false", next.getStringExtra("album"));
		assertEquals("no", next.getStringExtra("strDoNothing"));
	}
}
