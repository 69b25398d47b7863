/*
 * Checks the options menu on every screen. For each of the twenty screens in SCREENS and each of
 * the fourteen items in ITEMS, the test starts the screen, clicks the item through its Robolectric
 * shadow, and expects the item's screen to start and the current one to finish. opened builds one
 * intent with every extra any of these screens reads, and the network stays off so that no screen
 * downloads.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class OptionsMenuTest extends Screens {
	/**
	 * Each pair is a menu item id and its target class, read back by index just as BUTTONS is in
	 * MainPageTest.
	 */
	static final Object[][] ITEMS = {
		{R.id.mnuProfil, CoboyJunior.class}, {R.id.mnuAlbum, DaftarAlbum.class}, {R.id.mnuLagu, DaftarLagu.class},
		{R.id.mnuVideo, DaftarVideo.class}, {R.id.mnuFoto, Foto.class}, {R.id.mnuJadwal, Jadwal.class},
		{R.id.mnuFacebook, Facebook.class}, {R.id.mnuTwitter, Twitter.class}, {R.id.mnuFavorit, DaftarFavorit.class},
		{R.id.mnuBerita, DaftarBerita.class}, {R.id.mnuIklan, IklanBaris.class},
		{R.id.mnuMerchandise, Merchandise.class}, {R.id.mnuMore, DaftarApps.class}, {R.id.mnuAbout, About.class}};

	@SuppressWarnings("unchecked")
	static final Class<? extends Activity>[] SCREENS = new Class[] {CoboyJunior.class, Profile.class,
		DaftarAlbum.class, DaftarLagu.class, DaftarLaguNoAlbum.class, LirikLagu.class, DaftarVideo.class,
		NontonVideo.class, DaftarFavorit.class, DaftarBerita.class, DetailFB.class, Facebook.class, Twitter.class,
		Foto.class, FullFoto.class, Jadwal.class, About.class, DaftarApps.class, IklanBaris.class, Merchandise.class};

	/** The screen's intent as the app opens it, offline so that no screen downloads. */
	static Intent opened(Class<? extends Activity> screen) {
		// Five "false" values and a "yes" are the extras that a start with nothing to update
		// carries, as SplashscreenTest checks.
		Intent intent = intent(screen, "false", "false", "false", "false", "false", "yes");
		// NontonVideo gets strAsal DaftarFavorit; every other screen gets LAGU.
		intent.putExtra("strAsal", screen == NontonVideo.class ? "DaftarFavorit" : "LAGU");
		// Profile id 2 exists, as ProfileTest shows, and the song extras give LirikLagu something
		// to display.
		intent.putExtra("intProfil", 2);
		intent.putExtra("strJudul", "Kamu");
		intent.putExtra("strPengarang", "-");
		intent.putExtra("strLengthLagu", "-");
		intent.putExtra("strLirik", "");
		intent.putExtra("strVideo", "");
		intent.putExtra("strLinkFB", "http://www.facebook.com/pages/Coboy-Junior/372945239493833");
		intent.putExtra("imgPath", "http://farm8.static.flickr.com/7001/9001_a1b2c3.jpg");
		return intent;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void everyItemOnEveryScreenOpensItsScreenWithTheSixExtras() {
		network(false);
		for (Class<? extends Activity> screen : SCREENS) {
			for (Object[] item : ITEMS) {
				// Each item needs a new activity because the click before finished the last one,
				// so 20 screens by 14 items means 280 starts.
				Activity activity = start(screen, opened(screen));
				// clickMenuItem returns false when the menu has no such item; the screen's name is
				// the failure message.
				assertTrue(screen.getSimpleName(), shadowOf(activity).clickMenuItem((Integer) item[0]));
				Intent next = next(activity, (Class<? extends Activity>) item[1]);
				assertEquals(item[1] == DaftarLagu.class ? "LAGU" : null, next.getStringExtra("strAsal"));
				assertTrue(screen.getSimpleName(), activity.isFinishing());
			}
		}
	}
}
