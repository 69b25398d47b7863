/*
 * Checks the merchandise screen. Rows from the server show a title, a price and an image, a tapped
 * row opens DetailFB with that row's link, btnMerchandise opens the shop's main link, and going
 * offline shows the no-internet toast.
 */
package evmedex.kembangin.itemstandar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.coboyjuniorfans.DetailFB;
import evmedex.kembangin.coboyjuniorfans.R;

public class MerchandiseTest extends Screens {

	@Test
	public void productsShowWithImageAndPriceAndOpenTheirLink() throws Exception {
		Merchandise screen = start(Merchandise.class);
		ListView list = screen.findViewById(R.id.lvMerchan);
		View row = row(list, 2, 0);
		assertEquals("Topi CJR", text(row, R.id.tvJudul));
		assertEquals("Rp 75.000", text(row, R.id.tvInfo));
		// The image loads after the text has been set, so the test waits for it before tapping.
		waitForImage((ImageView) row.findViewById(R.id.ivData));
		tap(list, 1);
		assertEquals("http://shop.example/gelang", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		screen.findViewById(R.id.btnMerchandise).performClick();
		assertEquals("http://shop.example/", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void offlineTellsTheUser() {
		network(false);
		start(Merchandise.class);
		// This is the same offline toast text that IklanBarisTest expects.
		assertEquals("Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", toast());
	}
}
