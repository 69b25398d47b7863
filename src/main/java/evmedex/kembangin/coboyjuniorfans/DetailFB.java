/*
 * Shows a link from the starting intent in a WebView, under a title header and above a banner ad,
 * and moves the user on to other screens. onCreate reads every extra into fields once. The
 * on-screen back button, the hardware back key and the options menu later read those fields to
 * build the next screen's intent, pass on the six shared extras and finish this activity. The back
 * button's target depends on the origin extra. The back key always opens MainPage, and each menu
 * item opens one fixed screen.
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
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.net.URI;
import java.net.URL;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class DetailFB extends Activity {
	/**
	 * Origin, header title and page link come only from the starting intent. strDoNothing and the
	 * four fields below are never changed here; they are copied into every intent this screen
	 * starts.
	 */
	String strAsal, strJudul, strLinkFB, strDoNothing;
	/**
	 * Banner view taken from the layout; it is sent one ad request at the end of onCreate.
	 */
	private AdView adView;
	String album, jadwal, lagu, profil, apps;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adViewIklan, btnBack, tvHeader and wbUrl, because each is looked
        // up by id below and used directly.
        setContentView(R.layout.activity_webview);
        
        // Stays null unless the link converts to a URL; while it is null the page load below is
        // skipped.
        URL mURL = null;
        
        adView = (AdView)this.findViewById(R.id.adViewIklan);
        
        // The starting intent must carry extras, since getString is called on the bundle directly;
        // a key that is absent just leaves its field null.
        Bundle bundle = this.getIntent().getExtras();
        strAsal = bundle.getString("strAsal");
        strJudul = bundle.getString("strJudul");
        strLinkFB = bundle.getString("strLinkFB");
        strDoNothing = bundle.getString("strDoNothing");
        album = bundle.getString("album");
        jadwal = bundle.getString("jadwal");
        lagu = bundle.getString("lagu");
        profil = bundle.getString("profil");
        apps = bundle.getString("apps");
        
        Button btnBack = (Button) findViewById(R.id.btnBack);
       	TextView tvHeader = (TextView) findViewById(R.id.tvHeader);
       	tvHeader.setText(strJudul);
       	
       	// The listener reads strAsal and the shared fields only when clicked, so it sees the
       	// values stored by onCreate above.
       	btnBack.setOnClickListener(new View.OnClickListener(){
       		@Override
       		public void onClick(View v) {
       			Intent intent = null;
       			// finish only marks this activity to close; the rest of the handler still runs and
       			// starts the chosen screen, and this one is not left behind it on the back stack.
       			DetailFB.this.finish();
       			
	       		// The origin picks the screen to go back to: Facebook, DaftarBerita, Merchandise,
	       		// IklanBaris (both ad tabs) or DaftarVideo. The title, link and origin are not
	       		// passed on, only the six shared extras.
	       		if (strAsal.equals("Facebook")){
	       			intent = new Intent(v.getContext(), Facebook.class);
	       		} else if (strAsal.equals("DaftarBerita")){
	       			intent = new Intent(v.getContext(), DaftarBerita.class);
	       		} else if (strAsal.equals("Merchandise")){
	       			intent = new Intent(v.getContext(), Merchandise.class);
	       		} else if (strAsal.equals("IklanBaris")){
	       			intent = new Intent(v.getContext(), IklanBaris.class);
	       		} else if (strAsal.equals("DaftarVideo")){
	       			intent = new Intent(v.getContext(), DaftarVideo.class);
	       		}
	       		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
       		}
       		
        });
       	
       	WebView wbUrl = (WebView) findViewById(R.id.wbUrl);
        
        try {
        	// new URI checks the syntax, then toURL needs an absolute URI whose scheme has a URL
        	// handler, such as an http or https link; a relative link like "page/name" fails at
        	// toURL.
        	URI googleUri = new URI(strLinkFB);
        	mURL = googleUri.toURL();
        } catch (Exception e) { 
        	// On a parse failure, or a link with no scheme, mURL stays null and nothing is
        	// loaded; the trace is printed and onCreate carries on.
        	e.printStackTrace();
        } 
        
        //Resolution
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Initial scale is a percentage picked by screen density: a 240 dpi (high) screen starts
        // at 100, a 160 dpi (medium) screen at 70 and a 120 dpi (low) screen at 50. Any other
        // density, for example 320 dpi, gets no initial scale here and only has its default zoom
        // density set to MEDIUM.
        switch(metrics.densityDpi){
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
        
        // The URL is handed over as a string; when mURL is null the WebView stays empty, but the
        // settings and the ad request below still run.
        if (mURL != null) {
        	wbUrl.loadUrl(mURL.toString());
        }
        // These settings are made after loadUrl has been called rather than before it; overview
        // mode together with a wide viewport fits a wide page to the screen width.
        wbUrl.getSettings().setJavaScriptEnabled(true);
        // Not focusable, so the WebView does not take key focus.
        wbUrl.setFocusable(false);
        wbUrl.invokeZoomPicker();
        wbUrl.getSettings().setBuiltInZoomControls(true);
        wbUrl.getSettings().setLoadWithOverviewMode(true);
        wbUrl.getSettings().setUseWideViewPort(true);

        //AD		
		AdRequest adReq = new AdRequest();
		// A single AdRequest with nothing set on it fills the banner once per creation of this
		// screen.
		adView.loadAd(adReq);
		
    }
	
	    /**
	     * Only the back key is handled here: it closes this screen and opens MainPage with the six
	     * shared extras, whatever strAsal holds, unlike the on-screen back button, which returns
	     * to the origin screen.
	     */
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) { 
	    	if(keyCode== KeyEvent.KEYCODE_BACK){
	    		Log.d("Setting", "onKeyDown Called");
	    		finish();
	    		Intent intent = new Intent(getApplicationContext() , MainPage.class);
	    		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
	    		startActivity(intent);
	    	}
		// Every key, the back key included, is still passed on to the superclass after the check
		// above.
		return super.onKeyDown(keyCode, event); 
		}
	
	@Override 
    public boolean onCreateOptionsMenu(Menu menu) { 
    	// menginflate (memasang) menu; ini menambahkan 
    	// item-item ke dalam action bar, jika ia ada.
    	getMenuInflater().inflate(R.menu.menu_options, menu); 
    	// Returning true lets the inflated menu be shown.
    	return true;
	}

	//Menu
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	      // Each handled item starts its screen with the six shared extras and then calls finish,
	      // so this screen is not kept under the new one. The blocks differ only in the target
	      // class, apart from the song list one.
	      Intent intent;
	        // Handle presses on the action bar items
	        switch (item.getItemId()) {
	        case R.id.mnuProfil:
	        	intent = new Intent(getApplicationContext() , CoboyJunior.class);
	        	intent.putExtra("album", album);
	           	intent.putExtra("jadwal", jadwal);
	           	intent.putExtra("lagu", lagu);
	           	intent.putExtra("profil", profil);
	           	intent.putExtra("apps", apps);
	           	intent.putExtra("strDoNothing", strDoNothing);
	           	startActivity(intent);
	           	finish();
	            return true;
	        case R.id.mnuBerita:
        		intent = new Intent(getApplicationContext() , DaftarBerita.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuAlbum:
        		intent = new Intent(getApplicationContext() , DaftarAlbum.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuLagu:
        		intent = new Intent(getApplicationContext() , DaftarLagu.class);
        		// Only the song list item also sets strAsal, to the fixed value "LAGU"; the other
        		// targets get no origin extra from this menu.
        		intent.putExtra("strAsal", "LAGU");
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuVideo:
        		intent = new Intent(getApplicationContext() , DaftarVideo.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuFoto:
        		intent = new Intent(getApplicationContext() , Foto.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuFavorit:
        		intent = new Intent(getApplicationContext() , DaftarFavorit.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
					intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuMerchandise:
        		intent = new Intent(getApplicationContext() , Merchandise.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuFacebook:
        		intent = new Intent(getApplicationContext() , Facebook.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuTwitter:
        		intent = new Intent(getApplicationContext() , Twitter.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuJadwal:
        		intent = new Intent(getApplicationContext() , Jadwal.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
            case R.id.mnuIklan:
        		intent = new Intent(getApplicationContext() , IklanBaris.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuMore:
        		intent = new Intent(getApplicationContext() , DaftarApps.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        case R.id.mnuAbout:
        		intent = new Intent(getApplicationContext() , About.class);
        		intent.putExtra("album", album);
               	intent.putExtra("jadwal", jadwal);
               	intent.putExtra("lagu", lagu);
               	intent.putExtra("profil", profil);
               	intent.putExtra("apps", apps);
               	intent.putExtra("strDoNothing", strDoNothing);
               	startActivity(intent);
               	finish();
	            return true;
	        }
	    // An id that no case matches is still reported as handled, so nothing happens and the
	    // superclass is never asked.
	    return true;
	    }
	    
}
