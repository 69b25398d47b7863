/*
 * Checks DetailFB, which shows strJudul in its header, loads strLinkFB in its WebView, and returns
 * through its back button or the back key to a screen chosen by strAsal. The page helpers build
 * that intent and start the screen. loaded reads the last URL that was given to the WebView, taken
 * from its Robolectric shadow.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class WebPageTest extends Screens {

	private static DetailFB page(String asal) {
		return page(asal, "http://www.youtube.com/results?search_query=coboyjunior");
	}

	private static DetailFB page(String asal, String link) {
		Intent open = intent(DetailFB.class);
		open.putExtra("strAsal", asal);
		open.putExtra("strJudul", "Berita");
		open.putExtra("strLinkFB", link);
		return start(DetailFB.class, open);
	}

	private static String loaded(DetailFB page) {
		return shadowOf((WebView) page.findViewById(R.id.wbUrl)).getLastLoadedUrl();
	}

	@Test
	public void headerAndWholeLink() {
		DetailFB page = page("DaftarBerita");
		assertEquals("Berita", ((TextView) page.findViewById(R.id.tvHeader)).getText().toString());
		assertEquals("http://www.youtube.com/results?search_query=coboyjunior", loaded(page));
		// The back key leads to MainPage even though strAsal is DaftarBerita, while the back
		// button leads to DaftarBerita, as the origins test shows.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		next(page, MainPage.class);
	}

	@Test
	public void linkThatIsNoAddressLoadsNothingAndBackStillWorks() {
		// A link without a scheme and a missing link must both leave the WebView with nothing
		// loaded, and the back button must still work.
		for (String link : new String[] {"www.youtube.com/coboyjunior", null}) {
			DetailFB page = page("DaftarVideo", link);
			assertNull(loaded(page));
			page.findViewById(R.id.btnBack).performClick();
			next(page, DaftarVideo.class);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void backButtonReturnsToTheScreenThatOpenedIt() {
		// Each pair is an strAsal value and the class its back button must start.
		Object[][] origins = {{"Facebook", Facebook.class}, {"DaftarBerita", DaftarBerita.class},
			{"Merchandise", Merchandise.class}, {"IklanBaris", IklanBaris.class}, {"DaftarVideo", DaftarVideo.class}};
		for (Object[] origin : origins) {
			DetailFB page = page((String) origin[0]);
			page.findViewById(R.id.btnBack).performClick();
			next(page, (Class<? extends Activity>) origin[1]);
		}
	}

	@Test
	public void twitterShowsTheAccountPage() {
		Twitter twitter = start(Twitter.class);
		// The Twitter screen loads a fixed account page and needs no extras.
		assertEquals("https://twitter.com/exampleaccount", shadowOf((WebView) twitter.findViewById(R.id.wbUrl)).getLastLoadedUrl());
	}
}
