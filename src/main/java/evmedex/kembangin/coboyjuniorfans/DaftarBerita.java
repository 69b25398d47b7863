/*
 * Shows a list of news headlines fetched from an RSS search feed and opens the tapped item's
 * article, or a fixed page, in a DetailFB screen. onCreate reads six string extras and forwards
 * them unchanged in every intent this screen builds. When a Wi-Fi or mobile network is connected,
 * it starts a DownloadData task. That task downloads the feed text on a background thread behind a
 * progress dialog, then hands it to workOnRSSFeed on the UI thread. workOnRSSFeed fills the row
 * maps and a parallel list of links, and the item click listener reads that list by position.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class DaftarBerita extends Activity {
    
	/**
	 * Filled from the launching intent's extras in onCreate and only passed on, never read, by
	 * this screen; every outgoing intent carries all six under the same keys.
	 */
	String album, lagu, jadwal, profil, apps, strDoNothing;
	Button btnBack;
	ListView lvBerita;
	ImageButton btnGoogle, btnRefresh;
	/**
	 * Article addresses in feed order, one per link element inside an item. The click listener
	 * indexes it by row position, so rows and links line up only when each item has exactly one
	 * link element.
	 */
	List<String> lstLink = new ArrayList<String>();
	LazyAdapter adapter;
	/** The latest feed download; its dialog closes with this screen. */
	DownloadData downloadData;
	private AdView adView;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftarberita);
    
        // Find the adView
	    adView = (AdView)findViewById(R.id.adViewIklan);
        
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the next line would then throw.
        Bundle extras = getIntent().getExtras();
	    strDoNothing = extras.getString("strDoNothing");
	    album = extras.getString("album");
	    jadwal = extras.getString("jadwal");
	    lagu = extras.getString("lagu");
	    profil = extras.getString("profil");
	    apps = extras.getString("apps");
        
        btnBack = (Button)findViewById(R.id.btnBack);
        btnGoogle = (ImageButton)findViewById(R.id.btnGoogle);
        btnRefresh = (ImageButton)findViewById(R.id.btnRefresh);
        lvBerita = (ListView)findViewById(R.id.lvBerita); 
        
        // Opens DetailFB on a fixed page address instead of a feed item and finishes this screen,
        // passing the six shared extras plus strAsal and strJudul.
        btnGoogle.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
		    	 String strLinkFB = "http://www.facebook.com/pages/Coboy-Junior/372945239493833";
		    	 Intent myIntent = new Intent(v.getContext(), DetailFB.class);
		    	 myIntent.putExtra("album", album);
		    	 myIntent.putExtra("jadwal", jadwal);
		    	 myIntent.putExtra("lagu", lagu);
		    	 myIntent.putExtra("profil", profil);
		    	 myIntent.putExtra("apps", apps);
		    	 myIntent.putExtra("strDoNothing", strDoNothing);
		    	 myIntent.putExtra("strAsal", "DaftarBerita");
		    	 myIntent.putExtra("strJudul", "Berita");
		    	 myIntent.putExtra("strLinkFB", strLinkFB);
	             startActivity(myIntent);
	             finish();
			}
		});
        
        // Repeats the startup fetch with a new task each time, because an AsyncTask instance can
        // be executed only once.
        btnRefresh.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
		    	 if(isNetworkAvailable()==true){
	    		    downloadData = new DownloadData(urlGoogle);
	    		    downloadData.execute(getBaseContext());
	    		    
	    	        // Reregisters the same click behaviour as onCreate; the position is only valid
	    	        // once workOnRSSFeed has filled lstLink for the shown rows.
	    	        lvBerita.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        			public void onItemClick(AdapterView parent, View view, int position, long id) {	        				
	        				 String strLinkFB = lstLink.get(position).toString();
	        		    	 Intent myIntent = new Intent(view.getContext(), DetailFB.class);
	        		    	 myIntent.putExtra("album", album);
	        		    	 myIntent.putExtra("jadwal", jadwal);
	        		    	 myIntent.putExtra("lagu", lagu);
	        		    	 myIntent.putExtra("profil", profil);
	        		    	 myIntent.putExtra("apps", apps);
	        		    	 myIntent.putExtra("strDoNothing", strDoNothing);
	        		    	 myIntent.putExtra("strAsal", "DaftarBerita");
	        		    	 myIntent.putExtra("strJudul", "Berita");
	        		    	 myIntent.putExtra("strLinkFB", strLinkFB);
	        	             startActivity(myIntent);
	        	             finish();
	        			}
	        		});
	    		    
	    		}
	    	    else{
	    	    	// Offline, nothing is fetched and any rows already shown stay as they are.
	    	    	Toast.makeText(getApplicationContext(), R.string.noInetFB, Toast.LENGTH_LONG).show();        	    	
	    	    }
			}
		});
        
        // finish only marks this screen to close once the handler returns, so the following
        // startActivity still runs from it.
        btnBack.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				finish();
	        	Intent myIntent = new Intent(v.getContext(), MainPage.class);
	        	myIntent.putExtra("album", album);
		    	myIntent.putExtra("jadwal", jadwal);
		    	myIntent.putExtra("lagu", lagu);
		    	myIntent.putExtra("profil", profil);
		    	myIntent.putExtra("apps", apps);
		    	myIntent.putExtra("strDoNothing", strDoNothing);
	            startActivity(myIntent);
			}
		});
        
        // Request Feed otomatis
        if(isNetworkAvailable()==true){
		    // The fetch starts immediately; the rows appear later, when onPostExecute calls
		    // workOnRSSFeed.
		    downloadData = new DownloadData(urlGoogle);
		    downloadData.execute(getBaseContext());
		    
	        // Registered before any rows exist; taps become possible only after the adapter is
	        // set, and by then lstLink holds the matching addresses.
	        lvBerita.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			public void onItemClick(AdapterView parent, View view, int position, long id) {	        				
    				 String strLinkFB = lstLink.get(position).toString();
    		    	 Intent myIntent = new Intent(view.getContext(), DetailFB.class);
    		    	 myIntent.putExtra("album", album);
    		    	 myIntent.putExtra("jadwal", jadwal);
    		    	 myIntent.putExtra("lagu", lagu);
    		    	 myIntent.putExtra("profil", profil);
    		    	 myIntent.putExtra("apps", apps);
    		    	 myIntent.putExtra("strDoNothing", strDoNothing);
    		    	 myIntent.putExtra("strAsal", "DaftarBerita");
    		    	 myIntent.putExtra("strJudul", "Berita");
    		    	 myIntent.putExtra("strLinkFB", strLinkFB);
    	             startActivity(myIntent);
    	             finish();
    			}
    		});
		    
		}
	    else{
	    	Toast.makeText(getApplicationContext(), R.string.noInetFB, Toast.LENGTH_LONG).show();        	    	
	    }
        
        // Initiate the request to the AdMob servers.
        adView.loadAd(new AdRequest());        
    }
    
    // Google
    String urlGoogle = "https://news.google.com/news/feeds?pz=1&cf=all&ned=us&hl=en&q=coboyjunior&output=rss";
    /**
     * One map per completed item, keyed "judul" and "info", read by the SimpleAdapter built in
     * workOnRSSFeed.
     */
    ArrayList<HashMap<String, String>> strBeritaGoogle = new ArrayList<HashMap<String, String>>();
    
    /**
     * Walks the pull parser's events over the downloaded text and rebuilds both lists from
     * scratch, then sets a new adapter; it runs on the UI thread because onPostExecute calls it.
     * Parser and I/O failures are only printed, so after one the lists may be partly filled and no
     * new adapter is set.
     */
    public void workOnRSSFeed(String isi) {
		try {
			StringReader srHasil = new StringReader(isi);			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			Log.i("Cherrybelle", "Berhasil 1");
			factory.setNamespaceAware(false);
			Log.i("Cherrybelle", "Berhasil 2");
			XmlPullParser xpp = factory.newPullParser();
			Log.i("Cherrybelle", "Berhasil 3");
			xpp.setInput(srHasil);
			Log.i("Cherrybelle", "Berhasil 4");
			
			// Title, link and pubDate count only between an item's start and end tags, so the
			// channel's own title and link are skipped.
			boolean insideItem = false;
			int eventType = xpp.getEventType(); // get the event type
			Log.i("Cherrybelle", "Berhasil 5");
			
			// Carries the source from an item's title to its pubDate; if pubDate came first within
			// an item, the source would still be empty.
			String sumber = "";
			String judul;
			String link;
			String waktu;
			
			// create a HashMap object to store item information
			HashMap<String, String> temp = null;
			// Both lists are emptied together so a refresh doesn't append to the previous rows and
			// links.
			strBeritaGoogle.clear();
			lstLink.clear();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				Log.i("Cherrybelle", "Berhasil 6");
			    if (eventType == XmlPullParser.START_TAG) { // check we have got a start tag
			        // Each item start gets a fresh map; temp stays null before the first item, but
			        // it is only used while insideItem is true.
			        if (xpp.getName().equalsIgnoreCase("item")) {
			            // first check if we have got an item
			            insideItem = true;
			            temp = new HashMap<String, String>();
			            Log.i("Cherrybelle", "Berhasil 7");
			        }
			 
			        if (xpp.getName().equalsIgnoreCase("title") && insideItem) {
			            // get the title for item
			        	judul = xpp.nextText().toString();
			            // Titles are expected as "headline - source". Element 0 becomes the row
			            // title and element 1 the source, e.g. "Band wins award - Daily Post"
			            // gives "Band wins award" and "Daily Post". For "A - B - C" the source is
			            // "B"; a title without " - " has no source.
			            String[] strPecah = judul.split(" - ");
			            // A title with no " - " splits into one element, so the ternary avoids
			            // reading index 1.
			            sumber = strPecah.length > 1 ? strPecah[1] : "";
			            
			            temp.put("judul", strPecah[0]);			            
			            Log.i("Cherrybelle", "Berhasil 8: " + judul);
			        }
			 
			        if (xpp.getName().equalsIgnoreCase("link") && insideItem) {
			            // get the url for item
			        	link = xpp.nextText().toString();
			        	// The article address follows "&url="; a link without it is the article itself.
			        	String[] strLink = link.split("&url=");
			        	lstLink.add(strLink[strLink.length - 1]);
			        	Log.i("Cherrybelle", "Berhasil 9: " + link);
			        }
			        
			        if (xpp.getName().equalsIgnoreCase("pubDate") && insideItem) {
			            // get the pubDate for item
			        	waktu = xpp.nextText().toString();
			        	// Keeps tokens 1 to 3 of the space-split value, which for the usual "Day,
			        	// DD Mon YYYY hh:mm:ss zone" shape are day, month and year. A value with
			        	// fewer than four tokens raises ArrayIndexOutOfBoundsException, which none
			        	// of the catch clauses below handle.
			        	String[] spekWaktu = waktu.split(" ");
			        	String myWaktu = spekWaktu[1] + " " + spekWaktu[2] + " " + spekWaktu[3];
			        	
			        	// Gives e.g. "Daily Post - DD Mon YYYY"; with no source the text starts
			        	// with " - ".
			        	temp.put("info", sumber + " - " + myWaktu);
			        	Log.i("Cherrybelle", "Berhasil 10: " + sumber + " - " + myWaktu);
			        }
			        
			    } 
			    else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("item")) {
			        // check if we have reached end of a item
			        insideItem = false;
			        sumber = "";
			        // Adds the map at the item's end tag, so an item missing a title or pubDate
			        // still becomes a row, just without that key, and SimpleAdapter shows empty
			        // text for it.
			        strBeritaGoogle.add(temp);
			    }
			 
			    // nextText leaves the parser on the element's end tag, so next continues after it
			    // and that end tag isn't mistaken for an item end.
			    eventType = xpp.next();
			}
			
			// Menggunakan SimpleAdapter
            SimpleAdapter saBeritaGoogle = new SimpleAdapter(this, strBeritaGoogle, R.layout.custom_listview_imgdoubletext,
                    new String[] {"judul", "info"}, new int[] {R.id.tvJudul, R.id.tvInfo});        
            // Each call replaces the adapter, so the list always shows the maps from the latest
            // parse.
            lvBerita.setAdapter(saBeritaGoogle);
            
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Detaches the adapter, closes the newest task's progress dialog so it doesn't outlive the
	 * window, and frees the ad view before the superclass teardown. It then empties the shared
	 * image cache.
	 */
	public void onDestroy(){
		lvBerita.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		if (adView != null) {
			adView.destroy();
		}
		
		super.onDestroy();
		ImageLoader.getInstance().clearCache();
	}
	
	/**
	 * Back finishes this screen and opens MainPage with the shared extras; the key is still passed
	 * to the superclass, and any other key gets only the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
        if (keyCode == KeyEvent.KEYCODE_BACK){ 
	       	Log.d("Setting", "onKeyDown Called"); 	
            finish();
        	Intent myIntent = new Intent(getApplicationContext(), MainPage.class);
	        myIntent.putExtra("album", album);
	    	myIntent.putExtra("jadwal", jadwal);
	    	myIntent.putExtra("lagu", lagu);
	    	myIntent.putExtra("profil", profil);
	    	myIntent.putExtra("apps", apps);
	    	myIntent.putExtra("strDoNothing", strDoNothing);
            startActivity(myIntent);	       	
        } 
        return super.onKeyDown(keyCode, event); 
	}
	
	/**
	 * Returns true if any network whose type name is WIFI or MOBILE, case-insensitively, is
	 * connected; other network types are ignored.
	 */
	private boolean isNetworkAvailable() {
	     boolean haveConnectedWifi = false;
	     boolean haveConnectedMobile = false;

	     ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	     for (NetworkInfo ni : netInfo) {
	         if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	             if (ni.isConnected())
	                 haveConnectedWifi = true;
	         if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	             if (ni.isConnected())
	                 haveConnectedMobile = true;
	     }
	     return haveConnectedWifi || haveConnectedMobile;
	 }
	
	/**
	 * Opens the URL's connection and returns its stream, or null after printing the trace if
	 * opening fails, so a caller must check for null.
	 */
	public InputStream getInputStream(URL url) {
    	InputStream content = null;
	    try{
	        content = url.openConnection().getInputStream();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return content;
    }
	
	/**
	 * Returning true makes the inflated options menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}
	
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case starts another screen with the six shared extras and finishes this one;
		// mnuLagu also passes strAsal "LAGU", and mnuBerita restarts this screen, which fetches
		// the feed again.
		switch(item.getItemId())
		{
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
		case R.id.mnuFoto:
			Intent iFoto = new Intent(getApplicationContext(), Foto.class);
			iFoto.putExtra("album", album);
			iFoto.putExtra("jadwal", jadwal);
			iFoto.putExtra("lagu", lagu);
			iFoto.putExtra("profil", profil);
			iFoto.putExtra("apps", apps);
			iFoto.putExtra("strDoNothing", strDoNothing);
			startActivity(iFoto);
			finish();
			break;
		case R.id.mnuVideo:
			Intent iVideo = new Intent(getApplicationContext(), DaftarVideo.class);
			iVideo.putExtra("album", album);
			iVideo.putExtra("jadwal", jadwal);
			iVideo.putExtra("lagu", lagu);
			iVideo.putExtra("profil", profil);
			iVideo.putExtra("apps", apps);
			iVideo.putExtra("strDoNothing", strDoNothing);
			startActivity(iVideo);
			finish();
			break;
		case R.id.mnuLagu:
			Intent iLagu = new Intent(getApplicationContext(), DaftarLagu.class);
			iLagu.putExtra("strAsal", "LAGU");
			iLagu.putExtra("album", album);
			iLagu.putExtra("jadwal", jadwal);
			iLagu.putExtra("lagu", lagu);
			iLagu.putExtra("profil", profil);
			iLagu.putExtra("apps", apps);
			iLagu.putExtra("strDoNothing", strDoNothing);
			startActivity(iLagu);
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
		case R.id.mnuJadwal:
			Intent iJadwal = new Intent(getApplicationContext(), Jadwal.class);
			iJadwal.putExtra("album", album);
			iJadwal.putExtra("jadwal", jadwal);
			iJadwal.putExtra("lagu", lagu);
			iJadwal.putExtra("profil", profil);
			iJadwal.putExtra("apps", apps);
			iJadwal.putExtra("strDoNothing", strDoNothing);
			startActivity(iJadwal);
			finish();
			break;
		case R.id.mnuFacebook:
			Intent iFacebook = new Intent(getApplicationContext(), Facebook.class);
			iFacebook.putExtra("album", album);
			iFacebook.putExtra("jadwal", jadwal);
			iFacebook.putExtra("lagu", lagu);
			iFacebook.putExtra("profil", profil);
			iFacebook.putExtra("apps", apps);
			iFacebook.putExtra("strDoNothing", strDoNothing);
			startActivity(iFacebook);
			finish();
			break;
		case R.id.mnuTwitter:
			Intent iTwitter = new Intent(getApplicationContext(), Twitter.class);
			iTwitter.putExtra("album", album);
			iTwitter.putExtra("jadwal", jadwal);
			iTwitter.putExtra("lagu", lagu);
			iTwitter.putExtra("profil", profil);
			iTwitter.putExtra("apps", apps);
			iTwitter.putExtra("strDoNothing", strDoNothing);
			startActivity(iTwitter);
			finish();
			break;
		case R.id.mnuIklan:
			Intent iIklan = new Intent(getApplicationContext(), IklanBaris.class);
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
			iMore.putExtra("album", album);
			iMore.putExtra("jadwal", jadwal);
			iMore.putExtra("lagu", lagu);
			iMore.putExtra("profil", profil);
			iMore.putExtra("apps", apps);
			iMore.putExtra("strDoNothing", strDoNothing);
			startActivity(iMore);
			finish();
			break;
		case R.id.mnuAbout:
			Intent iAbout = new Intent(getApplicationContext(), About.class);
			iAbout.putExtra("album", album);
			iAbout.putExtra("jadwal", jadwal);
			iAbout.putExtra("lagu", lagu);
			iAbout.putExtra("profil", profil);
			iAbout.putExtra("apps", apps);
			iAbout.putExtra("strDoNothing", strDoNothing);
			startActivity(iAbout);
			finish();
			break;
		}
					
		// Every id, including ones not listed above, is reported as handled.
		return true;
	}
	
    /**
     * Downloads the feed body as one string in the background and gives it to workOnRSSFeed, or
     * cancels itself on failure. It reaches the activity through the outer instance, both for the
     * dialog and for showing error toasts.
     */
    protected class DownloadData extends AsyncTask<Context, Void, String> {
        private final HttpClient httpclient = new DefaultHttpClient();
        /**
         * Replaced with the exception message when the download fails.
         */
        String strError = "SUKSES";
        final HttpParams params = httpclient.getParams();
        private String          urlsearch       = "https://news.google.com/news/feeds?pz=1&cf=all&ned=us&hl=en&q=coboyjunior&output=rss";
        /**
         * Built when the task is constructed, which happens on the UI thread from the click
         * handler or onCreate, using the activity window for its context.
         */
        private final ProgressDialog dialog = new ProgressDialog(DaftarBerita.this);
    
        // constructor
        DownloadData(String urlDaftar){
        	// The address given here replaces the default one in the field above.
        	urlsearch = urlDaftar;
        }

        @Override
        protected String doInBackground(Context... params) {
        	String s;
            try {
            	// Instantiate a new HttpClient
            	HttpClient client = new DefaultHttpClient();
            	// Create a HTTP GET object for the url
            	HttpUriRequest request = new HttpGet(urlsearch);
            	// Execute the GET - download the data
            	HttpResponse response = client.execute(request);
            	// Create a BufferedReader to read the data from
            	// response variable
            	BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            	// Instantiate a String Builder
            	StringBuilder sb = new StringBuilder();
            	// The variable which will hold downloaded data
            	String line = null;
            	// A read failure midway fails the download like any other. Each line gets "\n" back
            	// because readLine strips it.
            	try {
	            	// Set up a loop that continues 
            		// to insert data into the String 
            		// Builder until no data remains to
            		// be downloaded
            		while ((line = rd.readLine()) != null)
            			sb.append(line + "\n");
            	} catch (IOException e) {
        			e.printStackTrace();
        			// Rethrowing sends the failure to the outer IOException handler after the
        			// finally block below has run.
        			throw e;
        		} finally {
        			// Runs on success and failure alike, closing the stream and then shutting down
        			// the client's connections.
        			rd.close();
        			client.getConnectionManager().shutdown();
        		}
            	s = sb.toString();
            } catch (IOException e) {
            	// Toast must be shown on the UI thread
            	runOnUiThread(new Runnable() {
            		public void run() {
            			// doInBackground runs off the UI thread, so the toast is posted through
            			// runOnUiThread.
            			Toast.makeText(DaftarBerita.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
            		}
            	});
                String Error  = e.getMessage();
                strError = Error;
                Log.i(getClass().getSimpleName(), "mainpage - error2: " + e.getMessage() + " - " + Error);
                // Cancelling from inside the task makes onCancelled run when it ends, in place of
                // onPostExecute.
                cancel(true);
                s = "ERROR";
            } catch (Exception e) {
            	String Error  = e.getMessage();
                strError = Error;
                Log.i(getClass().getSimpleName(), "mainpage - error3: " + Error);
                cancel(true);
                s = "ERROR";
            }
            return s;
        }
        /**
         * Runs on the UI thread before doInBackground starts, so the dialog is showing during the
         * whole download.
         */
        protected void onPreExecute() {
            Log.i("makemachine", "onPreExecute()");
            super.onPreExecute();
            dialog.setMessage("Hi. Please wait a moment....");
            dialog.show();
        }

        /**
         * Reached only when the task was not cancelled, so hasil is the full feed text.
         */
        protected void onPostExecute(String hasil) {
            super.onPostExecute(hasil);
            dialog.dismiss();
            Log.i("makemachine", "onPostExecute(): " + hasil);
            // hasil berupa XML
            workOnRSSFeed(hasil);
        }

        /**
         * A failed download ends here instead of in onPostExecute: the dialog is closed and the
         * rows stay as they are.
         */
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }
    }
}
