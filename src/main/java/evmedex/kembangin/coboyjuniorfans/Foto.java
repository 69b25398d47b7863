/*
 * Shows a grid of photos returned by a Flickr photo search for one tag, and links it to the app's
 * other screens. onCreate reads six string extras that this screen passes unchanged to every
 * screen it opens. If a Wi-Fi or mobile network is connected, it starts DownloadData, which
 * fetches the search reply on a worker thread behind a progress dialog and then hands the text to
 * workOnJSON on the UI thread. workOnJSON turns each photo into an image URL in lstGambar and
 * binds the grid, whose clicks index back into that list. The back button, the back key and every
 * menu item finish this screen before starting the next one.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evmedex.kembangin.imagethingy.GridImageLoader;
import evmedex.kembangin.imagethingy.GridLazyAdapter;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class Foto extends Activity{
	
	/**
	 * Gets an adapter only after a reply parses, so until then, and after any failure, the grid
	 * shows nothing.
	 */
	GridView gridView;
	
	GridLazyAdapter adapter;
	
	/**
	 * These six values come from the launching intent and are copied into every intent this screen
	 * starts, so each screen receives what the previous one had.
	 */
	String strDoNothing;
	String album;
	String jadwal;
	String lagu;
	String profil;
	String apps;
	
	/**
	 * Receives one empty string per photo, so it stays the same length as lstGambar.
	 */
	List<String> lstPesan = new ArrayList<String>();
    List<String> lstLink = new ArrayList<String>();
    /**
     * Photo URLs in grid order. A grid position is used directly as an index here, which holds
     * because the adapter is built from this same list.
     */
    List<String> lstGambar = new ArrayList<String>();
    
    private AdView adView;
    /** The photo search download; its dialog closes with this screen. */
    DownloadData downloadData;
	
	/**
	 * format=json makes the service reply with the object wrapped in a jsonFlickrApi(...) call,
	 * which workOnJSON strips before parsing.
	 */
	String urlFr = "http://api.flickr.com/services/rest/?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&tags=coboyjunior&format=json";

	@Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		
		setContentView(R.layout.activity_foto);
		
		// Looks up the AdView as a resource.
	    adView = (AdView) this.findViewById(R.id.adViewIklan);
		
		// The screen must be started with extras; getExtras() returns null otherwise and the reads
		// below would throw.
		Bundle extras = getIntent().getExtras();
		
        strDoNothing = extras.getString("strDoNothing");
        album = extras.getString("album");
        jadwal = extras.getString("jadwal");
        lagu = extras.getString("lagu");
        profil = extras.getString("profil");
        apps = extras.getString("apps");
		
		gridView = (GridView)findViewById(R.id.grid_view);
		
        Button btnBack = (Button) findViewById(R.id.btnBack);
		
		// Finishes this screen and opens MainPage with the same six extras, so returning does not
		// stack another copy of this screen.
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
			Foto.this.finish();
				
			Intent myIntent = new Intent(view.getContext(), MainPage.class);
				
			myIntent.putExtra("album", album);
			myIntent.putExtra("jadwal", jadwal);
			myIntent.putExtra("lagu", lagu);
			myIntent.putExtra("profil", profil);
			myIntent.putExtra("apps", apps);
			
			myIntent.putExtra("strDoNothing", strDoNothing);
				
			Foto.this.startActivity(myIntent);
			}
		});
		
		// The download and the click listener are set up only when a network is connected.
		// Otherwise the grid stays empty and only a toast explains why.
		if(isNetworkAvailable()){
			// Kept in a field so onDestroy can reach the task's dialog.
			downloadData = new DownloadData(urlFr);
			downloadData.execute(getBaseContext());
			
	        // Opens the tapped photo's URL in FullFoto, together with the forwarded extras, and
	        // closes this grid.
	        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					Log.i("Foto", "Masuk Klik");
					String imgPath = lstGambar.get(position).toString();
					
					Intent myIntent = new Intent(getApplicationContext(), FullFoto.class);
					
					myIntent.putExtra("album", album);
					myIntent.putExtra("jadwal", jadwal);
					myIntent.putExtra("lagu", lagu);
					myIntent.putExtra("profil", profil);
					myIntent.putExtra("apps", apps);
	
					myIntent.putExtra("strDoNothing", strDoNothing);
					myIntent.putExtra("imgPath", imgPath);
					
					startActivity(myIntent);
					finish();			
				}
	        });
		}
		else{
			Toast.makeText(getApplicationContext(), R.string.noInetFB, Toast.LENGTH_LONG).show();
		}
		
		// Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
	}
	
	/**
	 * Only the back key is intercepted, and it leads to MainPage with the forwarded extras. Every
	 * key, back included, still goes on to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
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
				
				break;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Scans every NetworkInfo and returns true if at least one entry named WIFI or MOBILE
	 * (case-insensitive) is connected. For example, Wi-Fi off and mobile data connected gives
	 * true. Entries with other type names never count.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connManager = 
	          (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    
	  NetworkInfo[] netInfo = connManager.getAllNetworkInfo();  
	 
	  boolean haveConnectedWifi = false;
	  boolean haveConnectedMobile = false;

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
	 * Runs on the UI thread from onPostExecute. The first replace turns
	 * jsonFlickrApi({"photos":...}) into {"photos":...}). The second then changes every "})" in
	 * the text to "}", which removes the trailing parenthesis.
	 */
	public void workOnJSON(String hasil){
		// Strip the JSONP wrapper that Flickr puts around the response
		String jsonText = hasil.replace("jsonFlickrApi({", "{").replace("})", "}");
		
		try {
			// The wrapper is gone by now, so jsonFlickrApi({"photos":{...}}) arrives here as
			// {"photos":{...}}. A parse failure shows the parser's message and leaves the grid
			// without an adapter.
			JSONObject jSonT = new JSONObject(jsonText);
			// A reply without "photos" or "photo", such as an error reply, makes getJSONObject or
			// getJSONArray throw, so the error toast appears and no cells are added.
			JSONObject JsonObj_photos = jSonT.getJSONObject("photos");
			JSONArray JsonArray_photo = JsonObj_photos.getJSONArray("photo");
			
			Log.i("Foto", "Berhasil XX");
			
			String urlFoto; 
			
			for (int i = 0; i < JsonArray_photo.length(); i++) {
				JSONObject FlickrPhoto = JsonArray_photo.getJSONObject(i);
				urlFoto ="http://farm"+FlickrPhoto.getString("farm")+".static.flickr.com/"+FlickrPhoto.getString("server")+"/"+FlickrPhoto.getString("id")+"_"+FlickrPhoto.getString("secret")+".jpg";
				
				lstGambar.add(urlFoto);

			    lstPesan.add("");
			    
			    Log.i("Foto", "Berhasil 00, urlFoto = "+urlFoto);
			    Log.i("Foto", "Berhasil 11, pesan = "+FlickrPhoto.getString("title"));
			}

			// The adapter is bound only after the loop has finished, so the grid shows every URL
			// at once. An empty photo array binds an adapter over an empty list.
			GridImageLoader.getInstance().init(getApplicationContext());
			adapter = new GridLazyAdapter(this, lstGambar);
			gridView.setAdapter(adapter);
			
		} catch (JSONException e1) {
			e1.printStackTrace();
			Toast.makeText(Foto.this, e1.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Downloads the search reply once per execute call. Its dialog belongs to the activity, and
	 * onDestroy dismisses it through the downloadData field.
	 */
	protected class DownloadData extends AsyncTask<Context, Void, String> {
		private final HttpClient httpclient = new DefaultHttpClient();
	    final HttpParams params = httpclient.getParams();
	    
	    /**
	     * strError starts as "SUKSES" and is overwritten with the exception message when the
	     * download fails.
	     */
	    String strError = "SUKSES";
	    
	    /**
	     * Replaced by the constructor argument before any request is made.
	     */
	    private String urlsearch = "http://api.flickr.com/services/rest/?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&tags=coboyjunior&format=json";
	    
	    DownloadData(String urlDaftar){
	    	urlsearch = urlDaftar;
	    }
	    
	    /**
	     * Bound to the activity, so it is shown in onPreExecute and dismissed on the UI thread when
	     * the download ends or the screen goes.
	     */
	    private final ProgressDialog dialog = new ProgressDialog(Foto.this);
	    
		@Override
	    protected String doInBackground(Context... params) {
	        String Text = "";
	        
	        try {
	        	// A client is created for each download and shut down in the finally block below,
	        	// so its connections are released whether the read succeeds or fails.
	        	HttpClient httpclient = new DefaultHttpClient();

	            // Prepare a request object
	            HttpUriRequest httpget = new HttpGet(urlsearch);

	            // Execute the request
	            HttpResponse response = httpclient.execute(httpget);
	            
	            BufferedReader rd = new BufferedReader (new InputStreamReader(response.getEntity().getContent()));
                String line = "";
                StringBuilder sb = new StringBuilder();
                try {
					while ((line = rd.readLine()) != null) sb.append(line).append("\n");
				} catch (IOException e) {
					e.printStackTrace();
					// Rethrown so that the outer IOException handler shows the server-down toast.
					throw e;
				} finally {
					rd.close();
					httpclient.getConnectionManager().shutdown();
				}
                Text = sb.toString();
	        	
	        }catch(IOException e){
	        	// A Toast must be created on the UI thread, and this method runs on a worker
	        	// thread, so the toast is posted through runOnUiThread.
	        	Foto.this.runOnUiThread(new Runnable() {
	        		public void run() {
	        			Toast.makeText(Foto.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
	        		}
	        	});
	        	
	        	String Error = e.getMessage();
	        	strError = Error;
	        	
	        	Log.i(getClass().getSimpleName(), "mainpage - error2: " + e.getMessage() + " - " + Error);
	        	
	        	Text = "ERROR";
	        	
	        	// Cancelling here routes the end of the task to onCancelled, which closes the
	        	// dialog, and keeps "ERROR" away from workOnJSON.
	        	cancel(true);
	        }
	        catch(Exception e){
	        	String Error = e.getMessage();
	        	strError = Error;
	        	
	        	Log.i(getClass().getSimpleName(), "mainpage - error3: " + Error);
	        	
	        	Text = "ERROR";
	        	
	        	cancel(true);
	        }
	        
	        return Text;
		}
		
		@Override
	    protected void onPreExecute() {
			Log.i("makemachine", "onPreExecute()");
	        super.onPreExecute();
	        dialog.setMessage("Hi. Please wait a moment....");
	        dialog.show();
	        
	    }
	    
		@Override
		protected void onPostExecute(String hasil){
			 super.onPostExecute(hasil);
	        	
	         // The dialog is dismissed before parsing, so it closes even if workOnJSON fails.
	         dialog.dismiss();
	         
			Log.i("makemachine", "onPostExecute(): "+hasil);
			workOnJSON(hasil);
		}
		
		/**
		 * A failed download ends here instead of in onPostExecute: the dialog is closed and the
		 * grid stays empty.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			dialog.dismiss();
		}
	}
	
	@Override
    public void onDestroy() {
		// The adapter is detached before the base class tears down the views.
		gridView.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		
        super.onDestroy();
        // Cleared after super.onDestroy(), so the cache the loader shares is emptied each time
        // this screen is destroyed.
        GridImageLoader.getInstance().clearCache();
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_options, menu);
	    
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	    switch (item.getItemId()) {
	        case R.id.mnuMerchandise:
	        	Intent merch = new Intent(getApplicationContext(), Merchandise.class);
	        	merch.putExtra("album", album);
	        	merch.putExtra("jadwal", jadwal);
	        	merch.putExtra("lagu", lagu);
	        	merch.putExtra("profil", profil);
	        	merch.putExtra("apps", apps);
	        	
	        	merch.putExtra("strDoNothing", strDoNothing);
	        	startActivity(merch);
	        	finish();
	            return true;
	        case R.id.mnuFavorit:
	        	Intent favorit = new Intent(getApplicationContext(), DaftarFavorit.class);
	        	favorit.putExtra("album", album);
	        	favorit.putExtra("jadwal", jadwal);
	        	favorit.putExtra("lagu", lagu);
	        	favorit.putExtra("profil", profil);
	        	favorit.putExtra("apps", apps);
	        	
	        	favorit.putExtra("strDoNothing", strDoNothing);
	        	startActivity(favorit);
	        	finish();
	            return true;
	        case R.id.mnuBerita:
	        	Intent news = new Intent(getApplicationContext(), DaftarBerita.class);
	        	news.putExtra("album", album);
	        	news.putExtra("jadwal", jadwal);
	        	news.putExtra("lagu", lagu);
	        	news.putExtra("profil", profil);
	        	news.putExtra("apps", apps);
	        	
	        	news.putExtra("strDoNothing", strDoNothing);
	        	startActivity(news);
	        	finish();
	            return true;
	        case R.id.mnuProfil:
	        	Intent profilIntent = new Intent(getApplicationContext(), CoboyJunior.class);
	        	profilIntent.putExtra("album", album);
	        	profilIntent.putExtra("jadwal", jadwal);
	        	profilIntent.putExtra("lagu", lagu);
	        	profilIntent.putExtra("profil", profil);
	        	profilIntent.putExtra("apps", apps);
	        	
	        	profilIntent.putExtra("strDoNothing", strDoNothing);
	        	startActivity(profilIntent);
	        	finish();
	            return true;
	        case R.id.mnuAlbum:
	        	Intent albumIntent = new Intent(getApplicationContext(), DaftarAlbum.class);
	        	albumIntent.putExtra("album", album);
	        	albumIntent.putExtra("jadwal", jadwal);
	        	albumIntent.putExtra("lagu", lagu);
	        	albumIntent.putExtra("profil", profil);
	        	albumIntent.putExtra("apps", apps);
	        	
	        	albumIntent.putExtra("strDoNothing", strDoNothing);
	        	startActivity(albumIntent);
	        	finish();
	            return true;
	        case R.id.mnuLagu:
	        	Intent laguIntent = new Intent(getApplicationContext(), DaftarLagu.class);
	        	laguIntent.putExtra("strAsal", "LAGU");
	        	laguIntent.putExtra("album", album);
	        	laguIntent.putExtra("jadwal", jadwal);
	        	laguIntent.putExtra("lagu", lagu);
	        	laguIntent.putExtra("profil", profil);
	        	laguIntent.putExtra("apps", apps);
	        	
	        	laguIntent.putExtra("strDoNothing", strDoNothing);
	        	startActivity(laguIntent);
	        	finish();
	            return true;
	        case R.id.mnuJadwal:
	        	Intent jadwalIntent = new Intent(getApplicationContext(), Jadwal.class);
	        	jadwalIntent.putExtra("album", album);
	        	jadwalIntent.putExtra("jadwal", jadwal);
	        	jadwalIntent.putExtra("lagu", lagu);
	        	jadwalIntent.putExtra("profil", profil);
	        	jadwalIntent.putExtra("apps", apps);
	        	
	        	jadwalIntent.putExtra("strDoNothing", strDoNothing);
	        	startActivity(jadwalIntent);
	        	finish();
	            return true;
	        case R.id.mnuFoto:
	        	Intent foto = new Intent(getApplicationContext(), Foto.class);
	        	foto.putExtra("album", album);
	        	foto.putExtra("jadwal", jadwal);
	        	foto.putExtra("lagu", lagu);
	        	foto.putExtra("profil", profil);
	        	foto.putExtra("apps", apps);
	        	
	        	foto.putExtra("strDoNothing", strDoNothing);
	        	startActivity(foto);
	        	finish();
	            return true;
	        case R.id.mnuVideo:
	        	Intent video = new Intent(getApplicationContext(), DaftarVideo.class);
	        	video.putExtra("album", album);
	        	video.putExtra("jadwal", jadwal);
	        	video.putExtra("lagu", lagu);
	        	video.putExtra("profil", profil);
	        	video.putExtra("apps", apps);
	        	
	        	video.putExtra("strDoNothing", strDoNothing);
	        	startActivity(video);
	        	finish();
	            return true;
	        case R.id.mnuFacebook:
	        	Intent facebook = new Intent(getApplicationContext(), Facebook.class);
	        	facebook.putExtra("album", album);
	        	facebook.putExtra("jadwal", jadwal);
	        	facebook.putExtra("lagu", lagu);
	        	facebook.putExtra("profil", profil);
	        	facebook.putExtra("apps", apps);
	        	
	        	facebook.putExtra("strDoNothing", strDoNothing);
	        	startActivity(facebook);
	        	finish();
	            return true;
	        case R.id.mnuTwitter:
	        	Intent twitter = new Intent(getApplicationContext(), Twitter.class);
	        	twitter.putExtra("album", album);
	        	twitter.putExtra("jadwal", jadwal);
	        	twitter.putExtra("lagu", lagu);
	        	twitter.putExtra("profil", profil);
	        	twitter.putExtra("apps", apps);
	        	
	        	twitter.putExtra("strDoNothing", strDoNothing);
	        	startActivity(twitter);
	        	finish();
	            return true;	    
	        case R.id.mnuIklan:
	        	Intent iklan = new Intent(getApplicationContext(), IklanBaris.class);
	        	iklan.putExtra("album", album);
	        	iklan.putExtra("jadwal", jadwal);
	        	iklan.putExtra("lagu", lagu);
	        	iklan.putExtra("profil", profil);
	        	iklan.putExtra("apps", apps);
	        	
	        	iklan.putExtra("strDoNothing", strDoNothing);
	        	startActivity(iklan);
	        	finish();
	            return true;
	        case R.id.mnuMore:
	        	Intent appsIntent = new Intent(getApplicationContext(), DaftarApps.class);
	        	appsIntent.putExtra("album", album);
	        	appsIntent.putExtra("jadwal", jadwal);
	        	appsIntent.putExtra("lagu", lagu);
	        	appsIntent.putExtra("profil", profil);
	        	appsIntent.putExtra("apps", apps);
	        	
	        	appsIntent.putExtra("strDoNothing", strDoNothing);
	        	startActivity(appsIntent);
	        	finish();
	            return true;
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
	        	return true;
	        default:
	            return true;
	    }
	}
}
