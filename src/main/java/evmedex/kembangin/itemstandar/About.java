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

/**
 * Screen with links to the store, the publisher site and feedback mail. It keeps six string extras
 * and passes them on unchanged to every app screen it opens.
 */
public class About extends Activity {

	private AdView adView;
	Button btnBack, btnVisit, btnRate, btnWebsite, btnFeed;
	String strDoNothing, album, jadwal, lagu, profil, apps;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		// The same six keys are forwarded by the Back button, the Back key and every menu entry,
		// so a new key has to be added in all of those places.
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
		
		btnBack.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() only marks this activity to close; the rest of the listener still runs
				// and MainPage is started.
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
				// The market: scheme is handed to whatever app handles it, opening this package's
				// details page.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=evmedex.kembangin.coboyjuniorfans"));
				startActivity(intent);
			}
		});
		
		btnVisit.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// In a query string "+" stands for a space, so the store receives the two words as
				// one search term.
				String query = "pub:Example+Publisher";
				String url = "market://search?q=" + query;
				
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse(url));
				startActivity(myIntent);
				// This screen closes once the store is launched, so Back from the store does not
				// return here.
				finish();
			}
		});
		
		btnWebsite.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://publisher-site.example/");
			    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
			    startActivity(launchBrowser);
			}
		});
		
		btnFeed.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto: URI offers only apps that handle mailto.
				Intent sende = new Intent(Intent.ACTION_SENDTO);
				 String uriText;
				 // Each part is encoded separately, so the spaces do not break the URI: "Compose
				 // Mail" becomes "Compose%20Mail".
				 uriText = "mailto:" + Uri.encode("feedback@publisher-site.example") + 
						   "?subject=" +    Uri.encode("Feedback - Cherrybelle Fans") +
						   "&body=" + Uri.encode("Compose Mail");          
				 Uri uri = Uri.parse(uriText);
				 sende.setData(uri);
				 // The chooser is shown every time instead of a saved default app.
				 startActivity(Intent.createChooser(sende, "Send Feedback"));
			}
		});
		
		
		// The ad is requested last, after all buttons are wired.
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
	} // onCreate
	
	/**
	 * Back is handled like the Back button: this screen finishes and MainPage starts with the same
	 * extras. The super call still runs for every key, Back included.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Log.d("Setting", "onKeyDown Called");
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

        return super.onKeyDown(keyCode, event);
    } 
	
	
	
	/* Start Menu Items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Same options menu as the other screens, so it also contains an entry for this screen.
		inflater.inflate(R.menu.menu_options, menu);	
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every entry starts its screen with the six extras and then finishes this one, so screens
		// replace each other instead of stacking. True is returned for every item, including ids
		// with no case.
		switch (item.getItemId()) {
			
			case R.id.mnuMerchandise:
		
				Intent intent = new Intent(getApplicationContext(), Merchandise.class);
				
				intent.putExtra("album", album);
				intent.putExtra("jadwal", jadwal);
				intent.putExtra("lagu", lagu);
				intent.putExtra("profil", profil);
				intent.putExtra("apps", apps);
				intent.putExtra("strDoNothing", strDoNothing);
				
				startActivity(intent);
				finish();
				
				break;
			
			case R.id.mnuFavorit:
				
				Intent it = new Intent(getApplicationContext(), DaftarFavorit.class);
				
				it.putExtra("album", album);
				it.putExtra("jadwal", jadwal);
				it.putExtra("lagu", lagu);
				it.putExtra("profil", profil);
				it.putExtra("apps", apps);
				it.putExtra("strDoNothing", strDoNothing);
				
				startActivity(it);
				finish();
				
				break;
			
			case R.id.mnuBerita:
				
				Intent in = new Intent(getApplicationContext(), DaftarBerita.class);
				
				in.putExtra("album", album);
				in.putExtra("jadwal", jadwal);
				in.putExtra("lagu", lagu);
				in.putExtra("profil", profil);
				in.putExtra("apps", apps);
				in.putExtra("strDoNothing", strDoNothing);
				
				startActivity(in);
				finish();
				
				break;
			
			case R.id.mnuProfil:
				
				Intent ig = new Intent(getApplicationContext(), CoboyJunior.class);
				
				ig.putExtra("album", album);
				ig.putExtra("jadwal", jadwal);
				ig.putExtra("lagu", lagu);
				ig.putExtra("profil", profil);
				ig.putExtra("apps", apps);
				ig.putExtra("strDoNothing", strDoNothing);
				
				startActivity(ig);
				finish();
				
				break;
				
			case R.id.mnuAlbum:
				
				Intent igu = new Intent(getApplicationContext(), DaftarAlbum.class);
				
				igu.putExtra("album", album);
				igu.putExtra("jadwal", jadwal);
				igu.putExtra("lagu", lagu);
				igu.putExtra("profil", profil);
				igu.putExtra("apps", apps);
				igu.putExtra("strDoNothing", strDoNothing);
				
				startActivity(igu);
				finish();
				
				break;
				
			case R.id.mnuLagu:
				
				Intent igun = new Intent(getApplicationContext(), DaftarLagu.class);
				
				// Only the song list is given the extra strAsal, set to "LAGU".
				igun.putExtra("strAsal", 	"LAGU");
				igun.putExtra("album", 		album);
				igun.putExtra("jadwal", 	jadwal);
				igun.putExtra("lagu", 		lagu);
				igun.putExtra("profil", 	profil);
				igun.putExtra("apps", 		apps);
				igun.putExtra("strDoNothing", strDoNothing);
				
				startActivity(igun);
				finish();
				
				break;
				
			case R.id.mnuJadwal:
				
				Intent ign = new Intent(getApplicationContext(), Jadwal.class);
				
				ign.putExtra("album", 	album);
				ign.putExtra("jadwal", 	jadwal);
				ign.putExtra("lagu", 	lagu);
				ign.putExtra("profil", 	profil);
				ign.putExtra("apps", 	apps);
				ign.putExtra("strDoNothing", strDoNothing);
				
				startActivity(ign);
				finish();
				
				break;
				
			case R.id.mnuFoto:
				
				Intent igs = new Intent(getApplicationContext(), Foto.class);
				
				igs.putExtra("album", 		album);
				igs.putExtra("jadwal", 		jadwal);
				igs.putExtra("lagu", 		lagu);
				igs.putExtra("profil", 		profil);
				igs.putExtra("apps", 		apps);
				igs.putExtra("strDoNothing", strDoNothing);
				
				startActivity(igs);
				finish();
				
				break;
				
			case R.id.mnuVideo:
				
				Intent  igv = new Intent(getApplicationContext(), DaftarVideo.class);
				
				igv.putExtra("album", album);
				igv.putExtra("jadwal", jadwal);
				igv.putExtra("lagu", lagu);
				igv.putExtra("profil", profil);
				igv.putExtra("apps", apps);
				igv.putExtra("strDoNothing", strDoNothing);
				
				startActivity(igv);
				finish();
				
				break;
				
			case R.id.mnuFacebook:
		
				Intent  iff = new Intent(getApplicationContext(), Facebook.class);
				
				iff.putExtra("album", 	album);
				iff.putExtra("jadwal", 	jadwal);
				iff.putExtra("lagu", 	lagu);
				iff.putExtra("profil", 	profil);
				iff.putExtra("apps", 	apps);
				iff.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iff);
				finish();
			
				break;
			
			case R.id.mnuTwitter:
				
				Intent intx = new Intent(getApplicationContext(), Twitter.class);
				
				intx.putExtra("album", 		album);
				intx.putExtra("jadwal", 	jadwal);
				intx.putExtra("lagu", 		lagu);
				intx.putExtra("profil", 	profil);
				intx.putExtra("apps", 		apps);
				intx.putExtra("strDoNothing", strDoNothing);
				
				startActivity(intx);
				finish();
				
				break;
				
			case R.id.mnuIklan:
				
				Intent  iGw = new Intent(getApplicationContext(), IklanBaris.class);
				
				iGw.putExtra("album", album);
				iGw.putExtra("jadwal", jadwal);
				iGw.putExtra("lagu", lagu);
				iGw.putExtra("profil", profil);
				iGw.putExtra("apps", apps);
				iGw.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iGw);
				finish();
				
				break;
				
			case R.id.mnuMore:
				
				Intent iws = new Intent(getApplicationContext(), DaftarApps.class);
				
				iws.putExtra("album", 	album);
				iws.putExtra("jadwal", 	jadwal);
				iws.putExtra("lagu", 	lagu);
				iws.putExtra("profil", 	profil);
				iws.putExtra("apps", 	apps);
				iws.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iws);
				finish();
	
				break;
				
			case R.id.mnuAbout:
				
				// Opens a fresh instance of this same screen with the same extras and closes the
				// current one.
				Intent iha = new Intent(getApplicationContext(), About.class);
				
				iha.putExtra("album", 		album);
				iha.putExtra("jadwal", 		jadwal);
				iha.putExtra("lagu", 		lagu);
				iha.putExtra("profil", 		profil);
				iha.putExtra("apps", 		apps);
				iha.putExtra("strDoNothing", strDoNothing);
				
				startActivity(iha);
				finish();
				
				break;
		}
		
		return true;
	}
	/* End Menu Items */
}
