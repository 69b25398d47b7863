/*
 * Shows a list of premium ads fetched from a web service and opens the chosen ad's link in
 * DetailFB. onCreate wires up the buttons and the list, then, if the network is up, starts a
 * DownloadData task. That task posts form fields, reads the whole response as text and parses it
 * on the UI thread. A response whose server status is "OK" goes to processDataIklan, which refills
 * five parallel lists and installs a new LazyAdapter over them; the item click reads the same
 * lists by row position. The extras received at start are passed unchanged to every DetailFB
 * launch, and each launch finishes this screen.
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
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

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

import evmedex.kembangin.coboyjuniorfans.DetailFB;
import evmedex.kembangin.coboyjuniorfans.R;
import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.utils.Utils;

public class IklanBarisPremium extends Activity {
	ListView 	lvIbp;
	ImageButton btnIbp,btnRefresh;
	/**
	 * Values read from the launching intent's extras; they are only stored and forwarded to
	 * DetailFB, never used here otherwise.
	 */
	String strDoNothing,album,jadwal,lagu,profil,apps;
	LazyAdapter adapter;
	/** The latest ad list download; its dialog closes with this screen. */
	DownloadData downloadData;

	/**
	 * Parallel lists: index i in each holds one field of the i-th ad in daftar_iklan order, so
	 * after a full parse all five have the same length. With three ads, tapping row 2 reads
	 * lstStrLinkProduk.get(2).
	 */
	List<String> 	lstStrIdProduk 		= new ArrayList<String>();
	List<String> 	lstStrNamaProduk 	= new ArrayList<String>();
	List<String> 	lstStrThumbProduk 	= new ArrayList<String>();
	List<String> 	lstDescProduk 		= new ArrayList<String>();
	List<String> 	lstStrLinkProduk 	= new ArrayList<String>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iklanbarispremium);
		
		btnIbp   	= (ImageButton) findViewById(R.id.btnIbp);
		btnRefresh 	= (ImageButton) findViewById(R.id.btnRefresh);
		lvIbp 		= (ListView) findViewById(R.id.lvIbp);
		
		Bundle extras  = this.getIntent().getExtras();
		// A key missing from the extras leaves its field null, and that null is forwarded as is.
		strDoNothing   = extras.getString("strDoNothing");
		album 		   = extras.getString("album");
		jadwal  	   = extras.getString("jadwal");
		lagu 		   = extras.getString("lagu");
		profil 		   = extras.getString("profil");
		apps 		   = extras.getString("apps");
		
		btnIbp.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// This button opens a fixed link rather than any listed ad, with the same extras
	        	// an item click sends.
	        	String strLinkFB="http://ads.example/premium";
				Intent myIntent = new Intent(v.getContext(), DetailFB.class);
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);	
				myIntent.putExtra("strDoNothing", strDoNothing);
				myIntent.putExtra("strAsal", "IklanBaris");
				myIntent.putExtra("strJudul", "Iklan Premium");
				myIntent.putExtra("strLinkFB", strLinkFB);
				startActivity(myIntent);
				// finish removes this screen, so going back from DetailFB does not return here.
				finish();
	        	
	        }
		});
		
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(Utils.isNetworkAvailable(getApplicationContext())) {
					String urlWS = "http://webservice.example/apiipa/index.php";
					// A fresh task is needed for each refresh, because an AsyncTask runs only once
					// and this one shuts down its own HTTP client after reading. The field keeps
					// only the newest task for onDestroy.
					downloadData = new DownloadData(urlWS,"kml_iklanbarispremium");
					downloadData.execute(getApplicationContext());

				} else {
					Toast.makeText(getApplicationContext(), "Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate." , Toast.LENGTH_LONG).show();
				}
			}
		});
		
		lvIbp.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				int intPosItem = position;
				//Metode Data Pendukung
				String strAppMarketLink =lstStrLinkProduk.get(intPosItem).toString();
				
				Intent myIntent = new Intent(view.getContext(), DetailFB.class);
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
				myIntent.putExtra("strAsal", "IklanBaris");
				myIntent.putExtra("strJudul", "Iklan Premium");
				myIntent.putExtra("strLinkFB", strAppMarketLink);
				startActivity(myIntent);
				finish();
			}
		});
		
		// The first load runs as soon as the screen is created; without a network the list stays
		// empty until a refresh succeeds.
		if(Utils.isNetworkAvailable(getApplicationContext())) {
			String urlWS = "http://webservice.example/apiipa/index.php";
			downloadData = new DownloadData(urlWS, "kml_iklanbarispremium");
			downloadData.execute(getApplicationContext());
			
		} else {
			Toast.makeText(getApplicationContext(), "Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate." , Toast.LENGTH_LONG).show();
		}
		
		
	}
	

	@Override
	public void onDestroy()
	{
		// Detaching the adapter makes the list view drop its reference to the adapter and its
		// rows.
		lvIbp.setAdapter(null);
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		super.onDestroy();
	}
	
	
	/*
	METHOD DAN CLASS
	*/
	
	public void processDataIklan(JSONObject joPaketAntar){
		Log.i(getClass().getSimpleName(),"do processMerchanData");
		try {
			// Clearing first makes a refresh replace the old ads instead of appending duplicates.
			lstStrIdProduk.clear();
        	lstStrNamaProduk.clear();
        	lstStrThumbProduk.clear();
        	lstDescProduk.clear();
        	lstStrLinkProduk.clear();
			// The caller passes the whole response object, so daftar_iklan is read beside the
			// server object, not inside it.
			JSONArray jaIklan = joPaketAntar.getJSONArray("daftar_iklan");
			Log.i(getClass().getSimpleName(),"jumlah iklan: "+jaIklan.length());
			
			for (int j= 0;j<jaIklan.length();j++){
				JSONObject jaIklanInit = jaIklan.getJSONObject(j);
				lstStrIdProduk.add(jaIklanInit.getString("id_iklan"));
	        	lstStrNamaProduk.add(jaIklanInit.getString("judul_iklan"));
	        	lstDescProduk.add(jaIklanInit.getString("deskripsi"));
	        	lstStrThumbProduk.add(jaIklanInit.getString("gambar"));
	        	lstStrLinkProduk.add(jaIklanInit.getString("link"));
	        	Log.i(getClass().getSimpleName(),"insert data iklan: "+jaIklanInit.getString("id_iklan")+". "+jaIklanInit.getString("judul_iklan")+": "+jaIklanInit.getString("gambar"));
						
			}
			
			//Tampilkan ke lvnya
			ImageLoader.getInstance().init(getApplicationContext());
			// A new adapter is built on every successful load; the two booleans are passed as they
			// stand.
			adapter = new LazyAdapter(this, lstStrThumbProduk,lstStrNamaProduk,lstDescProduk,false,true);
	        lvIbp.setAdapter(adapter);
	        
			
			
		} catch (JSONException e){
			// Parse errors are only logged, and the list view keeps whatever adapter it already
			// had.
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB JSONException: " + e.getMessage());
		} catch (Exception sqle){
			Log.i(getClass().getSimpleName(), "Error saveNewDataToDB SISAException: " + sqle.getMessage());
		}
			
	}
	
		/**
		 * Runs one POST off the UI thread and reports back through onPostExecute, or through
		 * onCancelled after a failure; the dialog spans the run from onPreExecute to the end.
		 */
		protected class DownloadData extends AsyncTask<Context, Void, String>
		{
			String strError = "SUKSES";

			/**
			 * Each task owns its client, which doInBackground shuts down after reading, so a task
			 * instance serves only one request.
			 */
			private final HttpClient httpclient = new DefaultHttpClient();
			final HttpParams params 			= httpclient.getParams();
			private final ProgressDialog dialog = new ProgressDialog(IklanBarisPremium.this);
			private String urlsearch 			= "";
			private String doWhatNow			= "";

			DownloadData(String urlDownload,String doWhat)
			{
				urlsearch = urlDownload;
				doWhatNow = doWhat;
			}

			@Override
			protected String doInBackground(Context... params) {
				String jsonResult="";
				HttpResponse reshttppost;
				try {
					HttpPost httppost = new HttpPost(urlsearch);
					Log.i(getClass().getSimpleName(),"request getDataFromServer - start");
										
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					// The request is a form post of three fields; opRequest carries the doWhat
					// value given to the constructor.
					nameValuePairs.add(new BasicNameValuePair("txtKode","YOUR_APP_CODE"));
					nameValuePairs.add(new BasicNameValuePair("opRequest",doWhatNow));
					nameValuePairs.add(new BasicNameValuePair("idApp","2"));
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					reshttppost = httpclient.execute(httppost);
					
					BufferedReader rd = new BufferedReader(new InputStreamReader(reshttppost.getEntity().getContent()));
					StringBuilder sb = new StringBuilder();
					String line ="";
					try {
						// A newline is appended after every line, so the text ends in "\n";
						// onPostExecute trims it before parsing.
						while((line= rd.readLine())!=null){
							sb.append(line+"\n");
						}
					}catch (IOException e) {
						e.printStackTrace();
						throw e;
					} finally {
						rd.close();
						httpclient.getConnectionManager().shutdown();
					}
					
					jsonResult = sb.toString();
					
				} catch (ClientProtocolException e) {
					String Error = e.getMessage();
					strError = Error;
					Log.i(getClass().getSimpleName(),"mainpage - error1: " + strError);
					// cancel(true) makes AsyncTask call onCancelled instead of onPostExecute once
					// doInBackground returns, so this return value is ignored.
					cancel(true);
					jsonResult="ERROR";
					
				} catch (IOException e) {
					
					// Toasts must be shown from the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(IklanBarisPremium.this, "The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.", Toast.LENGTH_LONG).show();
						}
					});
					// This branch also covers read failures rethrown by the loop above, which
					// arrive after the stream and connection are closed.
					String Error = e.getMessage();
					strError = Error;
					Log.i(getClass().getSimpleName(),"mainpage - error2: " + e.getMessage()+" - "+ strError);
					cancel(true);
					jsonResult="ERROR";
					
				}catch(Exception e){
					String Error = e.getMessage();
					strError = Error;
					Log.i(getClass().getSimpleName(),"mainpage - error3: " + strError);
					cancel(true);
					jsonResult="ERROR";
					
			    }
			    
				return jsonResult;
			}

			@Override
			protected void onPreExecute () 
			{
				Log.i("makemachine", "onPreExecute()");
				super.onPreExecute();
				dialog.setMessage("Hi. Please wait a moment....");
		        dialog.show();
			}

			@Override
			protected void onPostExecute (String hasil)
			{
				super.onPostExecute(hasil);
				Log.i(getClass().getSimpleName(), "Hasil: " + hasil);
				JSONObject json;
				try{
					// "ERROR" is the marker used both for failures and by onCancelled; it shows
					// strError, the message kept from the exception.
					if(hasil.equals("ERROR")){
						Toast.makeText(IklanBarisPremium.this, strError, Toast.LENGTH_LONG).show();
						
					} else {
						json = new JSONObject(hasil.trim());
						// The response must hold a server object with a status string; a missing
						// key throws JSONException and lands in the catch below.
						JSONObject joPaketAntar = json.getJSONObject("server");
	            		String status = joPaketAntar.getString("status");
	            		Toast.makeText(IklanBarisPremium.this, "Status: " + status, Toast.LENGTH_SHORT).show();
	            		Log.i(getClass().getSimpleName(), "Status: " + status);
	            		
	            		// Only status "OK" loads the ads; any other status is shown in a second
	            		// toast and the list is left as it was.
	            		if(status.equals("OK")){	
	            			Log.i(getClass().getSimpleName(), "Status: " + status);
	            			processDataIklan(json);
	            		} else {
	            			Log.i(getClass().getSimpleName(), "Status: " + status);
	            			Toast.makeText(IklanBarisPremium.this, "Status: " + status, Toast.LENGTH_SHORT).show();
	            		}
	            		Log.i(getClass().getSimpleName(),"mainpage - lolos");
	            	}
					
				}catch(JSONException e){
					Log.i(getClass().getSimpleName(),"mainpage - error0: " + e.getMessage());
					String Error = e.getMessage();
					if(Error!=null){
						Toast.makeText(IklanBarisPremium.this, Error, Toast.LENGTH_LONG).show();
					} else {
						// When the exception has no message, the raw response is shown instead.
						Toast.makeText(IklanBarisPremium.this, "Source: " + hasil, Toast.LENGTH_LONG).show();
					}
					
				}
				// Reached on every path, including the cancelled one, so the dialog closes whether
				// or not the parse worked.
				dialog.dismiss();
			}

			// A failed download cancels the task, so its "ERROR" is handled here as
			// onPostExecute handles it.
			@Override
			protected void onCancelled() {
				onPostExecute("ERROR");
			}
		}
	
}
