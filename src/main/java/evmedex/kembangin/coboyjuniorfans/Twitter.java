/*
 * Shows a fixed Twitter profile page in a WebView, with a banner ad underneath, as one screen in a
 * chain of screens. onCreate reads six string extras from the launching intent into fields. Each
 * navigation path the code handles (the on-screen back button, the hardware back key and every
 * options-menu item) starts a new activity carrying those same six values and finishes this one.
 * In that way the values travel from screen to screen. The ad is requested at the end of onCreate
 * and destroyed in onDestroy.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.net.URI;
import java.net.URL;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class Twitter extends Activity {
	Button btnBack;
	ImageButton btnTwitter, btnRefresh;
	/**
	 * Values received from the previous screen and passed on unchanged to whichever screen is
	 * opened next; this class never reads them for its own use.
	 */
	String strDoNothing, album, jadwal, lagu, profil, apps;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twitter);

		// Ad
		adView = (AdView) findViewById(R.id.adViewIklan);
		
		// Extras
		Bundle extras = getIntent().getExtras();
		// Bundle.getString yields null for a key that is absent, and a null here is forwarded as a
		// null extra by every navigation path below.
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");

		// Tombol
		Button btnBack = (Button) findViewById(R.id.btnBack);

		// Web View
		final WebView wbUrl = (WebView) findViewById(R.id.wbUrl);
		URL url = null;
		String strLinkTwitter = "https://twitter.com/exampleaccount";

		// Modify URL Twitter
		try {
			URI data = new URI(strLinkTwitter);
			url = new URL(data.getScheme(), data.getHost(), data.getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The initial zoom is chosen from the screen density: high density gets 100 percent,
		// medium 70 and low 50. Any other density, such as extra-high, falls to the default
		// branch, which leaves the initial scale alone and sets the medium default zoom level
		// instead.
		switch(dm.densityDpi) {
		case DisplayMetrics.DENSITY_HIGH:
			wbUrl.setInitialScale(100);
		    break;
		case DisplayMetrics.DENSITY_MEDIUM:
			wbUrl.setInitialScale(70);
		    break;
		case DisplayMetrics.DENSITY_LOW:
			wbUrl.setInitialScale(50);
		    break;
		default:
			wbUrl.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}
		// The page is loaded from the rebuilt URL, not from strLinkTwitter directly.
		wbUrl.loadUrl(url.toString());
		wbUrl.getSettings().setJavaScriptEnabled(true);
		wbUrl.setFocusable(false);
		wbUrl.invokeZoomPicker();
		// Built-in zoom controls plus overview mode and a wide viewport let the full-width page
		// fit the screen and still be pinch-zoomed.
		wbUrl.getSettings().setBuiltInZoomControls(true);
		wbUrl.getSettings().setLoadWithOverviewMode(true);
		wbUrl.getSettings().setUseWideViewPort(true);

		// Fungsi tombol
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				// This screen is finished and the main page is started with the same six extras,
				// so the back button opens a fresh main page rather than only returning through
				// the back stack.
				finish();
				Intent i = new Intent(v.getContext(), MainPage.class);
				i.putExtra("album", album);
				i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);
				i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
			}
		});

		// Iklan
		adView.loadAd(new AdRequest());
	}

	// TOMBOL BALIK (Pake tombol Bawaan HP)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key follows the same path as the on-screen button: finish, then open
		// the main page with the six extras.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("Setting", "onKeyDown Called");
			finish();
			Intent i = new Intent(getApplicationContext(), MainPage.class);
			i.putExtra("album", album);
			i.putExtra("jadwal", jadwal);
			i.putExtra("lagu", lagu);
			i.putExtra("profil", profil);
			i.putExtra("apps", apps);
			i.putExtra("strDoNothing", strDoNothing);
			startActivity(i);
		}

		// Every key, the back key included, is still handed to the Activity's default handling
		// after the branch above.
		return super.onKeyDown(keyCode, event);
	}

	// MENU OPTION
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each case follows one pattern: build an explicit intent for the target screen, copy all
		// six extras onto it, start it, then finish this screen. A new screen added to the menu
		// needs the same six extras, or the screens after it lose those values.
		case R.id.mnuIklan:
			Intent iklanBaris = new Intent(getApplicationContext(),
					IklanBaris.class);
			iklanBaris.putExtra("album", album);
			iklanBaris.putExtra("jadwal", jadwal);
			iklanBaris.putExtra("lagu", lagu);
			iklanBaris.putExtra("profil", profil);
			iklanBaris.putExtra("apps", apps);
			iklanBaris.putExtra("strDoNothing", strDoNothing);
			startActivity(iklanBaris);
			finish();
			break;
		case R.id.mnuAlbum:
			Intent albumCoboy = new Intent(getApplicationContext(),
					DaftarAlbum.class);
			albumCoboy.putExtra("album", album);
			albumCoboy.putExtra("jadwal", jadwal);
			albumCoboy.putExtra("lagu", lagu);
			albumCoboy.putExtra("profil", profil);
			albumCoboy.putExtra("apps", apps);
			albumCoboy.putExtra("strDoNothing", strDoNothing);
			startActivity(albumCoboy);
			finish();
			break;
		case R.id.mnuLagu:
			Intent daftarLagu = new Intent(getApplicationContext(),
					DaftarLagu.class);
			// Only the song-list screen gets an extra beyond the six, the marker "strAsal" set to
			// "LAGU".
			daftarLagu.putExtra("strAsal", "LAGU");
			daftarLagu.putExtra("album", album);
			daftarLagu.putExtra("jadwal", jadwal);
			daftarLagu.putExtra("lagu", lagu);
			daftarLagu.putExtra("profil", profil);
			daftarLagu.putExtra("apps", apps);
			daftarLagu.putExtra("strDoNothing", strDoNothing);
			startActivity(daftarLagu);
			finish();
			break;
		case R.id.mnuProfil:
			Intent profilCoboy = new Intent(getApplicationContext(),
					CoboyJunior.class);
			profilCoboy.putExtra("album", album);
			profilCoboy.putExtra("jadwal", jadwal);
			profilCoboy.putExtra("lagu", lagu);
			profilCoboy.putExtra("profil", profil);
			profilCoboy.putExtra("apps", apps);
			profilCoboy.putExtra("strDoNothing", strDoNothing);
			startActivity(profilCoboy);
			finish();
			break;
		case R.id.mnuFoto:
			Intent albumFoto = new Intent(getApplicationContext(), Foto.class);
			albumFoto.putExtra("album", album);
			albumFoto.putExtra("jadwal", jadwal);
			albumFoto.putExtra("lagu", lagu);
			albumFoto.putExtra("profil", profil);
			albumFoto.putExtra("apps", apps);
			albumFoto.putExtra("strDoNothing", strDoNothing);
			startActivity(albumFoto);
			finish();
			break;
		case R.id.mnuVideo:
			Intent albumVideo = new Intent(getApplicationContext(),
					DaftarVideo.class);
			albumVideo.putExtra("album", album);
			albumVideo.putExtra("jadwal", jadwal);
			albumVideo.putExtra("lagu", lagu);
			albumVideo.putExtra("profil", profil);
			albumVideo.putExtra("apps", apps);
			albumVideo.putExtra("strDoNothing", strDoNothing);
			startActivity(albumVideo);
			finish();
			break;
		case R.id.mnuFacebook:
			Intent halFacebook = new Intent(getApplicationContext(),
					Facebook.class);
			halFacebook.putExtra("album", album);
			halFacebook.putExtra("jadwal", jadwal);
			halFacebook.putExtra("lagu", lagu);
			halFacebook.putExtra("profil", profil);
			halFacebook.putExtra("apps", apps);
			halFacebook.putExtra("strDoNothing", strDoNothing);
			startActivity(halFacebook);
			finish();
			break;
		// Choosing this screen's own item starts a new instance with the same extras and finishes
		// the current one, which reloads the page.
		case R.id.mnuTwitter:
			Intent halTwitter = new Intent(getApplicationContext(),
					Twitter.class);
			halTwitter.putExtra("album", album);
			halTwitter.putExtra("jadwal", jadwal);
			halTwitter.putExtra("lagu", lagu);
			halTwitter.putExtra("profil", profil);
			halTwitter.putExtra("apps", apps);
			halTwitter.putExtra("strDoNothing", strDoNothing);
			startActivity(halTwitter);
			finish();
			break;
		case R.id.mnuJadwal:
			Intent jadwalCoboy = new Intent(getApplicationContext(),
					Jadwal.class);
			jadwalCoboy.putExtra("album", album);
			jadwalCoboy.putExtra("jadwal", jadwal);
			jadwalCoboy.putExtra("lagu", lagu);
			jadwalCoboy.putExtra("profil", profil);
			jadwalCoboy.putExtra("apps", apps);
			jadwalCoboy.putExtra("strDoNothing", strDoNothing);
			startActivity(jadwalCoboy);
			finish();
			break;
		case R.id.mnuBerita:
			Intent daftarBerita = new Intent(getApplicationContext(),
					DaftarBerita.class);
			daftarBerita.putExtra("album", album);
			daftarBerita.putExtra("jadwal", jadwal);
			daftarBerita.putExtra("lagu", lagu);
			daftarBerita.putExtra("profil", profil);
			daftarBerita.putExtra("apps", apps);
			daftarBerita.putExtra("strDoNothing", strDoNothing);
			startActivity(daftarBerita);
			finish();
			break;
		case R.id.mnuFavorit:
			Intent favorit = new Intent(getApplicationContext(),
					DaftarFavorit.class);
			favorit.putExtra("album", album);
			favorit.putExtra("jadwal", jadwal);
			favorit.putExtra("lagu", lagu);
			favorit.putExtra("profil", profil);
			favorit.putExtra("apps", apps);
			favorit.putExtra("strDoNothing", strDoNothing);
			startActivity(favorit);
			finish();
			break;
		case R.id.mnuMerchandise:
			Intent merchandise = new Intent(getApplicationContext(),
					Merchandise.class);
			merchandise.putExtra("album", album);
			merchandise.putExtra("jadwal", jadwal);
			merchandise.putExtra("lagu", lagu);
			merchandise.putExtra("profil", profil);
			merchandise.putExtra("apps", apps);
			merchandise.putExtra("strDoNothing", strDoNothing);
			startActivity(merchandise);
			finish();
			break;
		case R.id.mnuMore:
			Intent daftarApps = new Intent(getApplicationContext(), DaftarApps.class);
			daftarApps.putExtra("album", album);
			daftarApps.putExtra("jadwal", jadwal);
			daftarApps.putExtra("lagu", lagu);
			daftarApps.putExtra("profil", profil);
			daftarApps.putExtra("apps", apps);
			daftarApps.putExtra("strDoNothing", strDoNothing);
			startActivity(daftarApps);
			finish();
			break;
		case R.id.mnuAbout:
			Intent about = new Intent(getApplicationContext(), About.class);
			about.putExtra("album", album);
			about.putExtra("jadwal", jadwal);
			about.putExtra("lagu", lagu);
			about.putExtra("profil", profil);
			about.putExtra("apps", apps);
			about.putExtra("strDoNothing", strDoNothing);
			startActivity(about);
			finish();
			break;
		}
		// True is returned for every item, including ids that match no case.
		return true;
	}

	// AKHIR MENU OPTIONS

	// DELEGATE Iklan
	@Override
	public void onDestroy() {
		// The ad view is destroyed before the superclass teardown, and the null check covers a
		// destroy that comes before findViewById assigned the field.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// DELEGATE AKHIR Iklan
}
