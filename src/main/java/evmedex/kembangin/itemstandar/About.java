/*
 * Shows a static about screen with navigation to the rest of the app, a store listing, a publisher
 * search, a website, a feedback email form and a banner ad. Six string extras (album, jadwal,
 * lagu, profil, apps, strDoNothing) are read once in onCreate into fields. Every in-app navigation
 * path (the back button, the hardware Back key and each options-menu entry) copies all six fields
 * into the next intent unchanged, so the values pass from screen to screen. Most of those paths
 * also finish this activity, so About does not stay beneath the new screen.
 */
package evmedex.kembangin.itemstandar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import evmedex.kembangin.coboyjuniorfans.CoboyJunior;
import evmedex.kembangin.coboyjuniorfans.DaftarAlbum;
import evmedex.kembangin.coboyjuniorfans.DaftarBerita;
import evmedex.kembangin.coboyjuniorfans.DaftarFavorit;
import evmedex.kembangin.coboyjuniorfans.DaftarLagu;
import evmedex.kembangin.coboyjuniorfans.DaftarVideo;
import evmedex.kembangin.coboyjuniorfans.Facebook;
import evmedex.kembangin.coboyjuniorfans.Foto;
import evmedex.kembangin.coboyjuniorfans.Jadwal;
import evmedex.kembangin.coboyjuniorfans.MainPage;
import evmedex.kembangin.coboyjuniorfans.R;
import evmedex.kembangin.coboyjuniorfans.Twitter;

public class About extends Activity {

	/**
	 * Banner view from the layout; onCreate loads an ad request into it after the click listeners
	 * are set up.
	 */
	private AdView adView;
	Button btnBack, btnVisit, btnRate, btnWebsite, btnFeed;
	/**
	 * Values received from the launching intent and forwarded verbatim to whichever screen is
	 * opened next; this class never reads or changes their content.
	 */
	String strDoNothing, album, jadwal, lagu, profil, apps;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		// Assumes the launching intent carries extras: getExtras() returns null when there are
		// none, and the getString calls below would then throw a NullPointerException. A missing
		// key only yields a null field, and that null is forwarded as is.
		Bundle extras = getIntent().getExtras();
		strDoNothing	= extras.getString("strDoNothing");
		album 			= extras.getString("album");
		jadwal			= extras.getString("jadwal");
		lagu			= extras.getString("lagu");
		profil			= extras.getString("profil");
		apps			= extras.getString("apps");
		
		adView = (AdView)this.findViewById(R.id.adViewIklan);
		
		btnBack	  = (Button) findViewById(R.id.btnBack);
		btnRate	  = (Button) findViewById(R.id.btnRate);
		btnVisit  = (Button) findViewById(R.id.btnVisit);
		btnWebsite= (Button) findViewById(R.id.btnWebsite);
		btnFeed	  = (Button) findViewById(R.id.btnFeed);
		
		// Leads back to the main page with the same six extras, so the main page gets the same
		// values About received.
		btnBack.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() only asks the system to close the activity once the handler returns, so
				// the intent below is still built and started.
				finish();
				final Intent i = new Intent(v.getContext(), MainPage.class);
				
				i.putExtra("album",	album);
				i.putExtra("jadwal", jadwal);
				i.putExtra("lagu",	lagu);
				i.putExtra("profil", profil);
				i.putExtra("apps",   apps);
				i.putExtra("strDoNothing", strDoNothing);
				
				startActivity(i);
			}
		});
		
		btnRate.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The market: URI is opened by whatever app handles that scheme; this activity is
				// not finished, so Back returns here.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=evmedex.kembangin.coboyjuniorfans"));
				startActivity(intent);
			}
		});
		
		btnVisit.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pub: prefix limits the market search to one publisher's apps; the plus sign
				// stands for a space in the query string.
				String query = "pub:Example+Publisher";
				String url = "market://search?q=" + query;
				
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse(url));
				startActivity(myIntent);
				// Unlike the rate and website buttons, this one closes About after handing off, so
				// returning from the store does not land on this screen.
				finish();
			}
		});
		
		btnWebsite.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A plain ACTION_VIEW with an http URI lets any installed browser handle the link.
				Uri uri = Uri.parse("http://publisher-site.example/");
			    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
			    startActivity(launchBrowser);
			}
		});
		
		btnFeed.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto: URI restricts candidate handlers to apps that
				// compose messages to an address.
				Intent sende = new Intent(Intent.ACTION_SENDTO);
				 String uriText;
				 // Each part goes through Uri.encode so spaces and reserved characters in the
				 // subject and body, e.g. the space in "Compose Mail" becoming %20, do not break
				 // the mailto query string.
				 uriText = "mailto:" + Uri.encode("feedback@publisher-site.example") + 
						   "?subject=" +    Uri.encode("Feedback - Cherrybelle Fans") +
						   "&body=" + Uri.encode("Compose Mail");          
				 Uri uri = Uri.parse(uriText);
				 sende.setData(uri);
				 // Wrapping the intent in a chooser always shows the app picker titled "Send
				 // Feedback" instead of silently using a default mail app.
				 startActivity(Intent.createChooser(sende, "Send Feedback"));
			}
		});
		
		
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
	} // onCreate
	
	/**
	 * Intercepts the hardware Back key to reopen the main page with the forwarded extras instead
	 * of simply popping the back stack; other keys fall straight through to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Log.d("Setting", "onKeyDown Called");
            // Called before the new intent is started; finish() only marks this activity for
            // closing, so the code below still runs.
            finish();
            Intent intent = new Intent(getApplicationContext(),MainPage.class);
            
            intent.putExtra("album",	album);
            intent.putExtra("jadwal", 	jadwal);
            intent.putExtra("lagu",		lagu);
            intent.putExtra("profil", 	profil);
            intent.putExtra("apps",   	apps);
            intent.putExtra("strDoNothing", strDoNothing);
            
            startActivity(intent);
           
        	
        }

        // The event is still passed to the default handler for every key, including Back after the
        // redirect above.
        return super.onKeyDown(keyCode, event);
    } 
	
	
	
	/* Start Menu Items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The same menu resource is inflated here as on the other screens, so the options-menu
		// cases below handle its item IDs.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_options, menu);	
		// Returning true makes the menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case opens one screen with the same six extras and then finishes About, so the menu
		// swaps screens instead of stacking them. Merchandise, IklanBaris and DaftarApps are
		// referenced without an import and so resolve within this class's own package.
		switch (item.getItemId()) {
			
			case R.id.mnuMerchandise:
		
				Intent iMerchandise = new Intent(getApplicationContext(), Merchandise.class);
				
				iMerchandise.putExtra("album", album);
				iMerchandise.putExtra("jadwal", jadwal);
				iMerchandise.putExtra("lagu", lagu);
				iMerchandise.putExtra("profil", profil);
				iMerchandise.putExtra("apps", apps);
				iMerchandise.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iMerchandise);
				finish();
				
				break;
			
			case R.id.mnuFavorit:
				
				Intent iFavorit = new Intent(getApplicationContext(), DaftarFavorit.class);
				
				iFavorit.putExtra("album", album);
				iFavorit.putExtra("jadwal", jadwal);
				iFavorit.putExtra("lagu", lagu);
				iFavorit.putExtra("profil", profil);
				iFavorit.putExtra("apps", apps);
				iFavorit.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iFavorit);
				finish();
				
				break;
			
			case R.id.mnuBerita:
				
				Intent iBerita = new Intent(getApplicationContext(), DaftarBerita.class);
				
				iBerita.putExtra("album", album);
				iBerita.putExtra("jadwal", jadwal);
				iBerita.putExtra("lagu", lagu);
				iBerita.putExtra("profil", profil);
				iBerita.putExtra("apps", apps);
				iBerita.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iBerita);
				finish();
				
				break;
			
			case R.id.mnuProfil:
				
				Intent iProfil = new Intent(getApplicationContext(), CoboyJunior.class);
				
				iProfil.putExtra("album", album);
				iProfil.putExtra("jadwal", jadwal);
				iProfil.putExtra("lagu", lagu);
				iProfil.putExtra("profil", profil);
				iProfil.putExtra("apps", apps);
				iProfil.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iProfil);
				finish();
				
				break;
				
			case R.id.mnuAlbum:
				
				Intent iAlbum = new Intent(getApplicationContext(), DaftarAlbum.class);
				
				iAlbum.putExtra("album", album);
				iAlbum.putExtra("jadwal", jadwal);
				iAlbum.putExtra("lagu", lagu);
				iAlbum.putExtra("profil", profil);
				iAlbum.putExtra("apps", apps);
				iAlbum.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iAlbum);
				finish();
				
				break;
				
			case R.id.mnuLagu:
				
				Intent iLagu = new Intent(getApplicationContext(), DaftarLagu.class);
				
				// Only the song-list entry adds strAsal set to "LAGU"; no other case in this menu
				// passes that key.
				iLagu.putExtra("strAsal", 	"LAGU");
				iLagu.putExtra("album", 		album);
				iLagu.putExtra("jadwal", 	jadwal);
				iLagu.putExtra("lagu", 		lagu);
				iLagu.putExtra("profil", 	profil);
				iLagu.putExtra("apps", 		apps);
				iLagu.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iLagu);
				finish();
				
				break;
				
			case R.id.mnuJadwal:
				
				Intent iJadwal = new Intent(getApplicationContext(), Jadwal.class);
				
				iJadwal.putExtra("album", 	album);
				iJadwal.putExtra("jadwal", 	jadwal);
				iJadwal.putExtra("lagu", 	lagu);
				iJadwal.putExtra("profil", 	profil);
				iJadwal.putExtra("apps", 	apps);
				iJadwal.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iJadwal);
				finish();
				
				break;
				
			case R.id.mnuFoto:
				
				Intent iFoto = new Intent(getApplicationContext(), Foto.class);
				
				iFoto.putExtra("album", 		album);
				iFoto.putExtra("jadwal", 		jadwal);
				iFoto.putExtra("lagu", 		lagu);
				iFoto.putExtra("profil", 		profil);
				iFoto.putExtra("apps", 		apps);
				iFoto.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iFoto);
				finish();
				
				break;
				
			case R.id.mnuVideo:
				
				Intent  iVideo = new Intent(getApplicationContext(), DaftarVideo.class);
				
				iVideo.putExtra("album", album);
				iVideo.putExtra("jadwal", jadwal);
				iVideo.putExtra("lagu", lagu);
				iVideo.putExtra("profil", profil);
				iVideo.putExtra("apps", apps);
				iVideo.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iVideo);
				finish();
				
				break;
				
			case R.id.mnuFacebook:
		
				Intent  iFacebook = new Intent(getApplicationContext(), Facebook.class);
				
				iFacebook.putExtra("album", 	album);
				iFacebook.putExtra("jadwal", 	jadwal);
				iFacebook.putExtra("lagu", 	lagu);
				iFacebook.putExtra("profil", 	profil);
				iFacebook.putExtra("apps", 	apps);
				iFacebook.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iFacebook);
				finish();
			
				break;
			
			case R.id.mnuTwitter:
				
				Intent iTwitter = new Intent(getApplicationContext(), Twitter.class);
				
				iTwitter.putExtra("album", 		album);
				iTwitter.putExtra("jadwal", 	jadwal);
				iTwitter.putExtra("lagu", 		lagu);
				iTwitter.putExtra("profil", 	profil);
				iTwitter.putExtra("apps", 		apps);
				iTwitter.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iTwitter);
				finish();
				
				break;
				
			case R.id.mnuIklan:
				
				Intent  iIklan = new Intent(getApplicationContext(), IklanBaris.class);
				
				iIklan.putExtra("album", album);
				iIklan.putExtra("jadwal", jadwal);
				iIklan.putExtra("lagu", lagu);
				iIklan.putExtra("profil", profil);
				iIklan.putExtra("apps", apps);
				iIklan.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iIklan);
				finish();
				
				break;
				
			case R.id.mnuMore:
				
				Intent iMore = new Intent(getApplicationContext(), DaftarApps.class);
				
				iMore.putExtra("album", 	album);
				iMore.putExtra("jadwal", 	jadwal);
				iMore.putExtra("lagu", 	lagu);
				iMore.putExtra("profil", 	profil);
				iMore.putExtra("apps", 	apps);
				iMore.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iMore);
				finish();
	
				break;
				
			case R.id.mnuAbout:
				
				// Choosing About from its own menu starts a fresh About with the same extras and
				// closes the current one, which in effect reloads the screen.
				Intent iAbout = new Intent(getApplicationContext(), About.class);
				
				iAbout.putExtra("album", 		album);
				iAbout.putExtra("jadwal", 		jadwal);
				iAbout.putExtra("lagu", 		lagu);
				iAbout.putExtra("profil", 		profil);
				iAbout.putExtra("apps", 		apps);
				iAbout.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iAbout);
				finish();
				
				break;
		}
		
		// Returns true for every item, IDs with no matching case included, so the event is always
		// reported as handled and never reaches super.onOptionsItemSelected.
		return true;
	}
	/* End Menu Items */
}
