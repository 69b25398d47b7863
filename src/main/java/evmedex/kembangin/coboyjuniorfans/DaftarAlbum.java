/*
 * Lists albums from the local database's album table, showing each row with a small drawable and
 * the name plus its year. Tapping a row opens DaftarLaguNoAlbum with that album's id and details.
 * The back button, the hardware back key and each handled menu choice open another screen and
 * finish this one. Six string extras read in onCreate are forwarded unchanged to every screen
 * started here. getDaftarAlbum fills lstIDAlbum and strNama in the same loop, so a list position
 * indexes both.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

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

public class DaftarAlbum extends Activity {
	ListView lvAlbum;
	Button btnBack;
	/**
	 * Album ids in the same order as the maps in strNama; onItemClick looks up the id by row
	 * position, so both lists must be appended together.
	 */
	List<Integer> lstIDAlbum = new ArrayList<Integer>();
	/**
	 * Row data for the adapter and for the detail extras; each map holds the keys nama, img,
	 * tahun, genre, length and label.
	 */
	ArrayList<HashMap<String, String>> strNama;
	/**
	 * Values received from the starting intent and passed on verbatim to whichever screen is
	 * opened next.
	 */
	String album, jadwal, lagu, profil, strDoNothing, apps;
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_daftaralbum);
	    adView = (AdView) findViewById(R.id.adViewIklan);
		// Expects the starting intent to carry extras; Intent.getExtras returns null when none
		// were put, and the getString calls below would then throw.
		Bundle extras = getIntent().getExtras();
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		lvAlbum = (ListView) findViewById(R.id.lvAlbum);
		btnBack = (Button) findViewById(R.id.btnBack);
		strNama = getDaftarAlbum();
		// SimpleAdapter binds "img" to the ImageView and "nama" to the text view. Because img
		// holds a resource id as a decimal string, the default binding sets it as an image
		// resource.
		SimpleAdapter aaAlbum = new SimpleAdapter(DaftarAlbum.this, strNama, R.layout.custom_listview_imgtext, new String[] { "img", "nama"}, new int[] {R.id.ivData, R.id.tvData});
		lvAlbum.setAdapter(aaAlbum);
		lvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView parent, View view, int position, long id) {
	        	// The position maps straight to lstIDAlbum because both lists were built in the
	        	// same row order.
	        	int intIDAlbum = lstIDAlbum.get(position);
				Intent myIntent = new Intent(view.getContext(), DaftarLaguNoAlbum.class);
				// Tags the launch with the source "ALBUM"; the Lagu menu entry sends "LAGU" under
				// the same key.
				myIntent.putExtra("strAsal", "ALBUM");
				myIntent.putExtra("intAlbum", intIDAlbum);
				myIntent.putExtra("strNamaAlbum", strNama.get(position).get("nama"));
				myIntent.putExtra("strTahun", strNama.get(position).get("tahun"));
				myIntent.putExtra("strGenre", strNama.get(position).get("genre"));
				myIntent.putExtra("strLengthAlbum", strNama.get(position).get("length"));
				myIntent.putExtra("strLabel", strNama.get(position).get("label"));
				myIntent.putExtra("strImg", strNama.get(position).get("img"));
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
		    	myIntent.putExtra("strDoNothing", strDoNothing);
				startActivity(myIntent);
				// Finishing here keeps this list off the back stack; returning goes through
				// explicit MainPage intents instead.
				finish();
			}
	    });
		btnBack.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 // finish only marks the activity to close, so starting MainPage afterwards in the
				 // same handler still works.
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
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Reads every album row ordered by id_album ascending and builds one map per row. It returns
	 * an empty list when the table has no rows. An SQLException is rethrown unchanged, skipping
	 * the close calls below.
	 */
	public ArrayList<HashMap<String, String>> getDaftarAlbum() {
		Log.i(this.getClass().getSimpleName(), "request getDaftarAlbum Cherrybelle.java ke db");
		ArrayList<HashMap<String, String>> lstIDNama = new ArrayList<HashMap<String, String>>();
		DataBaseHelper myDbHelper = new DataBaseHelper(DaftarAlbum.this);
		myDbHelper.open();
		Cursor curNama;
		try {
			// The column order fixes the cursor indices used below: 0 id_album, 1 nama, 2 tahun, 3
			// genre, 4 length, 5 label.
			curNama = myDbHelper.selectAll("album", new String[] { "id_album", "nama", "tahun", "genre", "length", "label" }, null, "id_album ASC");
			if (curNama.moveToFirst()) {
				lstIDNama.clear();
				do {
					Log.i(this.getClass().getSimpleName(), "Album.java, id: " + curNama.getString(0) + " _ nama: " + curNama.getString(1));
					HashMap<String, String> temp = new HashMap<String, String>();
					
					// tahun must not be SQL NULL, since getString would return null and equals
					// would throw. An empty year shows the bare name; for example, nama "A" with
					// tahun "T" becomes "A (T)".
					if (curNama.getString(2).equals("")) {
						temp.put("nama", curNama.getString(1));
					} else {
						temp.put("nama", curNama.getString(1) + " (" + curNama.getString(2) + ")");
					}
					// Builds the drawable name from the lowercased id; id 3 gives "album3_small".
					// getIdentifier returns 0 when no such drawable exists, so the stored value is
					// then "0".
					temp.put("img", "" + getResources().getIdentifier("album" + curNama.getString(0).toLowerCase() + "_small", "drawable", getPackageName()));
					temp.put("tahun", curNama.getString(2));
					temp.put("genre", curNama.getString(3));
					temp.put("length", curNama.getString(4));
					temp.put("label", curNama.getString(5));
					
					lstIDNama.add(temp);
					// Appended in the same iteration as the map, keeping the id list aligned with
					// strNama.
					lstIDAlbum.add(curNama.getInt(0));
					
					Log.i("DaftarAlbum", "album" + curNama.getString(0).toLowerCase() + "_small");
				} while (curNama.moveToNext());
			}
			
			// The cursor is closed before the helper that produced it.
			if (curNama != null && !curNama.isClosed()) {
				curNama.close();
			}
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		}
		return lstIDNama;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // On back, MainPage is opened with the forwarded extras. The event still goes to
        // super.onKeyDown, which handles back by finishing the activity, already requested here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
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
        }

        return super.onKeyDown(keyCode, event);
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        // Every screen option comes from menu_options; returning true makes the menu show.
        menuInflater.inflate(R.menu.menu_options, menu);
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item starts its target with the six forwarded extras and then finishes this
		// screen.
		switch (item.getItemId()) {
		case R.id.mnuProfil: {
			Intent i = new Intent(getApplicationContext(), CoboyJunior.class);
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

		case R.id.mnuAlbum: {
			Intent i = new Intent(getApplicationContext(),
					DaftarAlbum.class);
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
		
		case R.id.mnuBerita: {
			Intent i = new Intent(getApplicationContext(),
					DaftarBerita.class);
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
		
		case R.id.mnuLagu: {
			Intent i = new Intent(getApplicationContext(),
					DaftarLagu.class);
			// Unlike the other menu targets, DaftarLagu also receives a source tag, here "LAGU".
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
		}
		
		case R.id.mnuJadwal: {
			Intent i = new Intent(getApplicationContext(), Jadwal.class);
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
		
		case R.id.mnuMerchandise: {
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
		}
		
		case R.id.mnuFavorit: {
			Intent i = new Intent(getApplicationContext(), DaftarFavorit.class);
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
		
		case R.id.mnuFoto: {
			Intent i = new Intent(getApplicationContext(), Foto.class);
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
		
		case R.id.mnuVideo: {
			Intent i = new Intent(getApplicationContext(), DaftarVideo.class);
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
		
		case R.id.mnuFacebook: {
			Intent i = new Intent(getApplicationContext(), Facebook.class);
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
		
		case R.id.mnuTwitter: {
			Intent i = new Intent(getApplicationContext(), Twitter.class);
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
		
		case R.id.mnuIklan: {
			Intent i = new Intent(getApplicationContext(), IklanBaris.class);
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
		
		case R.id.mnuMore: {
			Intent i = new Intent(getApplicationContext(), DaftarApps.class);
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
		
		case R.id.mnuAbout: {
			Intent i = new Intent(getApplicationContext(), About.class);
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
		}

		// Returns true for every item, including ids no case matches, so unmatched items are
		// reported as handled without any action.
		return true;
	}
}
