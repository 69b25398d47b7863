/*
 * Shows a list of posts read from a fixed feed address. onCreate wires the buttons and, if a WIFI
 * or mobile network is connected, starts a DownloadData task on urlFb. That task reads the
 * response body off the UI thread and hands it to workOnJSON, which rebuilds three parallel lists
 * of row text, link and image URL and installs a new LazyAdapter over them. Tapping a row or the
 * page button opens DetailFB with a link, while back, the back key and the options menu start
 * another screen and finish this one. Every screen started from here gets the six strings this
 * activity received in its extras, so they travel unchanged from screen to screen.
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

import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

/**
 * Until a download parses, the list view has no adapter, so there are no rows to tap and lstLink
 * is never read while empty.
 */
public class Facebook extends Activity {
	
	/**
	 * Reads the extras, wires three buttons and starts the first download; the ad request at the
	 * end is sent whether or not a network was found.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook);
		
		//iklan
	    adView = (AdView)this.findViewById(R.id.adViewIklan);
	    
		// These six values are not used on this screen; they are only kept to be passed on to
		// whichever screen opens next.
		Bundle extras = getIntent().getExtras(); 
        strDoNothing = extras.getString("strDoNothing");
		
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		btnBack = (Button) findViewById(R.id.btnBack);
		btnFacebook = (ImageButton) findViewById(R.id.btnFacebook);
		btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
		lvFacebook = (ListView) findViewById(R.id.lvFacebook);
		
		// Opens DetailFB on the fixed page link, without needing any downloaded data.
		btnFacebook.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String strLinkFB= "http://www.facebook.com/pages/Coboy-Junior/372945239493833";
				
				Intent myIntent = new Intent(v.getContext(), DetailFB.class);
    	    	myIntent.putExtra("album", album);
    	    	myIntent.putExtra("jadwal", jadwal);
    	    	myIntent.putExtra("lagu", lagu);
    	    	myIntent.putExtra("profil", profil);
    	    	myIntent.putExtra("apps", apps);
    	    	myIntent.putExtra("strDoNothing", strDoNothing);
    	    	myIntent.putExtra("strAsal", "Facebook");
    	    	myIntent.putExtra("strJudul", "Streaming Facebook");
    	    	myIntent.putExtra("strLinkFB", strLinkFB);
		    	startActivity(myIntent);
			}
		});
		
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An AsyncTask instance can execute only once, so each refresh builds a new
				// DownloadData, and downloadData then points at the newest task.
				if (isNetworkAvailable()) {
					downloadData = new DownloadData(urlFb);
					downloadData.execute(getBaseContext());
					
					// Setting the listener again on each refresh replaces the previous one; the
					// list view holds only one item listener.
					lvFacebook.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView parent, View v, int position,
								long id) {
							// The lookup happens at tap time, so it reads whatever lstLink holds
							// after the latest parse; position p matches lstLink.get(p) because
							// rows and links are added in the same loop.
							String strLinkFB = lstLink.get(position).toString();
							    
							Intent myIntent = new Intent(v.getContext(), DetailFB.class);
			    	    	myIntent.putExtra("album", album);
			    	    	myIntent.putExtra("jadwal", jadwal);
			    	    	myIntent.putExtra("lagu", lagu);
			    	    	myIntent.putExtra("profil", profil);
			    	    	myIntent.putExtra("apps", apps);
			    	    	myIntent.putExtra("strDoNothing", strDoNothing);
			    	    	myIntent.putExtra("strAsal", "Facebook");
			    	    	myIntent.putExtra("strJudul", "Streaming Facebook");
			    	    	myIntent.putExtra("strLinkFB", strLinkFB);
					    	startActivity(myIntent);
						}
					});
				} else {
		    		// No download is started, so the rows from any earlier parse stay on screen.
		    		Toast.makeText(getApplicationContext(), R.string.noInetFB, Toast.LENGTH_LONG).show();
		    	}
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This screen finishes before MainPage starts; the new MainPage receives the same
				// six extras this screen was given.
				finish();
				Intent i = new Intent(v.getContext(),MainPage.class);
				i.putExtra("album", album);
				i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);
				i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
			}
		});
		
		// Same download and row listener as the refresh button, run once when the screen is
		// created.
		if (isNetworkAvailable()) {
			downloadData = new DownloadData(urlFb);
			downloadData.execute(getBaseContext());
			
			lvFacebook.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView parent, View v, int position,
						long id) {
					String strLinkFB = lstLink.get(position).toString();
					    
					Intent myIntent = new Intent(v.getContext(), DetailFB.class);
	    	    	myIntent.putExtra("album", album);
	    	    	myIntent.putExtra("jadwal", jadwal);
	    	    	myIntent.putExtra("lagu", lagu);
	    	    	myIntent.putExtra("profil", profil);
	    	    	myIntent.putExtra("apps", apps);
	    	    	myIntent.putExtra("strDoNothing", strDoNothing);
	    	    	myIntent.putExtra("strAsal", "Facebook");
	    	    	myIntent.putExtra("strJudul", "Streaming Facebook");
	    	    	myIntent.putExtra("strLinkFB", strLinkFB);
			    	startActivity(myIntent);
				}
			});
    	} else {
    		Toast.makeText(getApplicationContext(), R.string.noInetFB, Toast.LENGTH_LONG).show();
    	}
		
		// The ad is requested after the download has started, so it does not wait for the feed.
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Copied from the starting intent's extras in onCreate and forwarded unchanged in every intent
	 * this screen builds.
	 */
	String album, jadwal, lagu, profil, apps, strDoNothing;
	
	/**
	 * Feed address given to each DownloadData this screen starts.
	 */
	String urlFb = "https://graph.facebook.com/372945239493833/feed?access_token=YOUR_APP_ID%7CYOUR_APP_SECRET";
	
	Button btnBack;
	
	ListView lvFacebook;
	
	LazyAdapter adapter;
	/** The latest feed download; its dialog closes with this screen. */
	DownloadData downloadData;
	/**
	 * Row text, target link and image URL; workOnJSON swaps all three for new lists at once.
	 */
	List<String> lstPesan = new ArrayList<String>();
	List<String> lstLink = new ArrayList<String>();
	List<String> lstGambar = new ArrayList<String>();
	
	ImageButton btnFacebook, btnRefresh;
	
	// bikin kelas sendiri buat perintah asynctask
    protected class DownloadData extends AsyncTask<Context, Void, String> {
    	
    	// kontrol dialog
		private final ProgressDialog dialog = new ProgressDialog(Facebook.this);
		private final HttpClient httpclient = new DefaultHttpClient();
		final HttpParams params = httpclient.getParams();
		
		/**
		 * Replaced by the constructor argument, so each task built here fetches the address it was
		 * given.
		 */
		private String urlsearch = "https://graph.facebook.com/372945239493833/feed?access_token=YOUR_APP_ID%7CYOUR_APP_SECRET";
		
		/**
		 * Keeps this value on success; a failure replaces it with the exception message, which is
		 * only logged.
		 */
		String strError = "SUKSES";
		
		DownloadData(String urlDaftar)	{
			this.urlsearch = urlDaftar;
		}
		
		/**
		 * Runs off the UI thread and returns either the whole response body or the marker "ERROR";
		 * a failure also cancels the task so the marker is never parsed.
		 */
		@Override
		protected String doInBackground(Context... c) {
			
			String s = "";
			
			try {
				// mulai koneksi
				HttpClient client = new DefaultHttpClient();  
				
				// tentukan url yang mau diambil beritanya
				HttpUriRequest request = new HttpGet(urlsearch);
				
				// The body is read as text, line by line, and rejoined with "\n", so workOnJSON
				// gets it as one string.
				HttpResponse response = client.execute(request);    
				BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent())); 
				     
				StringBuilder sb = new StringBuilder();
				String line = "";
				// A read error inside the loop fails the download, so no partial text is
				// parsed.
				try {
					while ((line = rd.readLine()) != null) {
					   sb.append(line + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					throw e;
				} finally {
					// Runs on success and failure alike, closing the stream and shutting down this
					// client's connections before the exception, if any, propagates.
					rd.close();
					client.getConnectionManager().shutdown();
				}
				s = sb.toString();
				
			} catch (IOException e) {
				// toast harus dijalankan di thread UI
				runOnUiThread(new Runnable() {
					public void run() {
						// A Toast must be shown from the UI thread, which is why this runs through
						// runOnUiThread from the background method.
						Toast.makeText(Facebook.this, "The Server is down. Please wait for a while."
								 			+" The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
					}
				});
				
				// strError takes the exception message, which may be null.
				String Error = e.getMessage();
				strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error2: " + e.getMessage() +" - "+ strError);
				// Cancelling from inside doInBackground makes AsyncTask call onCancelled instead
				// of onPostExecute once this method returns, so the dialog closes there and the
				// list is left alone.
				cancel(true);
				s = "ERROR";
			} catch (Exception e) {
				// Any other failure, such as a runtime exception while building or running the
				// request, takes the same cancel path but shows no toast.
				String Error = e.getMessage();
				strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error3: " + strError);
				cancel(true);
				s = "ERROR";
			}
			
			return s;
		}
		
		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground starts, so the dialog is up before any
			// network work begins.
			Log.i("makemachine", "onPreExecute()");
			super.onPreExecute();
			dialog.setMessage("Hi. Please wait a moment....");
			dialog.show();
		}
		
		protected void onPostExecute(String hasil) {
		    super.onPostExecute(hasil);
		    // The dialog is closed before parsing, so a parse failure in workOnJSON still leaves
		    // no dialog on screen.
		    dialog.dismiss();
		    Log.i("makemachine", "onPostExecute(): " + hasil);
		    
		    workOnJSON(hasil);
		}
		
		/**
		 * A failed download ends here instead of in onPostExecute: the dialog is closed and the
		 * list stays as it is.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			dialog.dismiss();
		}
    }
    
    /**
     * Called from onPostExecute on the UI thread, so it may replace the list view's adapter
     * directly.
     */
    public void workOnJSON(String hasil){
    	try{
			String dariNama = "";
			String pesan = "";
			String waktuPost = "";
			String linkUrl = "";
			String tipeFb = "";
			String linkUrlAsli = "";
			String gambar = "";
			
			// Any missing key ("data", "from", "name", "message", "created_time", "type", or
			// "picture"/"link" for photo and link posts) throws JSONException and stops the whole
			// loop. The catch only logs, so the list view keeps whatever adapter and rows it
			// already had. "ERROR" or an empty body also lands there.
			JSONObject jsono = new JSONObject(hasil);
			// Posts are read from the top-level "data" array in array order, and that order
			// becomes the row order on screen.
			JSONArray jarray = jsono.getJSONArray("data");
			
			// The three lists are filled anew, and replace the old ones once every post has been
			// read, so a refresh does not append duplicates. They must stay the same length and
			// order, because row positions index all of them.
			List<String> lstPesanBaru = new ArrayList<String>();
			List<String> lstLinkBaru = new ArrayList<String>();
			List<String> lstGambarBaru = new ArrayList<String>();
			
			// An empty "data" array yields three empty lists and an adapter with no rows, which
			// clears the list.
			for(int i = 0; i< jarray.length(); i++){
				
				JSONObject jObject = jarray.getJSONObject(i);
				// Only linkUrlAsli is reset for each item. Every type sets gambar below; photo and
				// link posts leave linkUrl as it was and use linkUrlAsli instead.
				linkUrlAsli = "";
				
				// ambil nama pengirim dari objek "from"
				JSONObject myJSonFB = jObject.getJSONObject("from");
				// The sender's name starts the row text, followed by the date and time header and
				// then the message.
				dariNama=myJSonFB.getString("name");
				
				/*
				 * prosesnya kan kalau kelihatan itu dari nama dulu
				 * baru nanti di bawahnya + spasi + nama hari + tanggal
				 * baru nanti pesannya semuanya
				 */
				String detail = ""+dariNama;
				
				// ambil message dan buat bisa ditulis dalam bentuk baris
				pesan=jObject.getString("message");
				
				// buat memilah yang dimaksud dengan nama hari dan tanggal
				waktuPost=jObject.getString("created_time");
				// For a created_time of the form YYYY-MM-DDThh:mm:ss plus zone, splitting on "T"
				// gives the date part and the time part, and splitting the time part on ":" gives
				// hh and mm.
				String[] stringSplit = waktuPost.split("T");	
				
				// Continuing that example, the row begins "name [YYYY-MM-DD hh:mm]", then a blank
				// line, then the message; seconds and the zone suffix are dropped.
				detail = detail + " ["+stringSplit[0]+" ";
				String[] stringSplitHari = stringSplit[1].split(":");
				detail = detail + stringSplitHari[0]+":"+stringSplitHari[1]+"]\n\n";
				detail = detail + pesan;
				
				tipeFb = jObject.getString("type");
				// Status posts, and posts of any type but photo and link, get a fixed page link
				// and icon. Photo and link posts take "picture" and "link" from the post.
				if (!tipeFb.equals("photo") && !tipeFb.equals("link")){
					
					// berarti untuk gambar dan linknya default aja
					// karena dianggap isi sebuah nama profil atau status biasa
					linkUrl = "http://www.facebook.com/pages/Coboy-Junior/372945239493833";
					gambar = "http://www.frillsandfun.com/wp-content/themes/FrillsnFun/images/facebook-pink-icon.png";
					
				}else if (tipeFb.equals("photo")){
					// The photo and link branches do the same thing: both read "picture" and
					// "link" from the post.
					gambar = jObject.getString("picture");
					linkUrlAsli = jObject.getString("link");
				}else if (tipeFb.equals("link")){
					gambar = jObject.getString("picture");
					linkUrlAsli = jObject.getString("link");
				}
				
				lstPesanBaru.add(detail);
				// A photo or link post whose "link" is empty falls back to linkUrl, which holds
				// the page link set by the most recent earlier non-photo, non-link post, or its
				// initial value if none came before.
				if (linkUrlAsli.equals("")){
					lstLinkBaru.add(linkUrl);
				}else{
					lstLinkBaru.add(linkUrlAsli);
				}
				lstGambarBaru.add(gambar);
				
			}
			// The fields are swapped only after the loop ends without an exception, so a failed
			// parse never leaves the three lists at different lengths.
			lstPesan = lstPesanBaru;
			lstLink = lstLinkBaru;
			lstGambar = lstGambarBaru;
			
			// inisialisasi
			ImageLoader.getInstance().init(getApplicationContext());
		      
			// A new adapter is built on each successful parse over the new list objects, so the
			// rows and lstLink always come from the same parse.
			adapter = new LazyAdapter(Facebook.this, lstGambar, lstPesan, null, false, false);
			lvFacebook.setAdapter(adapter);
		}catch (JSONException e){
			e.printStackTrace();
		}
    }
    
    @Override
    public void onDestroy() { 
		// Detaching the adapter releases its rows before the image cache below is cleared.
		lvFacebook.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			// Without this, a dialog still showing when the screen closes would outlive its
			// window.
			downloadData.dialog.dismiss();
		}
        
        super.onDestroy();
        // Clears the shared ImageLoader cache after the screen is gone.
        ImageLoader.getInstance().clearCache();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        // The back key leads to MainPage with the same extras, like the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Log.d("Setting","onKeyDown Called");
        	
        	finish();
	        
        	// berpindah halaman
     		Intent myIntent = new Intent(this.getApplicationContext(), MainPage.class);
     		myIntent.putExtra("album", album);
     		myIntent.putExtra("jadwal", jadwal);
     		myIntent.putExtra("lagu", lagu);
     		myIntent.putExtra("profil", profil);
     		myIntent.putExtra("apps", apps);
     		myIntent.putExtra("strDoNothing", strDoNothing);
     		startActivity(myIntent);
     		
        }

        // The key is still passed on, so the platform's own back handling also runs after MainPage
        // is started.
        return super.onKeyDown(keyCode, event);
    }
    
	// cek apakah device terhubung ke jaringan
    private boolean isNetworkAvailable() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

         // Scans every network the system reports; a WIFI or MOBILE one that is connected is
         // enough.
         ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo[] netInfo = cm.getAllNetworkInfo();
         for (NetworkInfo ni : netInfo) {
             // Type names are compared ignoring case; a connected network of any other type does
             // not count, so the method then returns false.
             if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                 if (ni.isConnected())
                     haveConnectedWifi = true;
             if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                 if (ni.isConnected())
                     haveConnectedMobile = true;
         }
         return haveConnectedWifi || haveConnectedMobile;
       }
    
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_options, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	
    	// Each branch forwards the six extras, starts its screen and then finishes this one, so
    	// this screen does not stay in the back stack.
    	switch (item.getItemId()) {
	    	case R.id.mnuProfil:{		
	    		// intent untuk memanggil halaman baru
	    		Intent i = new Intent(this.getApplicationContext(),CoboyJunior.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuAbout:{
	    		Intent i = new Intent(this.getApplicationContext(),About.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		startActivity(i);
	    		finish();
	        	
	    	} break;
	    	
	    	case R.id.mnuMore:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarApps.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		startActivity(i);
	    		finish();
	        	
	    	} break;
    	
	    	case R.id.mnuLagu:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarLagu.class);
	    		// Only the song-list target also gets strAsal, set to "LAGU".
	    		i.putExtra("strAsal", "LAGU");
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuAlbum:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarAlbum.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuFoto:{
	    		Intent i = new Intent(this.getApplicationContext(),Foto.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuJadwal:{
	    		Intent i = new Intent(this.getApplicationContext(),Jadwal.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuFavorit:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarFavorit.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuMerchandise:{
	    		Intent i = new Intent(this.getApplicationContext(),Merchandise.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuBerita:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarBerita.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuVideo:{
	    		Intent i = new Intent(this.getApplicationContext(),DaftarVideo.class);
	    		i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	    		
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
		
	        case R.id.mnuFacebook:{
	        	// Starts a fresh copy of this screen, which downloads the feed again in its own
	        	// onCreate.
	        	Intent i = new Intent(this.getApplicationContext(),Facebook.class);
	        	i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	        	
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	        
	        case R.id.mnuTwitter:{
	        	Intent i = new Intent(this.getApplicationContext(),Twitter.class);
	        	i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	        	
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
	    	
	    	case R.id.mnuIklan:{
	        	Intent i = new Intent(this.getApplicationContext(),IklanBaris.class);
	        	i.putExtra("album", album);
	    		i.putExtra("jadwal", jadwal);
	    		i.putExtra("lagu", lagu);
	    		i.putExtra("profil", profil);
	    		i.putExtra("apps", apps);
	    		i.putExtra("strDoNothing", strDoNothing);
	        	
	    		// jalanin halaman yang dituju
	        	startActivity(i);
	        	finish();
	    	} break;
    	}
    	
        // True is returned for any item, including IDs with no case above, so no item is passed on
        // to the default handling.
        return true;
    }
	
	/**
	 * Assigned in onCreate from the layout and used there only to load one ad.
	 */
	private AdView adView;
}
