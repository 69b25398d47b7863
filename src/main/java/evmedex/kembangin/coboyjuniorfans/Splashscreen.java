/*
 * Starts the app by asking a web service whether newer content exists, then opens MainPage with
 * extras telling it which tables changed. onCreate loads the local counters from tbl_inc with
 * getSettings and runs DownloadData. That task's onPostExecute either chains a second DownloadData
 * for the update list or opens MainPage directly. isLastUpdateAvailable compares the server's
 * lastUpdate_1 with the local lastUpdate; checkRecentUpdate compares each listed table's id_update
 * with its local counter, writes raised counters back through stepUpUpgrade and opens MainPage.
 * Every outcome, whether offline, failed, refused, up to date or updated, ends by starting
 * MainPage and finishing this screen.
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
import android.util.Log;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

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

import evmedex.kembangin.utils.DataBaseHelper;
import evmedex.kembangin.utils.Utils;

public class Splashscreen extends Activity {
	/**
	 * Local counters keyed by nama_id from tbl_inc, filled by getSettings before the update check;
	 * a missing key is compared as 1.
	 */
	HashMap<String, String> lstSettingLokal = new HashMap<String, String>();
	/**
	 * Server settings keyed by nama_setting, refilled from daftar_setting on each
	 * isLastUpdateAvailable call; only lastUpdate_1 is ever read from it.
	 */
	HashMap<String, String> lstSettingServer = new HashMap<String, String>();
	/**
	 * Sent to MainPage as the strDoNothing extra on the update path as "no"; the paths that skip
	 * the update put a literal "yes" instead.
	 */
	String strDoNothing = "no";
	/** The check under way; its dialog closes with this screen. */
	DownloadData downloadData;
		
	/**
	 * getSettings must finish before the task starts, since both comparison methods read
	 * lstSettingLokal once the response arrives; a SQLException from it propagates out of
	 * onCreate. Offline, MainPage gets all five table flags as "false".
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            String urlWS = "https://webservice.example/apiipa/index.php";
            getSettings();
            downloadData = new DownloadData(urlWS, "kml_isUpdate");
            downloadData.execute(getApplicationContext());
        } else{
            Toast.makeText(getApplicationContext(), "Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.", Toast.LENGTH_LONG).show();
            Intent myIntent = new Intent(Splashscreen.this, MainPage.class);
            myIntent.putExtra("album", "false");
            myIntent.putExtra("jadwal", "false");
            myIntent.putExtra("lagu", "false");
            myIntent.putExtra("profil", "false");
            myIntent.putExtra("apps", "false");
            myIntent.putExtra("strDoNothing", "yes");
        	startActivity(myIntent);	
        	finish();
        }
    }
	
	/**
	 * One server request per instance: it posts a form naming the operation held in doWhatNow and
	 * hands the raw response text to onPostExecute, where that operation decides what happens
	 * next. An AsyncTask runs only once and its client is shut down after the request, so each
	 * request needs a new instance.
	 */
	protected class DownloadData extends AsyncTask<Context, Void, String> {
		private final ProgressDialog dialog = new ProgressDialog(Splashscreen.this);
	    private final HttpClient httpclient = new DefaultHttpClient();
	    /**
	     * Replaced by the exception message when the request fails, and shown as a toast in that
	     * case.
	     */
	    String strError = "SUKSES";
	    final HttpParams params = httpclient.getParams();
	    private String urlsearch = "";
	    private String doWhatNow = "";
	    
	    DownloadData(String urlDownload, String doWhat){
	   	 urlsearch = urlDownload;
	   	 doWhatNow = doWhat;
	    }		
		/**
		 * Returns the body with every line ending in "\n", or "ERROR" after any exception; the
		 * trailing newline is removed later by trim before parsing.
		 */
		@Override
		protected String doInBackground(Context... params) {
			String s;
			HttpResponse reshttppost;
	    	 HttpPost httppost = null;
	    	 try {
	    		 httppost = new HttpPost(urlsearch);

		 		Log.i(getClass().getSimpleName(), "request getDataFromServer - start");
		 		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	    		nameValuePairs.add(new BasicNameValuePair("txtKode", "YOUR_ACCESS_CODE"));
		        nameValuePairs.add(new BasicNameValuePair("opRequest", doWhatNow));
		        nameValuePairs.add(new BasicNameValuePair("idApp", "2"));
	            // Fields sent: an access code, opRequest set to the operation (kml_isUpdate or
	            // kml_recentupdate), and idApp.
	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	                                    
	            reshttppost = httpclient.execute(httppost);
	    	    BufferedReader rd = new BufferedReader(new InputStreamReader(reshttppost.getEntity().getContent()));
	            StringBuilder sb = new StringBuilder();
	            String line = null;
	            try {
	                while ((line = rd.readLine()) != null) {
	                    sb.append(line + "\n");
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	                throw e;
	            } finally {
	                rd.close();
	                // Runs even when reading fails, so the client's connections are released on
	                // every path that reached the read.
	                httpclient.getConnectionManager().shutdown();
	            } 
	    	    s = sb.toString();
	    	 } catch (ClientProtocolException e) {
	    		 String Error = e.getMessage();
	    		 strError = Error;
	    		 Log.i(getClass().getSimpleName(), "mainpage - error1: " + Error);
	    		 // "ERROR" is the marker onPostExecute checks for, and strError holds the message
	    		 // it shows.
	    		 cancel(true);
	    		 s = "ERROR";
	    	 } catch (IOException e) {
	    		 String Error = e.getMessage();
	    		 strError = Error;
	    		 Log.i(getClass().getSimpleName(), "mainpage - error2: " + e.getMessage() + " - " + Error);
	    		 cancel(true);
	    		 s = "ERROR";
	    	 } catch (Exception e){
	    		String Error = e.getMessage();
	    		strError = Error;
	    		Log.i(getClass().getSimpleName(), "mainpage - error3: " + Error);
	    		cancel(true);
	    		s = "ERROR";
	    	 }  
	         return s;
		}
		
		@Override
		protected void onPreExecute()
		{
			Log.i("makemachine", "onPreExecute()");
		    super.onPreExecute();
		    this.dialog.setMessage("Hi. Please wait a moment....");	
		    this.dialog.show();
		}
		
		/**
		 * Runs on the UI thread and expects a JSON object with server.status. A kml_isUpdate
		 * response reporting an update starts a kml_recentupdate task, and a kml_recentupdate
		 * response goes to checkRecentUpdate. Every other outcome opens MainPage without update
		 * flags.
		 */
		@Override
		protected void onPostExecute(String hasil)
		{
			super.onPostExecute(hasil); 		
	 		JSONObject json;
	 		try {
	 			// Only a failed request yields exactly "ERROR", because a read body always ends
	 			// with a newline; onCancelled routes those failures here.
	 			if(hasil.equals("ERROR")){
	 				Toast.makeText(Splashscreen.this, strError, Toast.LENGTH_LONG).show();
	 				startMainPageWithoutUpdate();
	 			}
	 			else {
	 				json = new JSONObject(hasil.trim());
	 				String status = json.getJSONObject("server").getString("status");
	 				
	 				Toast.makeText(Splashscreen.this, "Status: " + status, Toast.LENGTH_SHORT).show();
	 				Log.i(getClass().getSimpleName(), "Status: " + status);
	 				// Any status other than "OK" is treated as a refusal and skips the update.
	 				if(status.equals("OK")){
	 					Log.i(getClass().getSimpleName(), "Status: " + status);
	 					if(doWhatNow.equals("kml_isUpdate")){
	 						if(isLastUpdateAvailable(json)) 		
	 						{
	 							// The field now points to the new task, so onDestroy dismisses the
	 							// new task's dialog; this task's own dialog is dismissed at the
	 							// end of this method. execute calls onPreExecute at once, so the
	 							// new dialog appears before this one closes.
	 							downloadData = new DownloadData(urlsearch, "kml_recentupdate");
	 							downloadData.execute(Splashscreen.this);
	 						}
	 						else {
	 			                Toast.makeText(Splashscreen.this, "No update is available", Toast.LENGTH_SHORT).show();
	 			                Intent myIntent = new Intent(Splashscreen.this, MainPage.class);
	 			                myIntent.putExtra("album", "false");
	 			                myIntent.putExtra("jadwal", "false");
	 			                myIntent.putExtra("lagu", "false");
	 			                myIntent.putExtra("profil", "false");
	 			                myIntent.putExtra("apps", "false");
	 			                myIntent.putExtra("strDoNothing", "yes");
	 			                Splashscreen.this.startActivity(myIntent);	
	 			                finish();
	 						}
	 					} else if(doWhatNow.equals("kml_recentupdate")){
		 					checkRecentUpdate(json);
		 				}
	 				} else {
	 					Log.i(getClass().getSimpleName(), "Status: " + status);
	 					Toast.makeText(Splashscreen.this, "Status: " + status, Toast.LENGTH_SHORT).show();
	 					startMainPageWithoutUpdate();
	 				}
	 				Log.i(getClass().getSimpleName(), "mainpage - lolos");
	 			}  
	 		} catch (JSONException e) {
	 				Log.i(getClass().getSimpleName(), "mainpage - error0" + e.getMessage());
	 				String Error = e.getMessage();
	 				// A missing key or a malformed body lands here; when the exception has no
	 				// message, the raw response is shown instead.
	 				if(Error != null) Toast.makeText(Splashscreen.this, Error, Toast.LENGTH_LONG).show();
	 				else Toast.makeText(Splashscreen.this,"Source: " + hasil, Toast.LENGTH_LONG).show();
	 				startMainPageWithoutUpdate();
	 		}   		
	 		// Reached on every path, including after a new task or MainPage was started.
	 		dialog.dismiss();
		}
		
		// A failed request cancels the task, so its "ERROR" is handled here as onPostExecute
		// handles it.
		@Override
		protected void onCancelled() {
			onPostExecute("ERROR");
		}
	}
	
	/** A check that fails or is refused starts MainPage as an offline start does. */
	private void startMainPageWithoutUpdate() {
		Intent myIntent = new Intent(Splashscreen.this, MainPage.class);
		myIntent.putExtra("album", "false");
		myIntent.putExtra("jadwal", "false");
		myIntent.putExtra("lagu", "false");
		myIntent.putExtra("profil", "false");
		myIntent.putExtra("apps", "false");
		myIntent.putExtra("strDoNothing", "yes");
		startActivity(myIntent);
		finish();
	}
	
	@Override
	public void onDestroy() {
		// A check still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Fills lstSettingLokal with one entry per tbl_inc row, mapping nama_id to inc_value; a later
	 * row with the same nama_id overwrites the earlier one. With no rows the map keeps its
	 * previous content, which is empty on the first call.
	 */
	public void getSettings(){
		Log.i(getClass().getSimpleName(), "request getSettings UpdateJava.java ke db");
		DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());
		
        try {
        	myDbHelper.open();
    		// The two column names are passed as one string; getString(0) and getString(1) below
    		// rely on nama_id coming first.
    		Cursor curSetting = myDbHelper.selectAll("tbl_inc", new String[]{"nama_id, inc_value"}, null, "nama_id ASC");
    		if (curSetting.moveToFirst()) {
    			lstSettingLokal.clear();
    			do {
    				Log.i(getClass().getSimpleName(), "UpdateData.java, id: " + curSetting.getString(0) + " _ value: " + curSetting.getString(1));
    				lstSettingLokal.put(curSetting.getString(0) , curSetting.getString(1));
    			} while (curSetting.moveToNext());
    		}	
    		if (curSetting != null && !curSetting.isClosed()) {
    			curSetting.close();
    		}
    		myDbHelper.close();
        } catch(SQLException sqle) { 
        	throw sqle;
        }    	
    }

	/**
	 * Returns true only when the server's lastUpdate_1 is greater than the local lastUpdate, and a
	 * missing value counts as 1 on either side. Example: local "4" and server "6" give 6 > 4, so
	 * true; a server without lastUpdate_1 gives 1 > 4, so false. A missing daftar_setting or a
	 * value that isn't an integer is logged and returns false, so the update is skipped.
	 */
	private boolean isLastUpdateAvailable(JSONObject joPaketAntar) {
		boolean status = false;
					
		try{
			Log.i(getClass().getSimpleName(), "checkResultLastUpdate - parsing json");		
			JSONArray jaSetting = joPaketAntar.getJSONArray("daftar_setting");
			lstSettingServer.clear();
			for (int j = 0; j < jaSetting.length(); j++) {
				  JSONObject jaSettingInit = jaSetting.getJSONObject(j);
				  String strNamaSetting = jaSettingInit.getString("nama_setting");
				  String strValueSetting = jaSettingInit.getString("value_setting");
				  lstSettingServer.put(strNamaSetting, strValueSetting);				
				  Log.i(getClass().getSimpleName(), "Nama Setting: " + strNamaSetting + ". Value Setting: " + strValueSetting);				  
			}	
			int settingAppLokal = 1;
			int settingAppServer = 1;
			
			// Looping over the keys acts as a containsKey check followed by get.
			for (String keyLokal : lstSettingLokal.keySet())
		    {	
				if (keyLokal.equals("lastUpdate")) settingAppLokal = Integer.parseInt(lstSettingLokal.get("lastUpdate").toString());				     
		    }
			for (String keyLokal : lstSettingServer.keySet())
		    {	
				if (keyLokal.equals("lastUpdate_1")) settingAppServer = Integer.parseInt(lstSettingServer.get("lastUpdate_1").toString());				     
		    }
			Log.i(getClass().getSimpleName(), "settingAppLokal: " + settingAppLokal + ". settingAppServer: " + settingAppServer);	
			if(settingAppServer > settingAppLokal) status = true;
		} catch (JSONException e){
			Log.i(getClass().getSimpleName(), "Error checkResultLastUpdate JSONException: " + e.getMessage());			
		} catch (Exception sqle) {
			Log.i(getClass().getSimpleName(), "Error isLastUpdateAvailable SISAException: " + sqle.getMessage());			
		}

	 return status;
	}
	
	/**
	 * Reads daftar_update rows of nama_tabel and id_update and puts an extra named after each
	 * table. The extra is "true" when id_update exceeds the local counter (1 if the table is
	 * absent) and "false" otherwise; tables not listed get no extra. Example: local album "3" and
	 * row album "5" give album "true" and raise album to 5. A row jadwal "1" with no local counter
	 * gives 1 > 1, false, so "false".
	 */
	private void checkRecentUpdate(JSONObject joPaketAntar) {
		Intent myIntent = new Intent(Splashscreen.this, MainPage.class);

		try{
			Log.i(getClass().getSimpleName(), "checkResultLastUpdate - parsing json");		
			// A missing daftar_update throws here, before any extra is put.
			JSONArray jaSetting = joPaketAntar.getJSONArray("daftar_update");
			myIntent = new Intent(Splashscreen.this, MainPage.class);
            Log.d("Masuk", "Mantap bro");
            HashMap<String, Integer> lstNaik = new HashMap<String, Integer>();
			for (int j = 0; j < jaSetting.length(); j++) {
				  JSONObject jaSettingInit = jaSetting.getJSONObject(j);
				  String strNamaSetting = jaSettingInit.getString("nama_tabel");
				  String strValueSetting = jaSettingInit.getString("id_update");
				  				  
				  int settingAppServer = Integer.parseInt(strValueSetting);
				  int settingAppLokal = 1;
				  							  
				  for (String keyLokal : lstSettingLokal.keySet())
			      {
					  if (keyLokal.equals(strNamaSetting)) settingAppLokal = Integer.parseInt(lstSettingLokal.get(strNamaSetting).toString());				     
			      }
				  
				  Log.d(getClass().getSimpleName(), "settingAppServer: " + settingAppServer + ". settingAppLokal: " + settingAppLokal);	
				  if(settingAppServer > settingAppLokal) {
					  myIntent.putExtra(strNamaSetting, "true");
	                  // The local counter is written only after every row has been read, so a
	                  // later row that fails to parse leaves all counters as they were.
	                  lstNaik.put(strNamaSetting, settingAppServer);
				  } else {
                      myIntent.putExtra(strNamaSetting, "false");
                  }
				  				  
				  Log.i(getClass().getSimpleName(), "Nama Setting: " + strNamaSetting + ". Value Setting: " + strValueSetting);				  
			}	
			// Each stepUpUpgrade call opens and closes its own database helper.
			for (String strNama : lstNaik.keySet()) stepUpUpgrade(strNama, lstNaik.get(strNama));
            strDoNothing = "no";
            myIntent.putExtra("strDoNothing", strDoNothing);
            startActivity(myIntent);
            finish();
		} catch (JSONException e){
			Log.i(getClass().getSimpleName(), "Error checkResultLastUpdate JSONException: " + e.getMessage());		
			myIntent.putExtra("album", "false");
            myIntent.putExtra("jadwal", "false");
            myIntent.putExtra("lagu", "false");
            myIntent.putExtra("profil", "false");
            myIntent.putExtra("apps", "false");
            myIntent.putExtra("strDoNothing", "yes");
            startActivity(myIntent);
            finish();
		} catch (Exception e) {
			Log.i(getClass().getSimpleName(), "Error checkResultLastUpdate SISAException: " + e.getMessage());			
			myIntent.putExtra("album", "false");
            myIntent.putExtra("jadwal", "false");
            myIntent.putExtra("lagu", "false");
            myIntent.putExtra("profil", "false");
            myIntent.putExtra("apps", "false");
            myIntent.putExtra("strDoNothing", "yes");
            startActivity(myIntent);
            finish();
		}
	}
	
	/**
	 * Writes intValue as the new counter for strName through updateInc. A failure inside the
	 * update is logged and swallowed, so the caller goes on to raise the remaining counters and
	 * open MainPage.
	 */
	public void stepUpUpgrade(String strName, int intValue) {
	    DataBaseHelper myDbHelper = new DataBaseHelper(this);
	    myDbHelper.open();
        try {
            Log.i(getClass().getSimpleName(), "stepUpUpgrade Splashscreen.java - strName = " + strName + ", intValue = " + intValue);
            myDbHelper.updateInc(strName, intValue);
            myDbHelper.close();
        } catch(SQLException sqle){
            Log.i(getClass().getSimpleName(), "ERRROR: stepUpUpgrade1 Splashscreen.java ke db");
            myDbHelper.close();
            sqle.printStackTrace();
        } catch (Exception le){
	        Log.i(getClass().getSimpleName(), "ERRROR: stepUpUpgrade2 Splashscreen.java ke db");
	        myDbHelper.close();
	        le.printStackTrace();
	    }
	}
	
	/**
	 * Reports this screen's start and stop to Google Analytics through EasyTracker.
	 */
	@Override
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	}
}
