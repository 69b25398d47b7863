/*
 * Shows a list of videos fetched as JSON from a video search feed, lets the user watch one or save
 * it to a local favourites table, and links to the app's other screens. onCreate wires the buttons
 * and, when a Wi-Fi or mobile network is connected, starts a DownloadData task. The task reads the
 * response body on a background thread and hands it to workOnJSON. workOnJSON fills three parallel
 * lists of ids, titles and thumbnail URLs and rebinds the list view. The context menu reads those
 * lists by row position, so they must stay in the adapter's order, and every screen change passes
 * on the six string extras received in onCreate.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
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
import evmedex.kembangin.utils.DataBaseHelper;

public class DaftarVideo extends Activity {
	ListView lvVideo;
	Button btnBack;
	ImageButton btnYoutube;
	ImageButton btnRefresh;
	private AdView adView;	//Buat Banner
	/**
	 * The three lists are parallel: index i of each belongs to the same video, and workOnJSON
	 * replaces all three together.
	 */
	List<String>lstStrIdVideo = new ArrayList<String>();		//ID Video
	List<String>lstStrJudulVideo = new ArrayList<String>();		//Judul Video
	List<String>lstStrThumbVideo = new ArrayList<String>();		//Thumb Nail Video
	LazyAdapter adapter;
	/** The latest video download; its dialog closes with this screen. */
	DownloadData downloadData;
	/**
	 * opsiHari and search are joined into urlVideo when the instance is built, so changing either
	 * later does not change the request; the query asks for JSON-C output with at most 50 results.
	 */
	String opsiHari = "&time=today";
	String search = "&q=coboyjunior";
	String urlVideo = "https://gdata.youtube.com/feeds/api/videos?v=2&alt=jsonc&max-results=50"+opsiHari+search;
	/**
	 * Read from the starting intent in onCreate and passed unchanged to every screen this one
	 * opens.
	 */
	String strDoNothing,album,jadwal,lagu,profil,apps;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daftarvideo);
		
		adView = (AdView)this.findViewById(R.id.adViewIklan);	//Buat Banner
		// The starting intent must carry extras; without them getExtras returns null and the
		// getString calls below throw a NullPointerException.
		Bundle extras = getIntent().getExtras();
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		btnBack=(Button)findViewById(R.id.btnBack);
		btnYoutube=(ImageButton)findViewById(R.id.btnYoutube);
		btnRefresh=(ImageButton)findViewById(R.id.btnRefresh);
		lvVideo=(ListView)findViewById(R.id.lvVideo);
		// A long press on a row opens the menu built in onCreateContextMenu and handled in
		// onContextItemSelected.
		registerForContextMenu(lvVideo);
		
		btnYoutube.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View v) {
				// The search page is opened inside DetailFB, with strAsal set to this screen's
				// name and the shared extras passed along.
				String strLinkFB = "http://www.youtube.com/results?search_query=coboyjunior";
				Intent myIntent = new Intent(v.getContext(), DetailFB.class);
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
				myIntent.putExtra("strAsal", "DaftarVideo");
				myIntent.putExtra("strLinkFB", strLinkFB);
				startActivity(myIntent);				
				// Finishing removes this screen from the back stack once the new one is started.
				DaftarVideo.this.finish();
			}
		});
		
		btnRefresh.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View v) {
				if(isNetworkAvailable()) { 
					// A fresh task is needed on every press because an AsyncTask instance can run
					// only once; the field keeps the newest one so onDestroy can close its dialog.
					downloadData = new DownloadData(urlVideo);
					downloadData.execute(getBaseContext());	//Klo Ada Sinyal
					lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick (AdapterView parent,View v,int position,long id) {				
					}
					});
				} else {
	    			Toast.makeText(getApplicationContext(), R.string.noInetVideo, Toast.LENGTH_LONG).show();
	    		}
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View v) {
				// Back opens a new MainPage carrying the shared extras instead of returning
				// through the back stack.
				DaftarVideo.this.finish();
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
		
		//Jika Tersedia Koneksi Internet
		if(isNetworkAvailable()) { 
			downloadData = new DownloadData(urlVideo);
			downloadData.execute(getBaseContext());
			lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick (AdapterView parent,View v,int position,long id) {				
			}
			});
		} else {	//Jika ngga tersedia sinyal
			Toast.makeText(getApplicationContext(), R.string.noInetVideo, Toast.LENGTH_LONG).show();
		}
		
		// The banner is requested whether or not the network check passed.
		adView.loadAd(new AdRequest());	//Buat Banner
	}//END onCreate
	
	//Class Untuk Mendownload Data
	protected class DownloadData extends AsyncTask<Context, Void, String>{
	    private final HttpClient httpclient = new DefaultHttpClient();
	    final HttpParams params = httpclient.getParams();
	    /**
	     * Built on the activity window, which is why onDestroy dismisses it.
	     */
	    private final ProgressDialog dialog = new ProgressDialog(DaftarVideo.this);
	    String strError = "SUKSES";
	    private String urlsearch="";
	    
	    //Konstruktor
        DownloadData(String urlDaftar){
        	urlsearch=urlDaftar;
        }//end constructor
        
        /**
         * Returns the whole response body with a newline after each line, or "ERROR" after any
         * exception; a body that is not JSON is left for workOnJSON to reject.
         */
        protected String doInBackground(Context... params){
        	String result = null;
            BufferedReader rd = null;
            String line = "";
            try {
                // A new client per download, shut down in the finally block below, so its
                // connections are released after each run.
                HttpClient client = new DefaultHttpClient();
                HttpUriRequest request = new HttpGet(urlsearch);
                HttpResponse response = client.execute(request);
                // No charset is given, so the body is decoded with the platform default charset.
                rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                StringBuilder sb = new StringBuilder();
                // A read failure partway through fails the download, so no partial text is
                // parsed.
                try {
					while ((line = rd.readLine()) != null) {
					    // readLine strips line endings, so a newline is added back; for JSON this
					    // only adds whitespace.
					    sb.append(line + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					throw e;
				} finally {
					rd.close();
					client.getConnectionManager().shutdown();
				}
                result = sb.toString();
            } catch(IOException ex){
            	//Toast harus dari UI thread
            	DaftarVideo.this.runOnUiThread(new Runnable() {
            		public void run() {
            			Toast.makeText(DaftarVideo.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
            		}
            	});
        		String Error = ex.getMessage();
        		// strError holds "SUKSES" until a failure replaces it with the exception message.
        		strError = Error;
        		Log.i(this.getClass().getSimpleName(), "mainpage - error2: " + ex.getMessage() + " - " + Error);    	        	 
        		// Cancelling from inside the task makes AsyncTask call onCancelled instead of
        		// onPostExecute, so the "ERROR" result is never parsed.
        		this.cancel(true);
        		result="ERROR";
            } catch(Exception e){
        		String Error = e.getMessage();
        		strError = Error;
        		Log.i(this.getClass().getSimpleName(), "mainpage - error3: " + Error);   
        		this.cancel(true);
        		result="ERROR";
            }
        	return result;
        }
 
        protected void onPreExecute() {
        	Log.i("makemachine","onPreExecute()");
            super.onPreExecute();
            //TAMPILKAN DIALOG
            dialog.setMessage("Hi. Please wait a moment....");
            dialog.show();
        }
        
        protected void onPostExecute(String hasil){
            super.onPostExecute(hasil);
            // Dismissed before parsing, so a parse failure in workOnJSON still leaves the dialog
            // closed.
            dialog.dismiss();
            workOnJSON(hasil);
        }

        /**
         * A failed download ends here instead of in onPostExecute: the dialog is closed and the
         * list stays as it is.
         */
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }
    }//END class DownloadData
	
	/**
	 * Expects the feed shape data.items[], each with id, title and thumbnail.sqDefault. If the
	 * body is not JSON, or data.items or a field of an item is absent, the exception is caught
	 * before the lists are replaced, so the previous list stays on screen.
	 */
	public void workOnJSON(String hasil) {
		try {
			// Example: for
			// {"data":{"items":[{"id":"a1","title":"T","thumbnail":{"sqDefault":"u"}}]}} the loop
			// adds one entry to each list: a1, T and u.
			JSONObject json = new JSONObject(hasil);
			Log.i("makemachine","Berhasil 1");
			JSONArray jsonArray = json.getJSONObject("data").getJSONArray("items");
			
			//Buat Hapus Buat Refresh Data Video
			List<String> lstIdBaru = new ArrayList<String>();
			List<String> lstJudulBaru = new ArrayList<String>();
			List<String> lstThumbBaru = new ArrayList<String>();
			
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
					String idvideo = jsonObject.getString("id");
					String title = jsonObject.getString("title");
					String thumbUrl = jsonObject.getJSONObject("thumbnail").getString("sqDefault");
					lstIdBaru.add(idvideo);		//ID Judul Video
					lstJudulBaru.add(title);	//Judul Video
					lstThumbBaru.add(thumbUrl);	//Thumb Nail
			}
			// An empty items array is valid and replaces the lists with empty ones, leaving an
			// empty list on screen.
			lstStrIdVideo = lstIdBaru;
			lstStrJudulVideo = lstJudulBaru;
			lstStrThumbVideo = lstThumbBaru;
			
			// Initialised on every successful parse, before the adapter is built from the
			// thumbnail and title lists.
			ImageLoader.getInstance().init(getApplicationContext());
			// The adapter is given the same list objects that the context menu indexes, so a row's
			// position matches its index in all three lists.
			adapter = new LazyAdapter(DaftarVideo.this, lstStrThumbVideo, lstStrJudulVideo, null, false, false);
			lvVideo.setAdapter(adapter);
			 
		} catch (JSONException e) {
			e.printStackTrace();
		} //end catch
	}//END WorkOnJSON
	
	@Override
	public void onDestroy() {
		lvVideo.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			// Only the dialog of the newest task is closed, because each Refresh overwrites
			// downloadData.
			downloadData.dialog.dismiss();
		}
		super.onDestroy();
		ImageLoader.getInstance().clearCache();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen and opens MainPage with the shared extras; the event is still
		// passed to the superclass afterwards, and other keys go straight to it.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			Log.d("Setting", "onKeyDown Called");
			this.finish();
			Intent i = new Intent(getApplicationContext(), MainPage.class);
			i.putExtra("album", album);
			i.putExtra("jadwal", jadwal);
			i.putExtra("lagu", lagu);
			i.putExtra("profil", profil);
			i.putExtra("apps", apps);
			i.putExtra("strDoNothing", strDoNothing);
			startActivity(i);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Returns true when any network whose type name is WIFI or MOBILE, compared without case,
	 * reports connected; other types are not counted. Example: Wi-Fi off and mobile connected
	 * gives false || true, so true.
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
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {	//Contoh:: Win Klik Kanan
    super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        // Items come from menu_context_daftarvideo; onContextItemSelected handles mnuNonton and
        // mnuFave.
        inflater.inflate(R.menu.menu_context_daftarvideo, menu);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {	//Contoh:: Win Klik Kanan
    	// info.position is the long-pressed row of lvVideo and indexes the parallel lists
    	// directly, which holds because workOnJSON built the adapter from them.
    	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
    	int position = info.position;
		String strIDVideo,strJudulVideo, strThumbVideo;
		switch (item.getItemId()) {
			// Watching passes the video id and title to NontonVideo, with strAsal naming this
			// screen, then finishes this screen.
			case R.id.mnuNonton: strIDVideo = lstStrIdVideo.get(position).toString();
				strJudulVideo = lstStrJudulVideo.get(position).toString();
				Intent myIntent = new Intent(getApplicationContext(), NontonVideo.class);
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
				myIntent.putExtra("strAsal", "DaftarVideo");				
				myIntent.putExtra("strIDVideo", strIDVideo);
				myIntent.putExtra("strJudulVideo", strJudulVideo);
				startActivity(myIntent);				
				this.finish();
				return true; //end mnuNonton
			
			// Saving keeps the user on this screen; saveDataVideo reports the outcome with a
			// toast.
			case R.id.mnuFave: strIDVideo = lstStrIdVideo.get(position).toString();
				strJudulVideo = lstStrJudulVideo.get(position).toString();
				strThumbVideo = lstStrThumbVideo.get(position).toString();
				saveDataVideo(strIDVideo, strJudulVideo, strThumbVideo);
				return true; //end mnuFave
			
		}
	    // Items not handled above fall through to the default handling.
	    return super.onContextItemSelected(item);
    }
    
    /**
     * Adds one favourite row keyed by the video id, using a counter kept in tbl_inc under nama_id
     * id_favorit as the row id.
     */
    private void saveDataVideo(String strIDVideo, String strJudulVideo, String strThumbVideo){
    	//Update Database	
    	DataBaseHelper myDbHelper = new DataBaseHelper(this);
        //Open the database
        myDbHelper.open();
        try {
        	//Ngambil ukuran tabel untuk Favorit -0
        	Cursor curDInc = myDbHelper.selectAll("tbl_inc", 
	                    new String[] {"inc_value"},
	                    "nama_id='id_favorit'", null);
        	int intData = 0;
			// Example: inc_value 7 gives the new row id 8; with no counter row the id starts at 0.
			if (curDInc.moveToFirst()) {
				intData = curDInc.getInt(0)+1;
			}
			if (curDInc != null && !curDInc.isClosed()) {
				curDInc.close();
			}
        	
			// isExistVideo opens its own helper and closes it before returning, while this helper
			// stays open.
			if (isExistVideo(strIDVideo)){
				Toast.makeText(getApplicationContext(), "Video: "+strJudulVideo+" sudah ada di dalam daftar Favorit Anda!", Toast.LENGTH_SHORT).show();
			} else {
				// The counter is advanced only after an insert, so a duplicate video leaves it
				// unchanged.
				myDbHelper.insertDataFavorit(intData, strJudulVideo, strThumbVideo, strIDVideo, "favorit");
				myDbHelper.updateInc("id_favorit", intData);
				Toast.makeText(getApplicationContext(), "Video: "+strJudulVideo+" telah ditambahkan ke dalam daftar Favorit Anda!", Toast.LENGTH_LONG).show();
			}
	        
			myDbHelper.close();
			
			} catch(SQLException sqle) {
		    // The SQLException is logged with the method name and rethrown to the caller.
		    Log.i(this.getClass().getSimpleName(), "ERRROR: saveDataVideo DaftarVideo.java ke db");	        	 
		    throw sqle;
		}
    }
    
    /**
     * Returns true when at least one favorit row has video equal to strIDVideo; only the first row
     * is checked for presence.
     */
    private boolean isExistVideo(String strIDVideo){
    	Log.i(this.getClass().getSimpleName(), "request isExistVideo DaftarVideo.java ke db. IDVideo: "+strIDVideo);
        boolean isAdaBarangItu = false;
        
        DataBaseHelper myDbHelper = new DataBaseHelper(this);
        //Open the database
        myDbHelper.open();
        
    	try{	
	    	Cursor curDVideo = myDbHelper.selectAll("favorit", 
		              new String[] {"id_favorit"},
		              "video = '" +strIDVideo.replace("'", "''")+"'", null);
	        if(curDVideo.moveToFirst()){
	        	isAdaBarangItu=true;
	        }
		    if (curDVideo != null && !curDVideo.isClosed()) {
		    	curDVideo.close();
		    }
	        myDbHelper.close();

    	}  catch(SQLException sqle){
    		throw sqle;
    	}
    	
    	return isAdaBarangItu;
    }
    
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getMenuInflater();	//Ini buat Ngikutin TopOptionMenu Semua
	     // The same menu_options resource is inflated here as the inline comment says is used
	     // across the top option menus.
	     inflater.inflate(R.menu.menu_options, menu);
        return true;
    }
	
	/**
	 * Each listed item starts its screen with the same six extras and then finishes this one;
	 * mnuLagu also sends strAsal "LAGU", and mnuVideo opens a new instance of this screen, which
	 * downloads the list again. The method returns true for every item, including ids not in the
	 * switch.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		//MainOption
		case R.id.mnuMerchandise: Intent iMerchandise = new Intent(getApplicationContext(), Merchandise.class);
				iMerchandise.putExtra("album", album);
				iMerchandise.putExtra("jadwal", jadwal);
				iMerchandise.putExtra("lagu", lagu);
				iMerchandise.putExtra("profil", profil);
				iMerchandise.putExtra("apps", apps);
				iMerchandise.putExtra("strDoNothing", strDoNothing);
				startActivity(iMerchandise);
				this.finish();
				break;
				
		case R.id.mnuFavorit: Intent iFavorit = new Intent(getApplicationContext(), DaftarFavorit.class);
				iFavorit.putExtra("album", album);
				iFavorit.putExtra("jadwal", jadwal);
				iFavorit.putExtra("lagu", lagu);
				iFavorit.putExtra("profil", profil);
				iFavorit.putExtra("apps", apps);
				iFavorit.putExtra("strDoNothing", strDoNothing);
				startActivity(iFavorit);
				this.finish();
				break;
				
		case R.id.mnuBerita: Intent iBerita = new Intent(getApplicationContext(), DaftarBerita.class);
				iBerita.putExtra("album", album);
				iBerita.putExtra("jadwal", jadwal);
				iBerita.putExtra("lagu", lagu);
				iBerita.putExtra("profil", profil);
				iBerita.putExtra("apps", apps);
				iBerita.putExtra("strDoNothing", strDoNothing);
				startActivity(iBerita);
				this.finish();
				break;
				
		case R.id.mnuProfil: Intent iProfil = new Intent(getApplicationContext(), CoboyJunior.class);
				iProfil.putExtra("album", album);
				iProfil.putExtra("jadwal", jadwal);
				iProfil.putExtra("lagu", lagu);
				iProfil.putExtra("profil", profil);
				iProfil.putExtra("apps", apps);
				iProfil.putExtra("strDoNothing", strDoNothing);
				startActivity(iProfil);
				this.finish();
				break;
		//MicroSub
		case R.id.mnuAlbum: Intent iAlbum = new Intent(getApplicationContext(), DaftarAlbum.class);
				iAlbum.putExtra("album", album);
				iAlbum.putExtra("jadwal", jadwal);
				iAlbum.putExtra("lagu", lagu);
				iAlbum.putExtra("profil", profil);
				iAlbum.putExtra("apps", apps);
				iAlbum.putExtra("strDoNothing", strDoNothing);
				startActivity(iAlbum);
				this.finish();
				break;
				
		case R.id.mnuLagu: Intent iLagu = new Intent(getApplicationContext(), DaftarLagu.class);
				iLagu.putExtra("strAsal", "LAGU");
				iLagu.putExtra("album", album);
				iLagu.putExtra("jadwal", jadwal);
				iLagu.putExtra("lagu", lagu);
				iLagu.putExtra("profil", profil);
				iLagu.putExtra("apps", apps);
				iLagu.putExtra("strDoNothing", strDoNothing);
				startActivity(iLagu);
				this.finish();
				break;
				
		case R.id.mnuJadwal: Intent iJadwal = new Intent(getApplicationContext(), Jadwal.class);
				iJadwal.putExtra("album", album);
				iJadwal.putExtra("jadwal", jadwal);
				iJadwal.putExtra("lagu", lagu);
				iJadwal.putExtra("profil", profil);
				iJadwal.putExtra("apps", apps);
				iJadwal.putExtra("strDoNothing", strDoNothing);
				startActivity(iJadwal);
				this.finish();
				break;
				
		case R.id.mnuFoto: Intent iFoto = new Intent(getApplicationContext(), Foto.class);
				iFoto.putExtra("album", album);
				iFoto.putExtra("jadwal", jadwal);
				iFoto.putExtra("lagu", lagu);
				iFoto.putExtra("profil", profil);
				iFoto.putExtra("apps", apps);
				iFoto.putExtra("strDoNothing", strDoNothing);
				startActivity(iFoto);
				this.finish();
				break;	
		case R.id.mnuVideo: Intent iVideo = new Intent(getApplicationContext(), DaftarVideo.class);
				iVideo.putExtra("album", album);
				iVideo.putExtra("jadwal", jadwal);
				iVideo.putExtra("lagu", lagu);
				iVideo.putExtra("profil", profil);
				iVideo.putExtra("apps", apps);
				iVideo.putExtra("strDoNothing", strDoNothing);
				startActivity(iVideo);
				this.finish();
				break;

		case R.id.mnuFacebook: Intent iFacebook = new Intent(getApplicationContext(), Facebook.class);
				iFacebook.putExtra("album", album);
				iFacebook.putExtra("jadwal", jadwal);
				iFacebook.putExtra("lagu", lagu);
				iFacebook.putExtra("profil", profil);
				iFacebook.putExtra("apps", apps);
				iFacebook.putExtra("strDoNothing", strDoNothing);
				startActivity(iFacebook);
				this.finish();
				break;
				
		case R.id.mnuTwitter: Intent iTwitter = new Intent(getApplicationContext(), Twitter.class);
				iTwitter.putExtra("album", album);
				iTwitter.putExtra("jadwal", jadwal);
				iTwitter.putExtra("lagu", lagu);
				iTwitter.putExtra("profil", profil);
				iTwitter.putExtra("apps", apps);
				iTwitter.putExtra("strDoNothing", strDoNothing);
				startActivity(iTwitter);
				this.finish();
				break;
				
		case R.id.mnuIklan: Intent iIklan = new Intent(getApplicationContext(), IklanBaris.class);
				iIklan.putExtra("album", album);
				iIklan.putExtra("jadwal", jadwal);
				iIklan.putExtra("lagu", lagu);
				iIklan.putExtra("profil", profil);
				iIklan.putExtra("apps", apps);
				iIklan.putExtra("strDoNothing", strDoNothing);
				startActivity(iIklan);
				this.finish();
				break;
				
		case R.id.mnuMore: Intent iMore = new Intent(getApplicationContext(), DaftarApps.class);
				iMore.putExtra("album", album);
				iMore.putExtra("jadwal", jadwal);
				iMore.putExtra("lagu", lagu);
				iMore.putExtra("profil", profil);
				iMore.putExtra("apps", apps);
				iMore.putExtra("strDoNothing", strDoNothing);
				startActivity(iMore);
				this.finish();
				break;
		
		case R.id.mnuAbout: Intent iAbout = new Intent(getApplicationContext(), About.class);
				iAbout.putExtra("album", album);
				iAbout.putExtra("jadwal", jadwal);
				iAbout.putExtra("lagu", lagu);
				iAbout.putExtra("profil", profil);
				iAbout.putExtra("apps", apps);
				iAbout.putExtra("strDoNothing", strDoNothing);
				startActivity(iAbout);
				this.finish();
				break;
		} //end switch
		return true;
		
	}
}
