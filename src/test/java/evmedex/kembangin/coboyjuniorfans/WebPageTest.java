package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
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
		Intent open = intent(DetailFB.class);
		open.putExtra("strAsal", asal);
		open.putExtra("strJudul", "Berita");
		open.putExtra("strLinkFB", "http://news.google.com/news/url?sa=t&url=x");
		return start(DetailFB.class, open);
	}

	@Test
	public void headerAndLinkWithoutItsQuery() {
		DetailFB page = page("DaftarBerita");
		assertEquals("Berita", ((TextView) page.findViewById(R.id.tvHeader)).getText().toString());
		assertEquals("http://news.google.com/news/url", shadowOf((WebView) page.findViewById(R.id.wbUrl)).getLastLoadedUrl());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		next(page, MainPage.class);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void backButtonReturnsToTheScreenThatOpenedIt() {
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
		assertEquals("https://twitter.com/exampleaccount", shadowOf((WebView) twitter.findViewById(R.id.wbUrl)).getLastLoadedUrl());
	}
}
