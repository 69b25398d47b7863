/*
 * Tests the news list that is built from an RSS feed: row text made from title, source and date,
 * and taps that open DetailFB with the article link. It also covers the page button and the
 * offline toast. workOnRSSFeed is called directly to feed hand-written XML into the same screen.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evmedex.kembangin.Screens;

public class DaftarBeritaTest extends Screens {

	@Test
	public void headlinesShowWithSourceAndDateAndOpenTheArticle() throws Exception {
		DaftarBerita screen = start(DaftarBerita.class);
		ListView list = screen.findViewById(R.id.lvBerita);
		View row = row(list, 2, 0);
		assertEquals("Coboy Junior gelar konser di Jakarta", text(row, R.id.tvJudul));
		assertEquals("Kompas - 15 Jun 2013", text(row, R.id.tvInfo));
		tap(list, 1);
		Intent article = next(screen, DetailFB.class);
		assertEquals("http://news.example/detik/cjr-movie", article.getStringExtra("strLinkFB"));
		assertEquals("DaftarBerita", article.getStringExtra("strAsal"));
	}

	@Test
	public void headlineWithoutSourceAndLinkWithoutRedirectShowAsTheyAre() throws Exception {
		DaftarBerita screen = start(DaftarBerita.class);
		ListView list = screen.findViewById(R.id.lvBerita);
		// Waits for the first feed to load, so the direct call below replaces it instead of racing
		// with it.
		row(list, 2, 0);
		screen.workOnRSSFeed("<rss><channel><item><title>Konser CJR</title><link>http://news.example/cjr</link>"
				+ "<pubDate>Sat, 15 Jun 2013 10:00:00 GMT</pubDate></item></channel></rss>");
		View row = row(list, 1, 0);
		assertEquals("Konser CJR", text(row, R.id.tvJudul));
		// With no source, nothing comes before the dash, and the pubDate is cut down to day, month
		// and year.
		assertEquals(" - 15 Jun 2013", text(row, R.id.tvInfo));
		tap(list, 0);
		assertEquals("http://news.example/cjr", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void pageButtonOpensThePage() {
		DaftarBerita screen = start(DaftarBerita.class);
		screen.findViewById(R.id.btnGoogle).performClick();
		assertEquals("http://www.facebook.com/pages/Coboy-Junior/372945239493833",
				next(screen, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void offlineTellsTheUser() {
		// Set before the start, so the screen finds no connection during onCreate.
		network(false);
		start(DaftarBerita.class);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noInetFB), toast());
	}
}
