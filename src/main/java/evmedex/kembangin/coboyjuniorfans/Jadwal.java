/*
 * Shows one month's schedule at a time from the local "jadwal" table, and the Prev and Next
 * buttons step through rows by id. When the "jadwal" extra is "true" and a network is available,
 * DownloadData first posts a form request and saves the returned JSON list with saveDataJadwal,
 * which replaces the whole table. Only after that does it show the newest row. Otherwise the
 * newest stored row is shown at once. getJadwal keeps the shared position state in curIDJadwal and
 * topIDJadwal, and -999 in curIDJadwal means nothing has been loaded yet. The six option strings
 * received as extras are passed unchanged to every screen this one opens.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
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

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;
import evmedex.kembangin.utils.DataBaseHelper;
import evmedex.kembangin.utils.Utils;

/**
 * Each navigation away (Back key, Back button or a menu item) finishes this activity and starts
 * the target with the same six extras, so this screen does not stay on the back stack.
 */
public class Jadwal extends Activity {
	// Setting
	Button btnBack;
	
	/**
	 * Filled from the launching intent's extras in onCreate. Of the six, only jadwal is read here,
	 * and it is compared with "true" to decide whether to download.
	 */
	String strDoNothing, album, jadwal, lagu, profil, apps;
	
	// Debug
	TextView strInfo, tvJadwal;
	
	// Navigation
	Button btnPrev, btnNext;
	/**
	 * Id of the row now on screen. -999 means none has been loaded yet, and getJadwal then loads
	 * the highest id. It changes only when a lookup finds a row.
	 */
	int curIDJadwal=-999;
	/**
	 * Id of the first row loaded. Because that load sorts by id descending, this is the highest id
	 * at that time. getJadwal uses it as the upper bound when stepping forward.
	 */
	int topIDJadwal=-999;
	
	// iklan
	private AdView adView;
	/** The schedule download; its dialog closes with this screen. */
	DownloadData downloadData;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jadwal);
		// panggil iklan
		adView = (AdView) this.findViewById(R.id.adViewIklan);

		// options
		Bundle extras = getIntent().getExtras();
		// Precondition: the launching intent carries extras. Each key is read as a string, and
		// jadwal is dereferenced below.
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		// Debugging
		tvJadwal = (TextView) findViewById(R.id.tvJadwal);
		strInfo = (TextView) findViewById(R.id.strInfo);
		
		// Setting
		btnBack = (Button) findViewById(R.id.btnBack);
		
		// Navigation
		btnPrev = (Button) findViewById(R.id.btnPrev);
		btnNext = (Button) findViewById(R.id.btnNext);
		
		
		
		// Any value other than exactly "true", or no network, takes a path that only reads the
		// local table and never contacts the server.
		if(jadwal.equals("true")){
			if(Utils.isNetworkAvailable(getApplicationContext())) {
				String urlWS = "http://api.example/apiipa/index.php"; //URL
	        	// The second argument becomes the opRequest form field. The task is kept in a
	        	// field so onDestroy can reach its dialog.
	        	downloadData = new DownloadData(urlWS, "kml_reqjadwal");
	        	// execute returns at once. The labels are filled later in onPostExecute, after the
	        	// stored table has been replaced.
	        	downloadData.execute(getApplicationContext());
			}
			else{
				HashMap<String,String> hasil = new HashMap<String,String>();
				// With curIDJadwal still -999 the direction "awal" is ignored and getJadwal picks
				// the highest id, which also sets topIDJadwal.
				hasil = getJadwal(curIDJadwal, "awal");
				Log.i(getClass().getSimpleName(),"Berhasil");
				if (!hasil.isEmpty()) {
					// "bulan" holds the month text, so the heading reads as that text, a space,
					// then the year.
					tvJadwal.setText(hasil.get("bulan").toString()+" "+hasil.get("tahun").toString());
					// The schedule body is stored as HTML and is rendered with Html.fromHtml
					// instead of being shown as raw tags.
					strInfo.setText(Html.fromHtml(hasil.get("jadwal").toString()));
				}
			}
		}
		else{
			HashMap<String,String> hasil = new HashMap<String,String>();
			hasil = getJadwal(curIDJadwal, "awal");
			Log.i(getClass().getSimpleName(),"Berhasil");
			if (!hasil.isEmpty()) {
				tvJadwal.setText(hasil.get("bulan").toString()+" "+hasil.get("tahun").toString());
				strInfo.setText(Html.fromHtml(hasil.get("jadwal").toString()));
			}
		}
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing first keeps this screen off the back stack. MainPage then receives the
				// same option extras it originally passed.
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
		
		btnPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String,String> hasilprev = new HashMap<String,String>();
				// Steps one id down. For example, from id 5 it loads 4. From id 1 the next id
				// would be 0, which getJadwal raises to 1, so the same row reloads and nothing
				// visibly changes.
				hasilprev = getJadwal(curIDJadwal, "prev");
				if (!hasilprev.isEmpty()) {
					tvJadwal.setText(hasilprev.get("bulan").toString()+" "+hasilprev.get("tahun").toString());
					strInfo.setText(Html.fromHtml(hasilprev.get("jadwal").toString()));
				}
			}
		});
		
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String,String> hasilnext = new HashMap<String,String>();
				// Steps one id up. For example, with current 3 it loads 4. With current 7 and top
				// 7 the next id is 8 = top+1, which is mapped back to 7, so the last row reloads.
				hasilnext = getJadwal(curIDJadwal, "next");
				if (!hasilnext.isEmpty()) {
					tvJadwal.setText(hasilnext.get("bulan").toString()+" "+hasilnext.get("tahun").toString());
					strInfo.setText(Html.fromHtml(hasilnext.get("jadwal").toString()));
				}
			}
		});
		
		// Request an ad
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Loads one schedule row and returns it as a map with keys bulan, tahun and jadwal. "prev"
	 * moves down one id and any other direction string moves up. Each call opens and closes its
	 * own DataBaseHelper and updates curIDJadwal and topIDJadwal as a side effect.
	 */
	public HashMap<String, String> getJadwal(int idJadwal, String arah) {
		Log.i(getClass().getSimpleName(), "request getJadwal Jadwal.java ke db");
		HashMap<String, String> temp = new HashMap<String, String>();

		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper.open();

		try {
			Cursor curNama;
			// Until a row has been loaded, every row is selected newest first and only the first
			// one is read, which gives the highest id.
			if(idJadwal==-999){
				curNama = myDbHelper.selectAll("jadwal", new String[] { "id_jadwal",
						"bulan", "bulan_teks", "tahun", "jadwal" }, null,
						"id_jadwal DESC");
			}
			else{
				int nextId;
				int idToLoad;
				if(arah.equals("prev")){
					nextId = idJadwal-1;
				}
				else{
					nextId = idJadwal+1;
				}
				// Keeps Prev from going below id 1.
				if(nextId==0){
					nextId=1;
				}
				// Only the single value top+1 is pulled back to top. If the ids have a gap,
				// stepping into it finds no row, curIDJadwal stays put, and repeated presses keep
				// trying the same missing id.
				if(nextId == topIDJadwal+1){
					idToLoad = topIDJadwal;
				}
				else{
					idToLoad = nextId;
				}
				// The filter is built by appending the int id, so it matches at most the rows with
				// that exact id.
				curNama = myDbHelper.selectAll("jadwal", new String[] { "id_jadwal",
						"bulan", "bulan_teks", "tahun", "jadwal" }, "id_jadwal="+idToLoad,
						"id_jadwal ASC");
			}

			// If no row matches, the map stays empty, both ids keep their old values and the
			// callers leave the screen as it is. The map's "bulan" key holds bulan_teks
			// (column 2), not the numeric month.
			if (curNama.moveToFirst()) {
				Log.i(getClass().getSimpleName(), "Jadwal.java, id: "
						+ curNama.getString(0) + " _ nama: "
						+ curNama.getString(1));
				temp.put("bulan", curNama.getString(2));
				temp.put("tahun", curNama.getString(3));
				temp.put("jadwal", curNama.getString(4));
				
				// Set only on the first successful load. Later loads in the same screen, including
				// the one after a download, leave it unchanged.
				if(curIDJadwal==-999){
					topIDJadwal = curNama.getInt(0);
				}
				curIDJadwal = curNama.getInt(0);
			}

			// close the cursor and the db helper
			if (curNama != null && !curNama.isClosed())
				curNama.close();
			myDbHelper.close();

			return temp;

		} catch (SQLException sqle) {
			// An SQLException propagates to the caller: onCreate, a click handler or
			// onPostExecute.
			throw sqle;
		}
	}
	
	/**
	 * After finishing and opening MainPage for the Back key, super still runs for every key,
	 * including Back.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		return super.onKeyDown(keyCode, event);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_options, menu);
		// Returning true makes the options menu show.
		return true;
	}

	/**
	 * Each listed item starts its screen with the six option extras and then finishes this one.
	 * mnuJadwal restarts this same activity, which repeats onCreate, including a new download when
	 * allowed. Items not listed are still reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mnuMerchandise:
			Intent imerchandise = new Intent(getApplicationContext(), Merchandise.class);
			imerchandise.putExtra("album", album);
			imerchandise.putExtra("jadwal", jadwal);
			imerchandise.putExtra("lagu", lagu);
			imerchandise.putExtra("profil", profil);
			imerchandise.putExtra("apps", apps);
			imerchandise.putExtra("strDoNothing", strDoNothing);
			startActivity(imerchandise);
			this.finish();
			return true;
		case R.id.mnuFavorit:
			Intent ifavorit = new Intent(getApplicationContext(), DaftarFavorit.class);
			ifavorit.putExtra("album", album);
			ifavorit.putExtra("jadwal", jadwal);
			ifavorit.putExtra("lagu", lagu);
			ifavorit.putExtra("profil", profil);
			ifavorit.putExtra("apps", apps);
			ifavorit.putExtra("strDoNothing", strDoNothing);
			startActivity(ifavorit);
			this.finish();
			return true;
		case R.id.mnuBerita:
			Intent ilistberita = new Intent(getApplicationContext(),
					DaftarBerita.class);
			ilistberita.putExtra("album", album);
			ilistberita.putExtra("jadwal", jadwal);
			ilistberita.putExtra("lagu", lagu);
			ilistberita.putExtra("profil", profil);
			ilistberita.putExtra("apps", apps);
			ilistberita.putExtra("strDoNothing", strDoNothing);
			startActivity(ilistberita);
			this.finish();
			return true;
		case R.id.mnuProfil:
			Intent iprofil = new Intent(getApplicationContext(),
					CoboyJunior.class);
			iprofil.putExtra("album", album);
			iprofil.putExtra("jadwal", jadwal);
			iprofil.putExtra("lagu", lagu);
			iprofil.putExtra("profil", profil);
			iprofil.putExtra("apps", apps);
			iprofil.putExtra("strDoNothing", strDoNothing);
			startActivity(iprofil);
			this.finish();
			return true;
		case R.id.mnuAlbum:
			Intent ialbum = new Intent(getApplicationContext(),
					DaftarAlbum.class);
			ialbum.putExtra("album", album);
			ialbum.putExtra("jadwal", jadwal);
			ialbum.putExtra("lagu", lagu);
			ialbum.putExtra("profil", profil);
			ialbum.putExtra("apps", apps);
			ialbum.putExtra("strDoNothing", strDoNothing);
			startActivity(ialbum);
			this.finish();
			return true;
		case R.id.mnuLagu:
			Intent ilagu = new Intent(getApplicationContext(),
					DaftarLagu.class);
			// This is the only target that gets the extra strAsal, set to "LAGU".
			ilagu.putExtra("strAsal", "LAGU");
			ilagu.putExtra("album", album);
			ilagu.putExtra("jadwal", jadwal);
			ilagu.putExtra("lagu", lagu);
			ilagu.putExtra("profil", profil);
			ilagu.putExtra("apps", apps);
			ilagu.putExtra("strDoNothing", strDoNothing);
			startActivity(ilagu);
			this.finish();
			return true;
		case R.id.mnuJadwal:
			Intent ijadwal = new Intent(getApplicationContext(),
					Jadwal.class);
			ijadwal.putExtra("album", album);
			ijadwal.putExtra("jadwal", jadwal);
			ijadwal.putExtra("lagu", lagu);
			ijadwal.putExtra("profil", profil);
			ijadwal.putExtra("apps", apps);
			ijadwal.putExtra("strDoNothing", strDoNothing);
			startActivity(ijadwal);
			this.finish();
			return true;
		case R.id.mnuFoto:
			Intent ifoto = new Intent(getApplicationContext(),
					Foto.class);
			ifoto.putExtra("album", album);
			ifoto.putExtra("jadwal", jadwal);
			ifoto.putExtra("lagu", lagu);
			ifoto.putExtra("profil", profil);
			ifoto.putExtra("apps", apps);
			ifoto.putExtra("strDoNothing", strDoNothing);
			startActivity(ifoto);
			this.finish();
			return true;
		case R.id.mnuVideo:
			Intent ivideo = new Intent(getApplicationContext(),
					DaftarVideo.class);
			ivideo.putExtra("album", album);
			ivideo.putExtra("jadwal", jadwal);
			ivideo.putExtra("lagu", lagu);
			ivideo.putExtra("profil", profil);
			ivideo.putExtra("apps", apps);
			ivideo.putExtra("strDoNothing", strDoNothing);
			startActivity(ivideo);
			this.finish();
			return true;
		case R.id.mnuFacebook:
			Intent ifacebook = new Intent(getApplicationContext(),
					Facebook.class);
			ifacebook.putExtra("album", album);
			ifacebook.putExtra("jadwal", jadwal);
			ifacebook.putExtra("lagu", lagu);
			ifacebook.putExtra("profil", profil);
			ifacebook.putExtra("apps", apps);
			ifacebook.putExtra("strDoNothing", strDoNothing);
			startActivity(ifacebook);
			this.finish();
			return true;
		case R.id.mnuTwitter:
			Intent itwitter = new Intent(getApplicationContext(),
					Twitter.class);
			itwitter.putExtra("album", album);
			itwitter.putExtra("jadwal", jadwal);
			itwitter.putExtra("lagu", lagu);
			itwitter.putExtra("profil", profil);
			itwitter.putExtra("apps", apps);
			itwitter.putExtra("strDoNothing", strDoNothing);
			startActivity(itwitter);
			this.finish();
			return true;
		case R.id.mnuIklan:
			Intent iiklan = new Intent(getApplicationContext(),
					IklanBaris.class);
			iiklan.putExtra("album", album);
			iiklan.putExtra("jadwal", jadwal);
			iiklan.putExtra("lagu", lagu);
			iiklan.putExtra("profil", profil);
			iiklan.putExtra("apps", apps);
			iiklan.putExtra("strDoNothing", strDoNothing);
			startActivity(iiklan);
			this.finish();
			return true;
		case R.id.mnuMore:
			Intent imore = new Intent(getApplicationContext(),
					DaftarApps.class);
			imore.putExtra("album", album);
			imore.putExtra("jadwal", jadwal);
			imore.putExtra("lagu", lagu);
			imore.putExtra("profil", profil);
			imore.putExtra("apps", apps);
			imore.putExtra("strDoNothing", strDoNothing);
			startActivity(imore);
			this.finish();
			return true;
		case R.id.mnuAbout:
			Intent iabout = new Intent(getApplicationContext(),
					About.class);
			iabout.putExtra("album", album);
			iabout.putExtra("jadwal", jadwal);
			iabout.putExtra("lagu", lagu);
			iabout.putExtra("profil", profil);
			iabout.putExtra("apps", apps);
			iabout.putExtra("strDoNothing", strDoNothing);
			startActivity(iabout);
			this.finish();
			return true;
		default:
			return true;
		}
	}
	
	/**
	 * One-shot background request. It posts a form to urlsearch and returns the response body as
	 * text, or "ERROR" after cancelling itself on any failure. The result is handled on the UI
	 * thread by onPostExecute or onCancelled.
	 */
	protected class DownloadData extends AsyncTask<Context, Void, String> {
	    /**
	     * Created with the activity as its window. It is shown in onPreExecute and dismissed at
	     * the end of onPostExecute or in onDestroy.
	     */
	    private final ProgressDialog dialog = new ProgressDialog(Jadwal.this);
	    private final HttpClient httpclient = new DefaultHttpClient();
	    /**
	     * Stays "SUKSES" on success. On failure it is overwritten with the exception message,
	     * which may be null, and it is the text toasted for an "ERROR" result.
	     */
	    String strError = "SUKSES";
	    
	    final HttpParams params = httpclient.getParams();
	    
	    private String urlsearch = "";
	    private String doWhatNow = "";
	    
	    /**
	     * The URL and request name are fixed per task. Each task can execute once, and its client
	     * is shut down after the first response.
	     */
	    DownloadData(String urlDownload, String doWhat){
	    	urlsearch = urlDownload;
	    	doWhatNow = doWhat;
	    }
	    
	    // can use UI thread here
	    @Override
	    protected void onPreExecute() {
	    	Log.i("makemachine","onPreExecute()");
	        super.onPreExecute();
	        this.dialog.setMessage("Hi. Please wait a moment....");
	        this.dialog.show();
	    }
	    
	    // automatically done on worker thread (separate from UI thread)
	    @Override
	    protected String doInBackground(final Context... args) {
	    	try{
		    	HttpPost httppost = new HttpPost(urlsearch);
		    	
		    	Log.i(getClass().getSimpleName(),"request getDataFromServer - start");
		    	 
		    	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		    	// Three form fields are sent: a fixed code, the request name from the constructor
		    	// as opRequest, and idApp.
		    	nameValuePairs.add(new BasicNameValuePair("txtKode", "YOUR_API_CODE"));
		    	nameValuePairs.add(new BasicNameValuePair("opRequest", doWhatNow));
		    	nameValuePairs.add(new BasicNameValuePair("idApp", "2"));
	            
	            // UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded
	            // body.
	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	              
	            // send the request
	            HttpResponse reshttppost = httpclient.execute(httppost);
	            
	            // The body is decoded with InputStreamReader's default charset.
	            BufferedReader rd = new BufferedReader(new InputStreamReader(reshttppost.getEntity().getContent()));
	 
	            StringBuilder sb = new StringBuilder();
	 
	            String line = null;
	            try {
	                // readLine drops line breaks, so each line is joined back with "\n". A read
	                // error fails the download.
	                while ((line = rd.readLine()) != null) {
	                    sb.append(line + "\n");
	                }
	            } catch (IOException e) {
				e.printStackTrace();
				throw e;
			} finally {
				rd.close();
				// Runs whether or not reading succeeded, so the client's connections are released
				// after this single request.
				httpclient.getConnectionManager().shutdown();
			}
	            
	            // Every line carries a trailing "\n", which onPostExecute removes with trim before
	            // parsing.
	            return sb.toString();
	    	} catch (ClientProtocolException e) {
	    		// strError carries the exception message to the UI thread. The "ERROR" return is
	    		// the marker that onPostExecute checks for.
	    		String Error = e.getMessage();
	            strError = Error;
	            
	            Log.i(getClass().getSimpleName(),"mainpage - error1: "+Error);

	            // Once cancelled, the platform delivers completion to onCancelled, not
	            // onPostExecute, and the returned string is not passed on.
	            cancel(true);
                return "ERROR";
	        } catch (IOException e) {
	        	// Toasts must be shown from the UI thread
	        	Jadwal.this.runOnUiThread(new Runnable() {
	        		@Override
	        		public void run() {
	        			// Only the IOException path adds this server-down toast. The strError
	        			// toast still follows through onCancelled.
	        			Toast.makeText(Jadwal.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
	        		}
	        	});
	        	String Error = e.getMessage();
	            strError = Error;
	            
	            Log.i(getClass().getSimpleName(),"mainpage - error2: "+e.getMessage()+" - "+Error);

	            cancel(true);
                return "ERROR";
	        } catch (Exception e) {
	        	String Error = e.getMessage();
	            strError = Error;
	            
	            
	            Log.i(getClass().getSimpleName(),"mainpage - error3: "+Error);
	            cancel(true);
                return "ERROR";
	        }
		            
	    }
	    
	    // can use UI thread here
	    @Override
	    protected void onPostExecute(final String hasil) {
	        super.onPostExecute(hasil);
	        try {
	        	
	        	if(hasil.equals("ERROR")){
	        		Toast.makeText(Jadwal.this, strError, Toast.LENGTH_LONG).show();
	        	}
	        	else{
	        		// Expects an object with server.status and, when the status is "OK", a
	        		// daftar_jadwal array. A missing key or a body that is not JSON throws
	        		// JSONException, which the catch below turns into a toast.
	        		JSONObject json = new JSONObject(hasil.trim());
	        		
		            String status = json.getJSONObject("server").getString("status");
		            
		            Toast.makeText(Jadwal.this, "Status: "+status, Toast.LENGTH_SHORT).show();
		            Log.i(getClass().getSimpleName(),"Status: "+status);
	                  
		            // Only "OK" replaces the stored rows. Any other status keeps the old rows, and
		            // they are still shown below.
		            if(status.equals("OK")){
		            	Log.i(getClass().getSimpleName(),"Status: "+status);
		            	saveDataJadwal(json);
		            }
		            else{
		            	Log.i(getClass().getSimpleName(),"Status: "+status);
		               	Toast.makeText(Jadwal.this, "Status: "+status, Toast.LENGTH_SHORT).show();
		            }
		            
		            HashMap<String,String> hasildb = new HashMap<String,String>();
					// After the first download curIDJadwal is still -999, so this shows the
					// highest id from the newly saved table.
					hasildb = getJadwal(curIDJadwal, "awal");
					Log.i(getClass().getSimpleName(),"Berhasil");
					if (!hasildb.isEmpty()) {
						tvJadwal.setText(hasildb.get("bulan").toString()+" "+hasildb.get("tahun").toString());
						strInfo.setText(Html.fromHtml(hasildb.get("jadwal").toString()));
					}
		            
		            Log.i(getClass().getSimpleName(),"mainpage - lolos");
	        	}
	        } catch (JSONException e) {
                // JSON error
                Log.i(getClass().getSimpleName(),"mainpage - error0"+e.getMessage());
                
                String Error = e.getMessage();
                // A JSONException can carry a null message, and then the raw response text is
                // shown instead.
                if(Error!=null){
                	Toast.makeText(Jadwal.this, Error, Toast.LENGTH_LONG).show();
                }
                else{
                	Toast.makeText(Jadwal.this, "Source: "+hasil, Toast.LENGTH_LONG).show();
                }
            }
	        
		    // Reached after success and after a JSON error alike, because the catch does not
		    // return.
		    dialog.dismiss();
	    }
	    
	    // A failed download cancels the task, so its "ERROR" is handled here as onPostExecute
	    // handles it.
	    @Override
	    protected void onCancelled() {
	    	// Passing "ERROR" makes onPostExecute toast strError and dismiss the dialog.
	    	onPostExecute("ERROR");
	    }
	}
	
	/**
	 * Deletes every row in the jadwal table, then inserts one row per element of daftar_jadwal, in
	 * array order. A failure partway through leaves only the rows inserted before it, or none.
	 */
	public void saveDataJadwal(JSONObject joPaketAntar){
		Log.i(getClass().getSimpleName(),"do saveDataJadwal");
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper.open();
		
		// The delete comes before any parsing, so a response without daftar_jadwal leaves the
		// table empty.
		myDbHelper.deleteAllData("jadwal", null);
		
		JSONArray jaJadwal;
		try{
            jaJadwal = joPaketAntar.getJSONArray("daftar_jadwal");
                  
            Log.i(getClass().getSimpleName(),"jumlah jadwal: "+jaJadwal.length());
            for(int j = 0; j < jaJadwal.length(); j++)
            {
               // getting inner object product
               JSONObject jaJadwalInit = jaJadwal.getJSONObject(j);
               
               // Every element must have id_jadwal, bulan, bulan_teks, tahun and jadwal.
               // org.json's getInt also accepts numeric strings, and a missing or non-numeric
               // value throws JSONException.
               int id_jadwal = jaJadwalInit.getInt("id_jadwal");
	 	  		
	 	  	   int bulan = jaJadwalInit.getInt("bulan");
	 	  	   
	 	  	   String bulan_teks = jaJadwalInit.getString("bulan_teks");
	 	  	 
	 	  	   int tahun = jaJadwalInit.getInt("tahun");
	 	  		
	 	  	   String isi_jadwal = jaJadwalInit.getString("jadwal");
               
               // The table name is passed as the last argument, after the five column values.
               myDbHelper.insertDataJadwal(id_jadwal, bulan, bulan_teks, tahun, isi_jadwal, "jadwal");
               
               Log.i(getClass().getSimpleName(),"insert data jadwal: "+jaJadwalInit.getInt("id_jadwal")+". "+jaJadwalInit.getString("bulan_teks")+": "+jaJadwalInit.getString("tahun"));
            }
          	
        } catch (JSONException e) {
        	// Errors are only logged. The caller then goes on to read whatever the table now
        	// holds.
        	Log.i(getClass().getSimpleName(),"Error saveNewDataToDB JSONException: "+e.getMessage());
       	}
        catch (Exception sqle) {
        	Log.i(getClass().getSimpleName(),"Error saveNewDataToDB SISAException: "+sqle.getMessage());
       	}
        finally {
        	myDbHelper.close();
        }
        
	}
	
	@Override  
	public void onDestroy() {  
		// Releases the ad view's resources together with the activity.
		if (adView != null) {  
			adView.destroy();  
		}  
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		super.onDestroy();  
	}  
}
