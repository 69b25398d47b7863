/*
 * Shows a list of free line ads fetched from a web service, plus a button that opens a fixed link
 * in DetailFB. onCreate, and afterwards each tap on the refresh button, start a new DownloadData
 * task when a network is reported. The task posts a form request on a background thread, then on
 * the UI thread parses the JSON reply and checks its server status. An OK reply goes to
 * processDataIklan, which turns the daftar_iklan array into title and description rows for the
 * list view. The six carried extras are read from the intent and passed on when leaving for
 * DetailFB.
 */
package evmedex.kembangin.itemstandar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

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

import evmedex.kembangin.coboyjuniorfans.DetailFB;
import evmedex.kembangin.coboyjuniorfans.R;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.utils.Utils;

public class IklanBarisGratis extends Activity {
	
	String album, jadwal, lagu, profil, apps, strDoNothing;
	ListView lvIbg;
	ImageButton btnIbg, btnRefresh;
	LazyAdapter adapter;
	/** The latest ad list download; its dialog closes with this screen. */
	DownloadData downloadData;
	/**
	 * Rows for the list, one map per ad with the keys judul and desc; each parse that reaches this
	 * method starts a fresh list.
	 */
	ArrayList<HashMap<String, String>> arDataIklan = new ArrayList<HashMap<String, String>>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iklanbarisgratis);
		
		btnIbg = (ImageButton) findViewById(R.id.btnIbg);
		btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
		lvIbg = (ListView) findViewById(R.id.lvIbg);
		
		// An extras bundle is required, as the tab intent built by IklanBaris supplies;
		// getExtras() returns null otherwise and these reads throw.
		Bundle extras = getIntent().getExtras();
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		//ketika di klik
    	btnIbg.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				// Fixed link handed to DetailFB, sent along with strAsal and strJudul that name
				// this screen and its title.
				String strLinkFB = "http://iklan.example/gratis";
				//mengirim informasi link FB yang dituju
				Intent myIntent = new Intent(view.getContext(), DetailFB.class);
    			myIntent.putExtra("album", album);
		    	myIntent.putExtra("jadwal", jadwal);
		    	myIntent.putExtra("lagu", lagu);
		    	myIntent.putExtra("profil", profil);
		    	myIntent.putExtra("apps", apps);
		    	myIntent.putExtra("strDoNothing", strDoNothing);
	    		myIntent.putExtra("strAsal", "IklanBaris");
	    		myIntent.putExtra("strJudul", "Iklan Gratis");
				myIntent.putExtra("strLinkFB", strLinkFB);
				startActivity(myIntent);
				finish();
    		}
    	});
    	
    	//ketika di pencet refresh manual
    	btnRefresh.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				// Each refresh builds a new task, because an AsyncTask can be executed only once
				// and each task shuts down its own HTTP client after one request. The field then
				// points at the newest task.
				if (Utils.isNetworkAvailable(getApplicationContext())) {
					String urlWS = "http://api.example/apiipa/index.php";
					downloadData = new DownloadData(urlWS, "kml_iklanbarisgratis");
					downloadData.execute(getApplicationContext());
				} else {
					Toast.makeText(getApplicationContext(), "Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", Toast.LENGTH_LONG).show();
				}
			}
		});
    	
    	// The first load runs the same request as the refresh button. Without a network only a
    	// toast is shown and the list stays empty.
    	if (Utils.isNetworkAvailable(getApplicationContext())) {
    		String urlWS = "http://api.example/apiipa/index.php";
			downloadData = new DownloadData(urlWS, "kml_iklanbarisgratis");
			downloadData.execute(getApplicationContext());
		} else {
			Toast.makeText(getApplicationContext(), "Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", Toast.LENGTH_LONG).show();
		}
	}
	
	//lepas adapter list view
	@Override
	public void onDestroy() {
		// Detaching the adapter lets the list view drop its rows together with the activity.
		lvIbg.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		super.onDestroy();
	}
	
	public void processDataIklan(JSONObject joPaketAntar) {
		Log.i(getClass().getSimpleName(), "do processMerchanData");
		try {
			// A new list makes a refresh replace the rows instead of appending to them, and leaves
			// the shown rows as they are until every new row has been read.
			arDataIklan = new ArrayList<HashMap<String, String>>();
			//ambil daftar iklan
			JSONArray jaIklan = joPaketAntar.getJSONArray("daftar_iklan");	
			Log.i(getClass().getSimpleName(), "jumlah iklan: "+jaIklan.length());
			// Example: a daftar_iklan with two items yields two rows. If an item lacks
			// judul_iklan, deskripsi or id_iklan, a JSONException ends the loop, no adapter is set
			// and the list keeps its previous rows.
			for (int j = 0; j < jaIklan.length(); j++) {
				JSONObject jaIklanInit = jaIklan.getJSONObject(j);
				HashMap<String, String> temp = new HashMap<String, String>();
				//memasukkan judul dan deskripsi iklan
    			temp.put("judul", jaIklanInit.getString("judul_iklan"));
    			temp.put("desc", jaIklanInit.getString("deskripsi"));
    			arDataIklan.add(temp);
    			Log.i(getClass().getSimpleName(), "insert data iklan: "+jaIklanInit.getString("id_iklan")+". "+jaIklanInit.getString("judul_iklan"));
			}										
			//masukkan data ke list view
			SimpleAdapter aaDIklan = new SimpleAdapter(this, arDataIklan, R.layout.custom_listview_texttext,
                    new String[] { "judul", "desc" }, new int[] { R.id.tvJudul, R.id.tvDesc });
			// The keys map judul to tvJudul and desc to tvDesc in custom_listview_texttext, and
			// setting the new adapter swaps all rows at once.
			lvIbg.setAdapter(aaDIklan);									
		} catch (JSONException e) {
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB"+" JSONException: "+e.getMessage());
		} catch (Exception sqle) {
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB"+" SISAException: "+sqle.getMessage());
		}
	}
	
	/**
	 * Each instance makes one POST and owns one HTTP client and one progress dialog. The dialog is
	 * shown in onPreExecute and dismissed at the end of onPostExecute, which also runs for
	 * failures by way of onCancelled.
	 */
	protected class DownloadData extends AsyncTask<Context, Void, String> {
		//persiapan
		private final ProgressDialog dialog = new ProgressDialog(
				IklanBarisGratis.this);
		private final HttpClient httpclient = new DefaultHttpClient();
		/**
		 * Stays SUKSES unless a failure branch stores its exception message here for the error
		 * toast.
		 */
		String strError = "SUKSES";
		final HttpParams params = httpclient.getParams();
		private String urlsearch = "";
		private String doWhatNow = "";

		//terima url
		 DownloadData(String urlDownload, String doWhat) {
	    	 this.urlsearch = urlDownload;
	    	 this.doWhatNow = doWhat;
	     }
		 
		//proses pengambilan data
		@Override
		protected String doInBackground(Context... params) {
			String rResult = "";
			try {
				HttpPost httppost = new HttpPost(urlsearch);
                Log.i(getClass().getSimpleName(), "request getDataFromServer - start");

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // The form body has three fields; opRequest carries the operation name given to
                // the constructor.
                nameValuePairs.add(new BasicNameValuePair("txtKode", "YOUR_API_CODE"));
                nameValuePairs.add(new BasicNameValuePair("opRequest", doWhatNow));           
                nameValuePairs.add(new BasicNameValuePair("idApp", "YOUR_APP_ID"));
               
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpResponse reshttppost = httpclient.execute(httppost);

                BufferedReader rd = new BufferedReader(new InputStreamReader(
                reshttppost.getEntity().getContent()));

                StringBuilder sb = new StringBuilder();

                String line = null;
                // Each line is appended with a trailing newline. A read error is rethrown to the
                // outer IOException handler, after finally has closed the reader and shut down the
                // client.
                try {
                    while((line = rd.readLine()) != null) sb.append(line + "\n");
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    rd.close();
                    httpclient.getConnectionManager().shutdown();
                }             
                rResult = sb.toString();           
			} catch (ClientProtocolException e) {
				final String Error = e.getMessage();
				strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error1: "+Error);
				// Every failure branch records the message, cancels the task and returns ERROR, so
				// the result reaches the UI through onCancelled rather than a normal completion.
				cancel(true);
				rResult = "ERROR";
			} catch (IOException e) {
				//toast harus tampil di UI thread
				IklanBarisGratis.this.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(IklanBarisGratis.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
					}
				});
				final String Error = e.getMessage();
				strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error2: "+e.getMessage()+" - "+Error);
				cancel(true);
				rResult = "ERROR";
			} catch (Exception e) {
				final String Error = e.getMessage();
				strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error3: "+Error);
				cancel(true);
				rResult = "ERROR";
			}
			return rResult;
		}

		//sebelum proses
		protected void onPreExecute() {
			Log.i("makemachine", "onPreExecute()");
			super.onPreExecute();
			dialog.setMessage("Hi. Please wait a moment....");
			dialog.show();
		}
		
    	protected void onPostExecute(final String hasil) {
            super.onPostExecute(hasil);
            try {
				// ERROR is the marker set by each failure branch; any other result is treated as a
				// JSON reply body.
				if (hasil.equals("ERROR")) {
					Toast.makeText(IklanBarisGratis.this,
							strError, Toast.LENGTH_LONG).show();
				} else {
					// The expected reply is an object with server.status and, when the status is
					// OK, a daftar_iklan array; trim() drops the newline appended after the last
					// line.
					final JSONObject json = new JSONObject(hasil.trim());
					String status = json.getJSONObject("server")
						.getString("status");
					
					Toast.makeText(IklanBarisGratis.this,
							"Status: " +status , Toast.LENGTH_SHORT)
							.show();
					Log.i(getClass().getSimpleName(),"Status: " +status);
									
					// Only an exact OK status fills the list. Any other status leaves the current
					// rows in place and is shown in a toast.
					if(status.equals("OK")){
						Log.i(getClass().getSimpleName(),"Status: " +status);
						processDataIklan(json);
					} else {
						Log.i(getClass().getSimpleName(),"Status: " +status);
						Toast.makeText(IklanBarisGratis.this,
								"Status: " +status , Toast.LENGTH_SHORT)
								.show();
					}
	
					Log.i(getClass().getSimpleName(),
							"mainpage - lolos");
				}	
			}catch (JSONException e) {
				Log.i(getClass().getSimpleName(), "mainpage - error0" + e.getMessage());
				final String Error = e.getMessage();
				// A JSONException without a message falls back to showing the raw reply text.
				if (Error!=null) {
					Toast.makeText(IklanBarisGratis.this,
							Error, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(IklanBarisGratis.this,
							"Source: "+hasil, Toast.LENGTH_LONG).show();
				}
			}
			// Reached after both a successful parse and a handled JSON error, closing the dialog
			// opened in onPreExecute.
			dialog.dismiss();
		}

		// A failed download cancels the task, so its "ERROR" is handled here as onPostExecute
		// handles it.
		@Override
		protected void onCancelled() {
			onPostExecute("ERROR");
		}
	}
}
