/*
 * Hosts a two-tab advertising screen whose tabs run the premium and free ad activities, with a
 * banner ad loaded beneath them. Six string extras (album, jadwal, lagu, profil, apps,
 * strDoNothing) arrive in the launching intent. onCreate keeps them in fields, and they are copied
 * unchanged into every intent this screen starts, so they travel from screen to screen. Each way
 * out (the back button, the hardware back key or an options menu item) starts the target activity
 * and finishes this one rather than stacking it.
 */
package evmedex.kembangin.itemstandar;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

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

public class IklanBaris extends TabActivity {
	
	/**
	 * Banner view from the layout; it is loaded at the end of onCreate and released in onDestroy.
	 */
	private AdView adView;
	/**
	 * Values carried between screens. Any key missing from the launching intent leaves its field
	 * null, and that null is forwarded as it is.
	 */
	String album, jadwal, lagu, profil, apps, strDoNothing;
	Button btnBack;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_iklanbaris);
    	adView = (AdView) findViewById(R.id.adViewIklan);
    	
    	// The launching intent must carry an extras bundle, because getExtras() returns null when
    	// there is none and the reads below would then throw.
    	Bundle extras = getIntent().getExtras();
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener(){ 
			
			public void onClick(View view) {
				// finish() only marks this screen for closing once the listener returns, so the
				// MainPage intent built after it is still started.
				IklanBaris.this.finish();
				Intent i = new Intent(view.getContext(), MainPage.class);
				i.putExtra("album", album);
				i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);
				i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
		      	startActivity(i);
			}
		});
		
    	Resources res = getResources();
        TabHost tabs = (TabHost) findViewById(android.R.id.tabhost);
        // setup() connects the host to its tab widget and content frame, and tabs are added to it
        // only after this call.
        tabs.setup();
        
        //ke tab pertama
        Intent tab1 = new Intent(getApplicationContext(), IklanBarisPremium.class);
		// Each tab runs its own activity, so the shared extras are copied into both tab intents;
		// IklanBarisGratis reads all six from its own intent, not from this screen.
		tab1.putExtra("album", album);
		tab1.putExtra("jadwal", jadwal);
		tab1.putExtra("lagu", lagu);
		tab1.putExtra("profil", profil);
		tab1.putExtra("apps", apps);
		tab1.putExtra("strDoNothing", strDoNothing);
        // The tag and the label are the same string; the tag is what identifies the tab inside the
        // host.
        TabHost.TabSpec spec1 = tabs.newTabSpec("Iklan Premium")
        		.setIndicator("Iklan Premium",res.getDrawable(R.drawable.icon_iklanbayar))
        		.setContent(tab1);
        
       //ke tab kedua
        Intent tab2 = new Intent(getApplicationContext(), IklanBarisGratis.class);
		tab2.putExtra("album", album);
		tab2.putExtra("jadwal", jadwal);
		tab2.putExtra("lagu", lagu);
		tab2.putExtra("profil", profil);
		tab2.putExtra("apps", apps);
		tab2.putExtra("strDoNothing", strDoNothing);
        TabHost.TabSpec spec2 = tabs.newTabSpec("Iklan Gratis")
        		.setIndicator("Iklan Gratis", res.getDrawable(R.drawable.icon_iklangratis))
                .setContent(tab2);
        
        // Tabs are indexed in the order they are added, so index 0 below selects the premium tab.
        tabs.addTab(spec1);
        tabs.addTab(spec2);
        tabs.setCurrentTab(0);
        
      //refresh iklan
        AdRequest adRequest = new AdRequest();
        // An AdRequest with no added options is enough to start loading; the view fills in when an
        // ad arrives.
        adView.loadAd(adRequest);
	}
	
	@Override
	public void onDestroy() {
		// destroy() releases the banner before the activity's own teardown in super.onDestroy().
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // For the back key this opens MainPage with the carried extras and finishes, and the event
	    // is still passed on to the default handling below; other keys go straight to that
	    // default.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        Log.d("Setting", "onKeyDown Called");
	        Intent i = new Intent(getApplicationContext(), MainPage.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	    }
	    return super.onKeyDown(keyCode, event);
	  }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu comes from menu_options, and returning true lets it be shown.
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_options, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every handled item follows the same pattern: a new intent, the six extras,
		// startActivity, then finish. Ids not listed fall out of the switch and are still reported
		// as handled by the final return true.
		switch (item.getItemId()) {
		
	    case R.id.mnuMerchandise:
	    	Intent i = new Intent(getApplicationContext(), Merchandise.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuFavorit:
	        i = new Intent(getApplicationContext(), DaftarFavorit.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuBerita:
	        i = new Intent(getApplicationContext(), DaftarBerita.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuProfil:
	        i = new Intent(getApplicationContext(), CoboyJunior.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuAlbum:
	        i = new Intent(getApplicationContext(), DaftarAlbum.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuLagu:
	    	i = new Intent(getApplicationContext(), DaftarLagu.class);
	    	// Only this target gets an extra beyond the six, strAsal set to LAGU.
	    	i.putExtra("strAsal", "LAGU");
	    	i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuJadwal:
	    	i = new Intent(getApplicationContext(), Jadwal.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuFoto:
	        i = new Intent(getApplicationContext(), Foto.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuVideo:
	        i = new Intent(getApplicationContext(), DaftarVideo.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuFacebook:
	        i = new Intent(getApplicationContext(), Facebook.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuTwitter:
	        i = new Intent(getApplicationContext(), Twitter.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuIklan:
	        // Choosing this screen's own item starts a fresh IklanBaris with the same extras and
	        // finishes the current one, so the tabs and the banner are rebuilt.
	        i = new Intent(getApplicationContext(), IklanBaris.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuMore:
	        i = new Intent(getApplicationContext(), DaftarApps.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.mnuAbout:
	        i = new Intent(getApplicationContext(), About.class);
	        i.putExtra("album", album);
	        i.putExtra("jadwal", jadwal);
	        i.putExtra("lagu", lagu);
	        i.putExtra("profil", profil);
	        i.putExtra("apps", apps);
	        i.putExtra("strDoNothing", strDoNothing);
	        startActivity(i);
	        finish();
	        break;
	    }
	    return true;
	}

}
