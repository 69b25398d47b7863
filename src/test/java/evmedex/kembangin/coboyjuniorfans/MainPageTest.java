/*
 * Checks the main page. Each of its fourteen buttons must open its screen and finish the page, the
 * ad banner must come after the scrolling button area without keeping the last button out of view,
 * and the back key must ask before quitting.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import evmedex.kembangin.Screens;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class MainPageTest extends Screens {
	/**
	 * Each pair is a button id and the screen class it must start. The loop casts element 0 to
	 * Integer and element 1 to an Activity class, so the order inside each pair matters.
	 */
	static final Object[][] BUTTONS = {
		{R.id.btnProfil, CoboyJunior.class}, {R.id.btnAlbum, DaftarAlbum.class}, {R.id.btnLagu, DaftarLagu.class},
		{R.id.btnVideo, DaftarVideo.class}, {R.id.btnMore, DaftarApps.class}, {R.id.btnFoto, Foto.class},
		{R.id.btnJadwal, Jadwal.class}, {R.id.btnFacebook, Facebook.class}, {R.id.btnTwitter, Twitter.class},
		{R.id.btnFavorit, DaftarFavorit.class}, {R.id.btnBerita, DaftarBerita.class}, {R.id.btnIklan, IklanBaris.class},
		{R.id.btnMerchandise, Merchandise.class}, {R.id.btnAbout, About.class}};

	@Test
	@SuppressWarnings("unchecked")
	public void eachButtonOpensItsScreenWithTheSixExtras() {
		for (Object[] button : BUTTONS) {
			// A fresh page is needed for every button because each click finishes the page; it is
			// started with six string extras.
			MainPage page = start(MainPage.class, "true", "false", "true", "false", "true", "no");
			page.findViewById((Integer) button[0]).performClick();
			String asal = next(page, (Class<? extends Activity>) button[1]).getStringExtra("strAsal");
			// Only DaftarLagu gets strAsal, set to LAGU; every other target must get none.
			assertEquals(button[1] == DaftarLagu.class ? "LAGU" : null, asal);
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void bannerIsAddedBelowTheButtons() {
		MainPage page = start(MainPage.class);
		LinearLayout layout = page.findViewById(R.id.mainLayout);
		// The banner must be the layout's last child, after the ScrollView at index 0.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		assertTrue(page.findViewById(R.id.btnProfil).getGlobalVisibleRect(new Rect()));
		((ScrollView) layout.getChildAt(0)).fullScroll(View.FOCUS_DOWN);
		assertTrue(page.findViewById(R.id.btnAbout).getGlobalVisibleRect(new Rect()));
	}

	private static AlertDialog quitDialog(MainPage page) {
		// onKeyDown must consume the back key (return true) and show the confirmation instead of
		// finishing.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit Confirmation", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void backAsksBeforeQuitting() {
		MainPage page = start(MainPage.class);
		// The negative button keeps the page open. A second back press then shows a new dialog
		// whose positive button finishes the page.
		quitDialog(page).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(page.isFinishing());
		quitDialog(page).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(page.isFinishing());
	}
}
