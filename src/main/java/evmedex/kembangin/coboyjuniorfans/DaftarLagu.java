/*
 * Shows every song from the local database as a list sorted by title, with an ad banner below it.
 * Tapping a row opens the lyrics screen for that song. The back button, the back key or any
 * options-menu item closes this screen and opens another one. Six strings from the starting intent
 * are passed unchanged into every intent this screen sends. getDaftarLagu fills two parallel lists
 * in one cursor pass, so a list position finds both the row's display data and its database id.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;
import evmedex.kembangin.utils.DataBaseHelper;

public class DaftarLagu extends Activity {

	/**
	 * These six strings are read from the starting intent's extras in onCreate and copied into
	 * every outgoing intent, so they travel from screen to screen.
	 */
	String album,jadwal,lagu,profil,apps,strDoNothing;

	/**
	 * Row maps that back the adapter. Index i here describes the same song as index i in
	 * lstIDLagu.
	 */
	ArrayList<HashMap<String, String>> strLagu;
	/**
	 * Database ids appended in cursor order by getDaftarLagu. Only onCreate calls it, so each
	 * entry lines up one-to-one with a row of strLagu.
	 */
	List<Integer> lstIDLagu = new ArrayList<Integer>();

	int intAlbum = -999;
	/**
	 * The default "LAGU" is replaced in onCreate by the "strAsal" extra, which is null if the
	 * intent lacks that key.
	 */
	String strAsal = "LAGU", strTahun = "", strGenre = "", strLengthAlbum = "",
			strLabel = "", strNamaAlbum = "", strImg = "";

	ListView lvLagu;
	ImageView ivAlbum;
	TextView txtInfo;
	Button btnBack;
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daftarlagu);

		adView = (AdView)this.findViewById(R.id.adViewIklan);

		lvLagu = (ListView) findViewById(R.id.lvLagu);
		btnBack = (Button) findViewById(R.id.btnBack);
		
		// getExtras returns null when the intent carries no extras, and the getString calls below
		// would then throw, so callers must always send extras.
		Bundle extras = getIntent().getExtras();
		strAsal = extras.getString("strAsal");
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onBackPressedMethod. change Intent/activity and send data
				finish();

				// finish only marks this activity to close, so the view's context is still usable
				// for building and starting the intent.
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

		// -999 is the sentinel that getDaftarLagu treats as "no album filter", so every song is
		// loaded.
		strLagu = getDaftarLagu(-999);
		// SimpleAdapter binds each "judul" value to the text view. For the image view it parses
		// the "img" string as a drawable resource id.
		SimpleAdapter aaDLagu = new SimpleAdapter(this, strLagu,
				R.layout.custom_listview_imgtext, new String[] { "img", "judul" },
				new int[] { R.id.ivData, R.id.tvData });
		lvLagu.setAdapter(aaDLagu);

		lvLagu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {

				// Position indexes both parallel lists. For example, tapping the third row
				// (position 2) sends the id and details of the third cursor row.
				int intIDLagu = lstIDLagu.get(position);

				Intent myIntent = new Intent(view.getContext(),
						LirikLagu.class);

				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
			
				// Always sends "LAGU" here, whatever strAsal this screen itself received.
				myIntent.putExtra("strAsal", "LAGU");
				myIntent.putExtra("intLagu", intIDLagu);
				myIntent.putExtra("strJudul", strLagu.get(position)
						.get("judul"));
				myIntent.putExtra("strPengarang", strLagu.get(position)
						.get("pengarang"));
				myIntent.putExtra("strLengthLagu", strLagu.get(position)
						.get("length"));
				myIntent.putExtra("strLirik", strLagu.get(position)
						.get("lirik"));
				myIntent.putExtra("strVideo", strLagu.get(position)
						.get("video"));
			
				// Finishing before starting removes this list from the back stack, so leaving the
				// lyrics screen does not return here.
				finish();

				startActivity(myIntent);
			}
		});
		
		//aktifkan iklan dari google adMob
		AdRequest adReq = new AdRequest();
		adView.loadAd(adReq);
	}

	/**
	 * Queries the lagu table. An idAlbum of -999 loads all rows; any other value keeps only rows
	 * whose album column equals it. Each returned map holds keys img, judul, pengarang, length,
	 * lirik and video. As a side effect, each row's id_lagu is appended to lstIDLagu.
	 */
	public ArrayList<HashMap<String, String>> getDaftarLagu(int idAlbum) {
		Log.i(getClass().getSimpleName(), "request getDaftarLagu Lagu.java ke db");
		final ArrayList<HashMap<String, String>> lstIDNama = new ArrayList<HashMap<String, String>>();

		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper.open();

		try {
			Cursor curNama;
			if (idAlbum == -999) {
				curNama = myDbHelper.selectAll("lagu", new String[] {
						"id_lagu", "judul", "album", "pengarang", "length",
						"lirik", "video" }, null, "judul ASC");
			} else {
				// idAlbum is an int, so the concatenated filter can only hold digits and a minus
				// sign.
				curNama = myDbHelper.selectAll("lagu", new String[] {
						"id_lagu", "judul", "album", "pengarang", "length",
						"lirik", "video" }, "album=" + idAlbum, "judul ASC");
			}

			// moveToFirst is false for an empty result, so the method returns an empty list and
			// adds nothing to lstIDLagu.
			if (curNama.moveToFirst()) {
				lstIDNama.clear();
				do {
					// Column indexes follow the projection order: 0 is id_lagu, 1 judul, 3
					// pengarang, 4 length, 5 lirik and 6 video. Column 2 (album) is fetched but
					// never read.
					Log.i(getClass().getSimpleName(), "DaftarLagu.java, id: "
							+ curNama.getString(0) + " _ nama: "
							+ curNama.getString(1));

					final HashMap<String, String> temp = new HashMap<String, String>();
					// The resource id is stored as a String because the adapter's data maps hold
					// only String values.
					temp.put("img", String.valueOf(R.drawable.songlist));
					temp.put("judul", curNama.getString(1));
					temp.put("pengarang", curNama.getString(3));
					temp.put("length", curNama.getString(4));
					temp.put("lirik", curNama.getString(5));
					temp.put("video", curNama.getString(6));
					lstIDNama.add(temp);

					// Added in the same iteration as the row map, which keeps the two lists
					// index-aligned.
					lstIDLagu.add(curNama.getInt(0));
				} while (curNama.moveToNext());
			}

			// The cursor is closed before the helper so that no open cursor outlives its database
			// connection.
			if (curNama != null && !curNama.isClosed()) {
				curNama.close();
			}

			myDbHelper.close();
			return lstIDNama;
		} catch (SQLException sqle) {
			// Rethrows unchanged, so a query failure propagates out of onCreate.
			throw sqle;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes this screen and opens MainPage with the forwarded strings. Control
		// still reaches super.onKeyDown afterwards, for this key as for all others.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("Setting", "onKeyDown Called");
			finish();
			Intent myIntent = new Intent(getApplicationContext(),
					MainPage.class);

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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}
	
	/**
	 * Each known item starts its target screen with the same six forwarded strings and then
	 * finishes this one. Here startActivity comes before finish, the reverse of the click
	 * handlers.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;

		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mnuMerchandise:
			i = new Intent(getApplicationContext(), Merchandise.class);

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
		// Reopens this same screen as a fresh instance. It is the only menu case that also sets
		// strAsal, always to "LAGU".
		case R.id.mnuLagu:
			i = new Intent(getApplicationContext(), DaftarLagu.class);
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
		}

		// Returns true for every item, including ids no case matches, so the selection is always
		// reported as handled.
		return true;
	}
}
