/*
 * Checks the tabbed ad screen and its two tab pages. tab starts IklanBaris, takes the intent
 * behind the tab with the given tag, checks that it carries the same six extras as the parent, and
 * the test then starts the tab page with that intent. Premium rows show an image, a title and a
 * description, and they open DetailFB with the row's link and strAsal IklanBaris. Free rows show a
 * title and a description, and each page's button opens its own link.
 */
package evmedex.kembangin.itemstandar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.coboyjuniorfans.DetailFB;
import evmedex.kembangin.coboyjuniorfans.R;

public class IklanBarisTest extends Screens {

	private static Intent tab(String tag) {
		IklanBaris screen = start(IklanBaris.class, "true", "false", "true", "false", "true", "no");
		TabHost tabs = screen.findViewById(android.R.id.tabhost);
		Intent content = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent();
		// SIX is inherited from Screens, and every key in it must reach the tab unchanged; the key
		// name is the failure message.
		for (String key : SIX) {
			assertEquals(key, screen.getIntent().getStringExtra(key), content.getStringExtra(key));
		}
		return content;
	}

	@Test
	public void premiumAdsShowImageTitleAndDescriptionAndOpenTheirLink() throws Exception {
		IklanBarisPremium page = start(IklanBarisPremium.class, tab("Iklan Premium"));
		ListView list = page.findViewById(R.id.lvIbp);
		View row = row(list, 2, 0);
		assertEquals("Kaos CJR Original", text(row, R.id.tvJudul));
		assertEquals("Kaos katun, semua ukuran", text(row, R.id.tvInfo));
		waitForImage((ImageView) row.findViewById(R.id.ivData));
		tap(list, 1);
		// strAsal IklanBaris is what sends DetailFB's back button back to this screen, as
		// WebPageTest checks.
		Intent ad = next(page, DetailFB.class);
		assertEquals("http://ads.example/premium/tiket", ad.getStringExtra("strLinkFB"));
		assertEquals("IklanBaris", ad.getStringExtra("strAsal"));
		page.findViewById(R.id.btnIbp).performClick();
		assertEquals("http://ads.example/premium", next(page, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void freeAdsShowTitleAndDescription() throws Exception {
		IklanBarisGratis page = start(IklanBarisGratis.class, tab("Iklan Gratis"));
		View row = row((ListView) page.findViewById(R.id.lvIbg), 2, 1);
		assertEquals("Cari teman Comate", text(row, R.id.tvJudul));
		assertEquals("Comate Bandung, kumpul tiap Minggu", text(row, R.id.tvDesc));
		page.findViewById(R.id.btnIbg).performClick();
		assertEquals("http://iklan.example/gratis", next(page, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void offlineTellsTheUser() {
		network(false);
		start(IklanBarisPremium.class);
		// When offline the page shows this toast.
		assertEquals("Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", toast());
	}
}
