/*
 * Shows a list of apps read from the local SQLite table tbl_apps, split across two list views, and
 * opens a store page for the app the user taps. When the incoming extra "apps" is "true" and the
 * network is up, the DownloadData task first posts to a web service; onPostExecute then has
 * saveNewDataToDB replace the stored rows before getDaftarAppsFromDB reloads both lists. With no
 * network, after a failed request or when the flag is anything else, the lists are filled straight
 * from the database. The six navigation extras read in onCreate are passed on unchanged to every
 * screen this one opens.
 */
package evmedex.kembangin.itemstandar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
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

import evmedex.kembangin.coboyjuniorfans.CoboyJunior;
import evmedex.kembangin.coboyjuniorfans.DaftarAlbum;
import evmedex.kembangin.coboyjuniorfans.DaftarBerita;
import evmedex.kembangin.coboyjuniorfans.DaftarFavorit;
import evmedex.kembangin.coboyjuniorfans.DaftarLagu;
import evmedex.kembangin.coboyjuniorfans.DaftarVideo;
import evmedex.kembangin.coboyjuniorfans.Facebook;
import evmedex.kembangin.coboyjuniorfans.Foto;
import evmedex.kembangin.coboyjuniorfans.Jadwal;
import evmedex.kembangin.coboyjuniorfans.MainPage;
import evmedex.kembangin.coboyjuniorfans.R;
import evmedex.kembangin.coboyjuniorfans.Twitter;
import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.utils.DataBaseHelper;
import evmedex.kembangin.utils.Utils;

public class DaftarApps extends Activity {
	/**
	 * Shown by loadAd at the end of onCreate and destroyed in onDestroy.
	 */
	private AdView adView; // untuk periklanan
	Button btnBack;
	ImageButton btnMKL, btnRefresh;
	/**
	 * Navigation extras read once from the starting intent and forwarded on every screen change;
	 * apps decides whether onCreate and the refresh button try the web service.
	 */
	String album, jadwal, lagu, profil, apps, strDoNothing;
	ListView lvAppsOld, lvAppsNew;
	/**
	 * Adapter for lvAppsNew; rebuilt only when getDaftarAppsFromDB is called with "no".
	 */
	LazyAdapter adapter;
	/** The app list download; its dialog closes with this screen. */
	DownloadData downloadData;
	/**
	 * One map per row of lvAppsOld, under the keys "nama" and "img" that the SimpleAdapter in
	 * getDaftarAppsFromDB binds to its two views.
	 */
	ArrayList<HashMap<String, String>> strDApps = new ArrayList<HashMap<String, String>>();
	/**
	 * Names and thumbnails for lvAppsNew, one entry per table row from the third row on; the two
	 * lists grow together and stay the same length.
	 */
	List<String> lstStrNamaApp = new ArrayList<String>();
	List<String> lstStrThumbApp = new ArrayList<String>();
	/**
	 * Store link for every table row, lvAppsOld rows included, so its index is the row's place in
	 * the query result and not a list position.
	 */
	List<String> lstMarketLinkApp = new ArrayList<String>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daftarapps);

		// iklan
		adView = (AdView) findViewById(R.id.adViewIklan);

		// inisialisasi
		// Button dan ImageButton
		btnBack = (Button) findViewById(R.id.btnBack);
		btnMKL = (ImageButton) findViewById(R.id.btnMKL);
		btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);

		// ListView
		lvAppsOld = (ListView) findViewById(R.id.lvAppsOld);
		lvAppsNew = (ListView) findViewById(R.id.lvAppsNew);

		// pengambilan data dari activity lain
		Bundle extras = getIntent().getExtras();
		// The values are plain strings such as "true"; apps is compared with equals, so it has to
		// be present in the intent.
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");

		Log.i("Apps", "apps: " + apps + ", strDoNothing: " + strDoNothing);

		// end pengambilan data dari activity lain

		btnMKL.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View view) {
				// Opens a store search for the publisher's apps, then closes this screen.
				String url = "market://search?q=pub:Example+Studio";
				Intent myIntent = new Intent(Intent.ACTION_VIEW);

				myIntent.setData(Uri.parse(url));

				startActivity(myIntent);
				finish();
			}
		});

		btnRefresh.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View view) {
				// Same choice as the one onCreate makes on start, so a refresh either downloads
				// again or reloads the stored list.
				if (apps.equals("true")) {
					if (Utils.isNetworkAvailable(getApplicationContext())) {
						String urlWS = "http://api.example/apiipa/index.php";
						downloadData = new DownloadData(urlWS,
								"kml_appslist");
						downloadData.execute(getApplicationContext());
					} else {
						Toast.makeText(getApplicationContext(),
								"Maaf, Internet Anda tidak aktif. Data terbaru tidak dapat di-udpate.",
								Toast.LENGTH_LONG).show();
						getDaftarAppsFromDB("yes");
					}
				} else {
					getDaftarAppsFromDB("yes");
				}
			}
		});

		// klik jika mau beli aplikasi tertentu
		lvAppsOld.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {
				// lvAppsOld shows the first two table rows, so its position is already the index
				// into lstMarketLinkApp.
				String strAppMarketLink = lstMarketLinkApp.get(position)
						.toString();
				String url = "market://details?id=" + strAppMarketLink;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		lvAppsNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {
				// lvAppsNew starts at the third row; tapping its position 0 reads index 2, the
				// third store link.
				int intPosItem = position + 2; // 2 aplikasi pertama ada di
												// lvAppsOld
				String strAppMarketLink = lstMarketLinkApp.get(intPosItem)
						.toString();
				String url = "market://details?id=" + strAppMarketLink;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		// end klik jika mau beli aplikasi tertentu

		// jika kembali ke layar utama
		btnBack.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View view) {
				// finish only marks the screen to close, so the MainPage intent below still
				// starts.
				finish();
				Intent i = new Intent(view.getContext(), MainPage.class);
				i.putExtra("album", album);
				i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);
				i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
			}
		});
		// end akhir jika kembali ke layar utama

		// downloadig data
		if (apps.equals("true")) {
			if (Utils.isNetworkAvailable(getApplicationContext())) {
				String urlWS = "http://api.example/apiipa/index.php";
				downloadData = new DownloadData(urlWS, "kml_appslist");
				downloadData.execute(getApplicationContext());
			} else {
				getDaftarAppsFromDB("yes");
			}
		} else {
			getDaftarAppsFromDB("yes");
		}

		// end downloading data

		// Initiate an AdRequest.
		AdRequest adr = new AdRequest();
		adView.loadAd(adr);

	} // end of onCreate

	// iklan
	@Override
	public void onDestroy() {
		// Detaching the adapters lets the lists let go of their rows before the screen is torn
		// down.
		lvAppsNew.setAdapter(null);
		lvAppsOld.setAdapter(null);
		if (adView != null) {
			adView.destroy();
		}
		// A download still running outlives this screen, but its dialog goes with the window.
		if (downloadData != null) {
			downloadData.dialog.dismiss();
		}
		super.onDestroy();
	}

	// end iklan

	// ACTIVITY RELATED FUNTIONS
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to MainPage with the same extras and closes this screen; the key then still
		// goes on to the default handling below.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("Setting", "onKeyDown Called");
			// kembali ke layar utama
			Intent i = new Intent(getApplicationContext(), MainPage.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			// batas tutup activity
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reads every row of tbl_apps in id_app order and builds both lists from it. The first two
	 * rows feed lvAppsOld with a drawable looked up by name, "app_" plus the id. Later rows feed
	 * lvAppsNew with the stored logo value, and every row adds its store link. With "no" the
	 * lvAppsNew adapter is rebuilt; any other value leaves that list's adapter as it was, while
	 * lvAppsOld is always rebuilt.
	 */
	public void getDaftarAppsFromDB(String strIsDoNothing) {
		// mengambil daftar dari DB
		String className = getClass().getSimpleName();
		Log.i(className, "request getDaftarAppsFromDB DaftarApps.java ke db");
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper.open();

		try {
			Cursor curDApps = myDbHelper.selectAll("tbl_apps", new String[] {
					"id_app, nama_app, logo_app, market_link" }, null,
					"id_app ASC");

			// On an empty table the lists are not cleared, so whatever they held before is what
			// gets bound below.
			if (curDApps.moveToFirst()) {
				// clear list dulu
				lstStrThumbApp.clear();
				lstStrNamaApp.clear();
				strDApps.clear();
				lstMarketLinkApp.clear();

				// Counts rows from 1; rows 1 and 2 go to lvAppsOld, and row 3 becomes lvAppsNew
				// position 0.
				int i = 1;
				do {
					if (i > 2) { // aplikasi ketiga dan seterusnya masuk
									// lvAppsNew
						lstStrNamaApp.add(curDApps.getString(1));
						lstStrThumbApp.add(curDApps.getString(2));
					} else { // 2 aplikasi pertama masuk lvAppsOld
						HashMap<String, String> temp = new HashMap<String, String>();
						temp.put("nama", curDApps.getString(1));
						// getIdentifier returns 0 when no drawable has that name, and the string
						// "0" is then what the image view gets.
						temp.put("img",
								String.valueOf(getResources().getIdentifier(
										"app_" + curDApps.getString(0),
										"drawable", getPackageName())));
						strDApps.add(temp);
					}

					Log.i(className, "DaftarApps.java, id: "
							+ curDApps.getString(0) + " _ nama: "
							+ curDApps.getString(1));
					// Added for every row whatever the branch, which is what the +2 offset in the
					// lvAppsNew click handler relies on.
					lstMarketLinkApp.add(curDApps.getString(3));

					i++;
				} while (curDApps.moveToNext());
			}

			// close cursor
			if (curDApps != null && !curDApps.isClosed()) {
				curDApps.close();
			}

			// close database
			myDbHelper.close();

			// Only "no" rebinds lvAppsNew; both the offline path and the download error path pass
			// "yes".
			if (strIsDoNothing.equals("no")) {
				// atur ulang list view
				ImageLoader.getInstance().init(getApplicationContext());
				adapter = new LazyAdapter(DaftarApps.this, lstStrThumbApp,
						lstStrNamaApp, null, false, false);
				lvAppsNew.setAdapter(adapter);
				// end atur ulang list view
			}

			// list view jika memakai simple adapter
			SimpleAdapter aaDAppOld = new SimpleAdapter(DaftarApps.this,
					strDApps, R.layout.custom_listview_imgtext, new String[] {
							"nama", "img" }, new int[] { R.id.tvData,
							R.id.ivData });

			lvAppsOld.setAdapter(aaDAppOld);

		} catch (SQLException sqle) {
			// A database error is rethrown as it is, so a failure here ends in the caller.
			throw sqle;
		}

	}

	// END ACTIVITY RELATED FUNTIONS

	// view state functions
	// Options Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}

	// menu option
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case opens the chosen screen with the same six extras and then closes this one;
		// mnuLagu also sends strAsal "LAGU", and mnuMore starts a new copy of this screen.
		switch (item.getItemId()) {
		case R.id.mnuMerchandise:
			Intent i = new Intent(getApplicationContext(), Merchandise.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuFavorit:
			i = new Intent(getApplicationContext(), DaftarFavorit.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuBerita:
			i = new Intent(getApplicationContext(), DaftarBerita.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuProfil:
			i = new Intent(getApplicationContext(), CoboyJunior.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuAlbum:
			i = new Intent(getApplicationContext(), DaftarAlbum.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuLagu:
			i = new Intent(getApplicationContext(), DaftarLagu.class);
			i.putExtra("strAsal", "LAGU");
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuJadwal:
			i = new Intent(getApplicationContext(), Jadwal.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuFoto:
			i = new Intent(getApplicationContext(), Foto.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuVideo:
			i = new Intent(getApplicationContext(), DaftarVideo.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuFacebook:
			i = new Intent(getApplicationContext(), Facebook.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuTwitter:
			i = new Intent(getApplicationContext(), Twitter.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuIklan:
			i = new Intent(getApplicationContext(), IklanBaris.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		case R.id.mnuMore:
			i = new Intent(getApplicationContext(), DaftarApps.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();
			break;
		case R.id.mnuAbout:
			i = new Intent(getApplicationContext(), About.class);
			i.putExtra("album", this.album);
			i.putExtra("jadwal", this.jadwal);
			i.putExtra("lagu", this.lagu);
			i.putExtra("profil", this.profil);
			i.putExtra("apps", this.apps);
			i.putExtra("strDoNothing", this.strDoNothing);
			startActivity(i);

			finish();

			break;
		}

		// true marks the selection as handled for any item, matched or not.
		return true;
	}

	// end menu option

	// end view state functions

	// mengambil daftar aplikasi dari webservice
	protected class DownloadData extends AsyncTask<Context, Void, String> {
		/**
		 * Posts to the web service off the UI thread. The dialog is shown in onPreExecute and
		 * dismissed at the end of onPostExecute, or when the screen goes.
		 */
		private final ProgressDialog dialog = new ProgressDialog(
				DaftarApps.this);
		/**
		 * Each task has its own client, and its connection manager is shut down after one
		 * response, so the instance serves a single request.
		 */
		private final HttpClient httpclient = new DefaultHttpClient();
		/**
		 * Stays "SUKSES" unless a failure in doInBackground replaces it with the exception
		 * message, which onPostExecute then shows in the error toast.
		 */
		String strError = "SUKSES";
		final HttpParams params = httpclient.getParams();
		/**
		 * Address and opRequest value fixed by the constructor; onCreate and the refresh button
		 * both pass "kml_appslist".
		 */
		private String urlsearch = "", doWhatNow = "";

		DownloadData(String urlDownload, String doWhat) {
			urlsearch = urlDownload;
			doWhatNow = doWhat;
		}

		@Override
		protected String doInBackground(Context... params) {
			// Posts three form fields: the API code, opRequest set to doWhatNow, and idApp "2". It
			// reads the whole response body line by line into one string. Any failure stores its
			// message in strError, cancels the task and returns "ERROR"; since the task is then
			// cancelled, onCancelled runs instead of onPostExecute.
			try {
				StringBuilder sb = null;
				// Post Header
				HttpPost httppost = new HttpPost(urlsearch);

				Log.i(getClass().getSimpleName(),
						"request getDataFromServer - start");

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("txtKode",
						"YOUR_API_CODE"));
				nameValuePairs.add(new BasicNameValuePair("opRequest",
						doWhatNow));
				nameValuePairs.add(new BasicNameValuePair("idApp", "2"));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				HttpResponse reshttppost = httpclient.execute(httppost);

				BufferedReader rd = new BufferedReader(new InputStreamReader(
						reshttppost.getEntity().getContent()));

				sb = new StringBuilder();

				String line = null;
				try {
					while ((line = rd.readLine()) != null) {
						// Each line gets "\n" back, and the trailing one is cut off by trim before
						// the JSON is parsed.
						sb.append(line + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					// A read error is rethrown after the reader is closed and the client shut
					// down, so it reaches the IOException handler below.
					throw e;
				} finally {
					rd.close();
					httpclient.getConnectionManager().shutdown();
				}

				final String srbuffer = sb.toString();

				return srbuffer;

			} catch (ClientProtocolException e) {
				String Error = e.getMessage();
				this.strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error1: " + Error);
				// Cancelling sends the task's result to onCancelled instead of onPostExecute.
				cancel(true);
				return "ERROR";
			} catch (IOException e) { // biasanya error bila tidak konek
				// Toast hanya boleh dibuat di thread UI
				DaftarApps.this.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								DaftarApps.this,
								"The Server is down. Please wait for a while. The maintainance is possibly taking place. Thank you.",
								Toast.LENGTH_LONG).show();
					}
				});
				String Error = e.getMessage();
				this.strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error2: "
						+ e.getMessage() + " - " + Error);
				cancel(true);
				return "ERROR";
			} catch (Exception e) {
				String Error = e.getMessage();
				this.strError = Error;
				Log.i(getClass().getSimpleName(), "mainpage - error3: " + Error);
				cancel(true);
				return "ERROR";
			}

		}

		@Override
		protected void onPreExecute() {
			Log.i("makemachine", "onPreExecute()");
			super.onPreExecute();
			dialog.setMessage("Hi. Please wait a moment....");
			// Shown on the UI thread before doInBackground starts; the dialog field lets onDestroy
			// reach it too.
			dialog.show();
		}

		@Override
		protected void onPostExecute(String hasil) {
			super.onPostExecute(hasil);
			try {
				// For "ERROR" the stored rows are shown. Otherwise the body must be an object
				// whose "server" object has a "status" string. Only "OK" replaces the stored list;
				// any other status leaves it as it was, and the lists are reloaded with the
				// strDoNothing extra either way.
				if (hasil.equals("ERROR")) {
					Toast.makeText(DaftarApps.this, this.strError,
							Toast.LENGTH_LONG).show();
					// As offline, the stored list is shown.
					getDaftarAppsFromDB("yes");
				} else {
					JSONObject json = new JSONObject(hasil.trim());
					String status = json.getJSONObject("server").getString(
							"status");
					Toast.makeText(DaftarApps.this, "Status: " + status,
							Toast.LENGTH_SHORT).show();

					Log.i(getClass().getSimpleName(), "Status: " + status);
					if (status.equals("OK")) {
						Log.i(getClass().getSimpleName(), "Status: " + status);
						saveNewDataToDB(json);
					} else {
						Log.i(getClass().getSimpleName(), "Status: " + status);
						Toast.makeText(DaftarApps.this, "Status: " + status,
								Toast.LENGTH_SHORT).show();
					}
					getDaftarAppsFromDB(strDoNothing);
					Log.i(getClass().getSimpleName(), "mainpage - lolos");
				}
			}

			catch (JSONException e) {
				Log.i(getClass().getSimpleName(),
						"mainpage - error0" + e.getMessage());
				String Error = e.getMessage();
				if (Error != null) {
					Toast.makeText(DaftarApps.this, Error, Toast.LENGTH_LONG)
							.show();
				} else {
					Toast.makeText(DaftarApps.this, "Source: " + hasil,
							Toast.LENGTH_LONG).show();
				}

			}
			// Outside the try, so the dialog closes on the success, status and JSON-error paths
			// alike.
			dialog.dismiss();
		}

		// A failed download cancels the task, so its "ERROR" is handled here as onPostExecute
		// handles it.
		@Override
		protected void onCancelled() {
			onPostExecute("ERROR");
		}
	}

	// menyimpan data baru dari webservice ke sqlite
	public void saveNewDataToDB(JSONObject joPaketAntar) {

		// untuk nyimpan ke DB sqlite
		String className = getClass().getSimpleName();
		Log.i(className, "do saveNewDataToDB");
		DataBaseHelper myDbHelper = new DataBaseHelper(
				getApplicationContext());

		myDbHelper.open();
		try {

			// The old rows are removed before parsing, so if the array is missing they are not put
			// back.
			myDbHelper.deleteAllData("tbl_apps", "id_app > 2");

			// membuat JSON Parsing
			Log.i(className, "saveNewDataToDB - parsing json");
			JSONArray jaApp = joPaketAntar.getJSONArray("daftar_apps");
			Log.i(className, "jumlah app: " + jaApp.length());
			// Starting at 2 skips the first two entries; a five-entry array inserts indexes 2, 3
			// and 4, which are three rows. With two entries or fewer nothing is inserted.
			for (int j = 2; j < jaApp.length(); j++) {
				JSONObject jaAppInit = jaApp.getJSONObject(j);

				// Each entry needs id_app as an int and nama_app, logo_app and market_link as
				// strings, or the loop stops at the JSONException.
				int intIDApp = jaAppInit.getInt("id_app");
				String strDonNamaApp = jaAppInit.getString("nama_app");
				String strDonLogoApp = jaAppInit.getString("logo_app");
				String strDonMLApp = jaAppInit.getString("market_link");

				Log.i(className, "insert data App: " + intIDApp + ". "
						+ strDonNamaApp);
				// masukan data ke sqlite
				myDbHelper.insertDataApp(intIDApp, strDonNamaApp, strDonLogoApp,
						strDonMLApp, "tbl_apps");

			}
			// membuat JSON Parsing - end

			// close database sqlite
			myDbHelper.close();

		} catch (JSONException e) {
			// Both handlers only log and close the database; the caller then reloads whatever rows
			// the table holds.
			Log.i(className, "Error saveNewDataToDB JSONException: "
					+ e.getMessage());
			myDbHelper.close();
		} catch (Exception sqle) {
			Log.i(className,
					"Error saveNewDataToDB SISAException: " + sqle.getMessage());
			myDbHelper.close();
		}

	}

}
