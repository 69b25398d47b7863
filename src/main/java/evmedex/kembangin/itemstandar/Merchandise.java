/*
 * Shows a list of merchandise fetched from a web service, and leads the user to DetailFB or to
 * other screens. onCreate reads six string extras from the starting intent and wires the buttons
 * and the list. When the network is up, it also starts a DownloadData task that posts a form
 * request. The reply is parsed on the UI thread and handed to processMerchanData, which fills
 * parallel lists and attaches a LazyAdapter. The row click handler looks up the link list by row
 * position, and every navigation passes the same six extras on.
 */
package evmedex.kembangin.itemstandar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evmedex.kembangin.coboyjuniorfans.CoboyJunior;
import evmedex.kembangin.coboyjuniorfans.DaftarAlbum;
import evmedex.kembangin.coboyjuniorfans.DaftarBerita;
import evmedex.kembangin.coboyjuniorfans.DaftarFavorit;
import evmedex.kembangin.coboyjuniorfans.DaftarLagu;
import evmedex.kembangin.coboyjuniorfans.DaftarVideo;
import evmedex.kembangin.coboyjuniorfans.DetailFB;
import evmedex.kembangin.coboyjuniorfans.Facebook;
import evmedex.kembangin.coboyjuniorfans.Foto;
import evmedex.kembangin.coboyjuniorfans.Jadwal;
import evmedex.kembangin.coboyjuniorfans.MainPage;
import evmedex.kembangin.coboyjuniorfans.R;
import evmedex.kembangin.coboyjuniorfans.Twitter;
import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.utils.Utils;

public class Merchandise extends Activity{
	
	private AdView adView;
	
	//deklarasi list data produk
	
	List<String> lstStrIdProduk = new ArrayList<String>();
	/**
	 * These lists are filled together, one entry per product, so the same index in each refers to
	 * the same product. A reply holding three products leaves every list with size three.
	 */
	List<String> lstStrNamaProduk = new ArrayList<String>();
	List<String> lstStrThumbProduk = new ArrayList<String>();
	List<String> lstHargaProduk = new ArrayList<String>();
	List<String> lstStrLinkProduk = new ArrayList<String>();
	
	// deklarasi variable
	String strDoNothing, album, jadwal, lagu, profil, apps;
	
	//deklarasi control Android
	Button btnBack;
	ImageButton btnMerchandise, btnRefresh;
	
	//deklarasi LazyAdapter
	LazyAdapter adapter;
	ListView lvMerchan;
	/** The latest product list download; its dialog closes with this screen. */
	DownloadData downloadData;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_merchandise);
    	
    	adView = (AdView)this.findViewById(R.id.adViewIklan);
    	
    	//inisialisasi control
    	btnBack = (Button)findViewById(R.id.btnBack);
    	btnMerchandise = (ImageButton)findViewById(R.id.btnMerchandise);
    	btnRefresh = (ImageButton)findViewById(R.id.btnRefresh);
    	lvMerchan = (ListView)findViewById(R.id.lvMerchan);
    	
    //ambil data dari intent sebelumnya
	    Bundle extras = getIntent().getExtras();
	    // getExtras() returns null when the starting intent carries no extras, so every caller
	    // must put at least one extra or this line throws. Keys that are absent come back as null
	    // strings and are forwarded as null.
	    strDoNothing = extras.getString("strDoNothing");
	    
	    album = extras.getString("album");
	    jadwal = extras.getString("jadwal");
	    lagu = extras.getString("lagu");
	    profil = extras.getString("profil");
	    apps = extras.getString("apps");
	    
	    Log.i("Apps","apps: "+apps+", strDoNothing: "+strDoNothing);
	    
	    btnMerchandise.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String strLinkFB = "";
				
				// Opens DetailFB on this fixed shop link rather than on a product's link. Like the
				// row handler, it tags the origin as "Merchandise" and sets the same title.
				strLinkFB = "http://shop.example/";
				
		    	Intent myIntent = new Intent(v.getContext(), DetailFB.class);
		    	myIntent.putExtra("album", album);
		    	myIntent.putExtra("jadwal", jadwal);
		    	myIntent.putExtra("lagu", lagu);
		    	myIntent.putExtra("profil", profil);
		    	myIntent.putExtra("apps", apps);
		    	myIntent.putExtra("strDoNothing", strDoNothing);
		    	
		    	myIntent.putExtra("strAsal", "Merchandise");
		    	myIntent.putExtra("strJudul", "Daftar Merchandise");
		    	myIntent.putExtra("strLinkFB", strLinkFB);
		    	
		    	startActivity(myIntent);
		    	// Finishing here keeps this screen off the back stack, so leaving DetailFB does
		    	// not return to it.
		    	finish();
			}
		});
	    
	    btnRefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Repeats the start-up connectivity check, so a refresh without a connection only
				// shows the toast and keeps the current list.
				if(Utils.isNetworkAvailable(getApplicationContext()))
				{
					String urlWS = "http://api.example/apiipa/index.php";
					// Each refresh builds a new task and overwrites this reference. onDestroy can
					// therefore dismiss only the newest task's dialog, while each task dismisses
					// its own dialog in onPostExecute.
					downloadData = new DownloadData(urlWS, "kml_merchandiselist");
					downloadData.execute(getApplicationContext());
				}
				else
				{
					Toast toast = Toast.makeText(getApplicationContext(),"Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", Toast.LENGTH_LONG);
					toast.show();
				} 
			}
		});
	  //event listener lvMerchan
        lvMerchan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  			public void onItemClick(AdapterView parent, View v, int position, long id) {
    			int intPosItem = position;
    			// The row position indexes the link list directly, which relies on the adapter
    			// showing products in list order. For example, tapping the third row (position 2)
    			// opens the link of the third product in the reply.
    			String strAppMarketLink = lstStrLinkProduk.get(intPosItem).toString();
    			
    			Intent myIntent = new Intent(v.getContext(), DetailFB.class);
    	    	myIntent.putExtra("album", album);
    	    	myIntent.putExtra("jadwal", jadwal);
    	    	myIntent.putExtra("lagu", lagu);
    	    	myIntent.putExtra("profil", profil);
    	    	myIntent.putExtra("apps", apps);
    	    	myIntent.putExtra("strDoNothing", strDoNothing);
    	    	
    	    	myIntent.putExtra("strAsal", "Merchandise");
    	    	myIntent.putExtra("strJudul", "Daftar Merchandise");
    	    	myIntent.putExtra("strLinkFB", strAppMarketLink);
    	    	
    	    	startActivity(myIntent);
    	    	finish();
    		}
    	});
	    
	    btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() only schedules this activity to close, so the lines after it still run
				// and MainPage is started with the forwarded extras.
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
	    
	    //ambil data merchandise dari server
	    if(Utils.isNetworkAvailable(getApplicationContext()))
		{
			// The list is loaded once when the screen is created. Without a connection it stays
			// empty until a refresh succeeds.
			String urlWS = "http://api.example/apiipa/index.php";
			downloadData = new DownloadData(urlWS, "kml_merchandiselist");
			downloadData.execute(getApplicationContext());
		}
		else
		{
			Toast toast = Toast.makeText(getApplicationContext(),"Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", Toast.LENGTH_LONG);
			toast.show();
		} 
	  //iklan
        adView.loadAd(new AdRequest());
	}
	
	@Override
	public void onDestroy() {
		// Dereference the list view's adapter before it is recycled.
        lvMerchan.setAdapter(null);
        // Remove all views and listeners associated to an AdView.
        if (adView != null) {
            adView.destroy();
        }
        // A download still running outlives this screen, but its dialog goes with the window.
        if (downloadData != null) {
            downloadData.dialog.dismiss();
        }
        super.onDestroy();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // The back key is turned into an explicit return to MainPage that carries the shared
	    // extras. Other keys go straight to the default handling below.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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
	
	protected class DownloadData extends AsyncTask<Context, Void, String> {

    	/**
    	 * The dialog is built on this activity, so it belongs to its window. It is shown in
    	 * onPreExecute and dismissed in onPostExecute, or in onDestroy if the screen closes first.
    	 */
    	private final ProgressDialog dialog = new ProgressDialog(Merchandise.this);
    	private final HttpClient httpclient = new DefaultHttpClient();
    	/**
    	 * Stays "SUKSES" on success. Any caught exception replaces it with that exception's
    	 * message, which is shown only when the result is "ERROR".
    	 */
    	String strError = "SUKSES";
    	final HttpParams params = httpclient.getParams();
    	private String urlsearch = "", doWhatNow = "";

    	/**
    	 * urlDownload is the endpoint to post to, and doWhat becomes the opRequest form field that
    	 * selects what the server returns.
    	 */
    	DownloadData(String urlDownload, String doWhat){
			urlsearch = urlDownload;
			doWhatNow = doWhat;
    	}
    	@Override
	    protected String doInBackground(Context... params) {
	    	String hasilbody="";
	    	try { 
	            
	            HttpPost httppost = new HttpPost(urlsearch); 
	            Log.i(getClass().getSimpleName(), "request getDataFromServer - start");

	            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	            // The request is a URL-encoded form with three fields: txtKode, opRequest (set
	            // from doWhatNow) and idApp.
	            nameValuePairs.add(new BasicNameValuePair("txtKode", "YOUR_API_KEY")); 
	            nameValuePairs.add(new BasicNameValuePair("opRequest", doWhatNow));
	            nameValuePairs.add(new BasicNameValuePair("idApp", "2"));

	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs)); 
	            
	            // Runs the blocking HTTP call; doInBackground runs off the UI thread, which is why
	            // it is done here.
	            HttpResponse reshttppost = httpclient.execute(httppost);
	            
	            BufferedReader rd = new BufferedReader(new InputStreamReader(reshttppost.getEntity().getContent()));
	    	    String line = "";
	    	    StringBuilder sb = new StringBuilder();
	    	    try {
					// Reads the body line by line and appends "\n" after each line, so the text
					// always ends with a newline; onPostExecute trims it before parsing.
					while ((line = rd.readLine()) != null) {
						sb.append(line + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					// The read error is rethrown after logging, so the outer IOException branch
					// still reports it. The finally block closes the reader and shuts down this
					// task's client first.
					throw e;
				} finally {
					rd.close();
					// Shutting down the connection manager ends this client, so a task object can
					// make its one request only; a refresh creates a new task.
					httpclient.getConnectionManager().shutdown();
				}
	    	    hasilbody = sb.toString();

	        } catch (ClientProtocolException e) { 
	        	String Error = e.getMessage(); 
	        	strError = Error;
	        	Log.i(getClass().getSimpleName(), "mainpage - error1: "+Error);
	        	
	        	// After cancel(true), AsyncTask calls onCancelled instead of onPostExecute. The
	        	// "ERROR" returned here is therefore not delivered directly; onCancelled passes
	        	// "ERROR" on in its place.
	        	this.cancel(true);
	        	hasilbody = "ERROR";
	        } catch (IOException e) { 
	        	// Toast hanya boleh dibuat di UI thread
	        	runOnUiThread(new Runnable() {
	        		@Override
	        		public void run() {
	        			Toast.makeText(Merchandise.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
	        		}
	        	});
	        	
	        	// Setting strError after the toast is posted is fine, because the toast text is
	        	// fixed and does not read strError.
	        	String Error = e.getMessage(); 
	        	strError = Error;
	        	Log.i(getClass().getSimpleName(), "mainpage - error2: "+e.getMessage()+" - "+Error);
	        	
	        	this.cancel(true);
	        	hasilbody = "ERROR";
	        } catch(Exception e){
				String Error = e.getMessage(); 
	        	strError = Error;
	        	Log.i(getClass().getSimpleName(), "mainpage - error3: "+Error);
	        	
	        	this.cancel(true);
	        	hasilbody = "ERROR";
			}

			
	        return hasilbody; 
	    }
	    
	    @Override
	    protected void onPreExecute() {
	    	Log.i("makemachine", "onPreExecute()");
	        super.onPreExecute();
	        this.dialog.setMessage("Hi. Please wait a moment....");
	        // Shown on the UI thread before doInBackground starts, so the user waits while the
	        // request runs.
	        this.dialog.show();
	    }

	    @Override
	    protected void onPostExecute(final String hasil) {
	        super.onPostExecute(hasil);
	        JSONObject json;
			try {
				// Compared before trimming; a successful body always ends with "\n", so it cannot
				// equal "ERROR" by accident.
				if (hasil.equals("ERROR")){
					Toast.makeText(Merchandise.this, strError, Toast.LENGTH_LONG).show();
				}else{
					// The expected reply has the form
					// {"server":{"status":...},"daftar_produk":[...]}. A missing key or malformed
					// text throws JSONException, which is handled below.
					json = new JSONObject(hasil.trim());
					JSONObject joServer = json.getJSONObject("server");
					String status = joServer.getString("status");
					
					// The status is toasted for every parsed reply. When it is not "OK", it is
					// toasted a second time below and the current list is left unchanged.
					Toast.makeText(Merchandise.this, "Status: "+status, Toast.LENGTH_SHORT).show();
					Log.i(getClass().getSimpleName(), "Status: "+status);
					
					if(status.equals("OK"))
					{
						Log.i(getClass().getSimpleName(), "Status: "+status);
						// Only an "OK" status replaces the list contents; processMerchanData reads
						// "daftar_produk" from the same top-level object.
						processMerchanData(json);
					}
					else
					{
						Log.i(getClass().getSimpleName(), "Status: "+status);
						Toast.makeText(Merchandise.this, "Status: "+status, Toast.LENGTH_SHORT).show();
					}
					
					Log.i(getClass().getSimpleName(), "mainpage - lolos");
				} 

	        } catch (JSONException e) {
	        	Log.i(getClass().getSimpleName(), "mainpage - error0"+e.getMessage());
	        	String Error = e.getMessage(); 
	        	// getMessage() can be null. In that case the raw reply text is shown instead, so
	        	// the user still sees what came back.
	        	if (Error != null){
	        		Toast.makeText(Merchandise.this, Error, Toast.LENGTH_LONG).show();
	        	}else{
	        		Toast.makeText(Merchandise.this, "Source: "+hasil, Toast.LENGTH_LONG).show();
	        	}   
	        } 
	        
	        // Reached after success, a non-OK status, a JSON error and the "ERROR" case. The
	        // "ERROR" case also arrives here through onCancelled, so the dialog closes on every
	        // path.
	        dialog.dismiss();
	    }
	    
	    // A failed download cancels the task, so its "ERROR" is handled here as onPostExecute
	    // handles it.
	    @Override
	    protected void onCancelled() {
	    	onPostExecute("ERROR");
	    }
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
 	   MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_options, menu);
		// Returning true makes the options menu inflated from menu_options visible.
		return true;
 	   
    }
	
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        
        case R.id.mnuMerchandise:
        	// Choosing this screen's own entry starts a fresh Merchandise with the same extras and
        	// finishes this one, which reloads the list.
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
        	// Unlike the other entries, the song list also receives strAsal "LAGU" along with the
        	// shared extras.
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
        default:
        	break;
        	
        }
        // Returns true for every item, including ids that hit the default case, so no item
        // selection is passed on to the base class.
        return true;
	}
	
	/**
	 * Runs on the UI thread from onPostExecute. It rebuilds all five lists from the reply and
	 * attaches a new LazyAdapter built from the thumbnail, name and price lists.
	 */
	public void processMerchanData(final JSONObject joPaketAntar)
	{
		Log.i(getClass().getSimpleName(), "do processMerchanData");
		try{
			// Clearing first means a refresh replaces the rows instead of appending duplicates to
			// the previous results.
			lstStrIdProduk.clear();
			lstStrNamaProduk.clear();
			lstStrThumbProduk.clear();
			lstHargaProduk.clear();
			lstStrLinkProduk.clear();
			
			JSONArray jaProduk;

			jaProduk = joPaketAntar.getJSONArray("daftar_produk");

			Log.i(getClass().getSimpleName(), "jumlah produk: "+jaProduk.length());
			
			// A product missing any of the five keys makes getString throw. The loop stops there,
			// leaving the lists partly filled, and the adapter below is not rebuilt.
			for(int j=0;j<jaProduk.length();j++)
			{
				
				JSONObject jaProdukInit = jaProduk.getJSONObject(j);
				lstStrIdProduk.add(jaProdukInit.getString("id_produk"));
				lstStrNamaProduk.add(jaProdukInit.getString("nama_produk"));
				lstHargaProduk.add(jaProdukInit.getString("harga"));
				lstStrThumbProduk.add(jaProdukInit.getString("gambar"));
				lstStrLinkProduk.add(jaProdukInit.getString("link"));
				
				Log.i(getClass().getSimpleName(), "insert data Produk: "+jaProdukInit.getString("id_produk")+". "+jaProdukInit.getString("nama_produk")+": "+jaProdukInit.getString("gambar"));
				
			}
			
			// ImageLoader is a shared instance initialised with the application context before the
			// adapter is created; this happens again on every successful load.
			ImageLoader.getInstance().init(getApplicationContext());
			adapter = new LazyAdapter(this, lstStrThumbProduk, lstStrNamaProduk, lstHargaProduk, false, true);
			// Attaching the adapter on the UI thread is what makes the new rows appear. onDestroy
			// detaches it again with setAdapter(null).
			lvMerchan.setAdapter(adapter);

		}	
		catch (JSONException e) {
			// Parsing errors are only logged; the user has already seen the status toast and the
			// list keeps whatever was shown before.
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB JSONException: "+e.getMessage());
		} catch (Exception sqle) {
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB SISAException: "+sqle.getMessage());
		}
	}
}
