/*
 * Shows one profile, chosen by the integer id in the starting intent, with a header, a title,
 * HTML-formatted details and a large picture. onCreate first reads the id and the pass-through
 * extras. It then calls getDetailProfil, which reads a single row from the "profil" table through
 * DataBaseHelper into a map, and only then fills the views from that map. The back button and the
 * hardware back key both reopen CoboyJunior. The options menu opens the other screens, forwarding
 * the same extras in every case, and finishes this activity.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;
import evmedex.kembangin.utils.DataBaseHelper;

public class Profile extends Activity {
	Button btnBack;
	TextView tvHeader;
    TextView strTitle;
    TextView strInfo;
    ImageView ivFoto;
    private AdView adView;
    
    /**
     * Received from the starting intent and forwarded unchanged to every screen this one opens.
     */
    String album;
    String jadwal;
    String lagu;
    String profil;
    String apps;
    String strDoNothing;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        adView = (AdView)this.findViewById(R.id.adViewIklan);
        HashMap<String, String> hsMap = new HashMap<String, String>();
        
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so a missing id queries id_profil=0.
		int intProfil = extras.getInt("intProfil");
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		// Must run before the views are filled, because every label and the picture come from this
		// map.
		hsMap = getDetailProfil(intProfil);
		
		tvHeader = (TextView) findViewById(R.id.tvHeader);
        strTitle = (TextView) findViewById(R.id.strTitle);
        strInfo = (TextView) findViewById(R.id.strInfo);
        ivFoto = (ImageView) findViewById(R.id.ivFoto);
		btnBack = (Button) findViewById(R.id.btnBack);
		
        int resID;
        
        // The map holds "nama", "detail", "twitter" and "tipe" only when a matching row was found.
        // If none matched it is empty, and each get below returns null.
        tvHeader.setText("Profil: " + hsMap.get("nama").toString());
        // A "tipe" of exactly "non" adds the " [Eks Cherrybelle]" suffix to the title. Any other
        // value shows the bare name.
        if (hsMap.get("tipe").toString().equals("non")) {
        	strTitle.setText(hsMap.get("nama").toString() + " [Eks Cherrybelle]");
        } else {
        	strTitle.setText(hsMap.get("nama").toString());
        }
        
        // The detail column is stored as HTML, and fromHtml turns its tags into styled text for
        // the TextView.
        strInfo.setText(Html.fromHtml(hsMap.get("detail").toString()));
        // drawable is looked up by the lower-cased name plus "_big"
        resID = getResources().getIdentifier(hsMap.get("nama").toLowerCase() + "_big", "drawable", getPackageName());
        ivFoto.setImageResource(resID);
		
        btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// finish does not stop this handler, so CoboyJunior is still started with the
				// forwarded extras.
				finish();
				Intent iNew = new Intent(view.getContext(), CoboyJunior.class);
				   iNew.putExtra("album", album);
				   iNew.putExtra("jadwal", jadwal);
				   iNew.putExtra("lagu", lagu);
				   iNew.putExtra("profil", profil);
				   iNew.putExtra("apps", apps);
				   iNew.putExtra("strDoNothing", strDoNothing);
				startActivity(iNew);
			}
		});
        
        // The ad is requested after the views are filled. onDestroy releases it.
        adView.loadAd(new AdRequest()); 
    }
    
	/**
	 * Opens the database, selects the rows whose id_profil equals idProfil, and copies columns 1
	 * to 4 into a map under fixed keys. Column indexes follow the order of the column array passed
	 * to selectAll, with index 0 being id_profil, which is only logged.
	 */
	public HashMap<String, String> getDetailProfil(int idProfil) {
		Log.i(getClass().getSimpleName(), "request getDetailProfil Profile.java ke db");
		HashMap<String, String> temp = new HashMap<String, String>();
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		
		myDbHelper.open();
		try {
			// The filter is built by concatenating the int, so only a numeric id can reach the
			// query text.
			Cursor curNama = myDbHelper.selectAll("profil", new String[] {"id_profil", "nama", "detail", "twitter", "tipe"}, "id_profil=" + idProfil, "id_profil ASC");
			
			if (curNama.moveToFirst()) {
				// Every matching row writes to the same four keys, so if several rows share the
				// id, the last one read is the one returned.
				do {
					Log.i(getClass().getSimpleName(), "Cherrybelle.java, id: " + curNama.getString(0) + " _ nama: " + curNama.getString(1));
					temp.put("nama", curNama.getString(1));
					temp.put("detail", curNama.getString(2));
					temp.put("twitter", curNama.getString(3));
					temp.put("tipe", curNama.getString(4));
				} while (curNama.moveToNext());
				
			}
			// The cursor is closed before the helper, and only when it is still open.
			if (curNama != null && !curNama.isClosed()) {
				curNama.close();
			}
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// The map is empty when no row matched, and the caller must handle that.
		return temp;
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same destination and extras as btnBack, so both ways back lead to CoboyJunior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Setting", "onKeyDown Called");
        	finish();
        	Intent myIntent = new Intent(getApplicationContext(), CoboyJunior.class);		  	
        	myIntent.putExtra("album", album);
        	myIntent.putExtra("jadwal", jadwal);
        	myIntent.putExtra("lagu", lagu);
        	myIntent.putExtra("profil", profil);
        	myIntent.putExtra("apps", apps);
        	myIntent.putExtra("strDoNothing", strDoNothing);
			startActivity(myIntent);
        }
        // The key event still reaches the superclass after CoboyJunior has been started.
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Every handled case builds an intent with the same six pass-through extras, starts it,
		// and then finishes this profile screen.
		switch (item.getItemId()) 
		{
		case R.id.mnuProfil:
			Intent niProfil = new Intent(getApplicationContext(), CoboyJunior.class);
				   niProfil.putExtra("album", album);
				   niProfil.putExtra("jadwal", jadwal);
				   niProfil.putExtra("lagu", lagu);
				   niProfil.putExtra("profil", profil);
				   niProfil.putExtra("apps", apps);
				   niProfil.putExtra("strDoNothing", strDoNothing);
				   startActivity(niProfil);
			finish();
			break;
			
		case R.id.mnuAlbum:
			Intent niAlbum = new Intent(getApplicationContext(), DaftarAlbum.class);
				   niAlbum.putExtra("album", album);
				   niAlbum.putExtra("jadwal", jadwal);
				   niAlbum.putExtra("lagu", lagu);
				   niAlbum.putExtra("profil", profil);
				   niAlbum.putExtra("apps", apps);
				   niAlbum.putExtra("strDoNothing", strDoNothing);
				   startActivity(niAlbum);
			finish();
			break;
			
		case R.id.mnuLagu:
			Intent niLagu = new Intent(getApplicationContext(), DaftarLagu.class);
				   // The song list is the only target that also receives an origin value, "LAGU".
				   niLagu.putExtra("strAsal", "LAGU");
				   niLagu.putExtra("album", album);
				   niLagu.putExtra("jadwal", jadwal);
				   niLagu.putExtra("lagu", lagu);
				   niLagu.putExtra("profil", profil);
				   niLagu.putExtra("apps", apps);
				   niLagu.putExtra("strDoNothing", strDoNothing);
				   startActivity(niLagu);
			finish();
			break;
			
		case R.id.mnuJadwal:
			Intent niJadwal = new Intent(getApplicationContext(), Jadwal.class);
				   niJadwal.putExtra("album", album);
				   niJadwal.putExtra("jadwal", jadwal);
				   niJadwal.putExtra("lagu", lagu);
				   niJadwal.putExtra("profil", profil);
				   niJadwal.putExtra("apps", apps);
				   niJadwal.putExtra("strDoNothing", strDoNothing);
				   startActivity(niJadwal);
			finish();
			break;
			
		case R.id.mnuFoto:
			Intent niFoto = new Intent(getApplicationContext(), Foto.class);
				   niFoto.putExtra("album", album);
				   niFoto.putExtra("jadwal", jadwal);
				   niFoto.putExtra("lagu", lagu);
				   niFoto.putExtra("profil", profil);
				   niFoto.putExtra("apps", apps);
				   niFoto.putExtra("strDoNothing", strDoNothing);
				   startActivity(niFoto);
			finish();
			break;
			
		case R.id.mnuVideo:
			Intent niVideo = new Intent(getApplicationContext(), DaftarVideo.class);
				   niVideo.putExtra("album", album);
				   niVideo.putExtra("jadwal", jadwal);
				   niVideo.putExtra("lagu", lagu);
				   niVideo.putExtra("profil", profil);
				   niVideo.putExtra("apps", apps);
				   niVideo.putExtra("strDoNothing", strDoNothing);
				   startActivity(niVideo);
			finish();
			break;
			
		case R.id.mnuFacebook:
			Intent niFacebook = new Intent(getApplicationContext(), Facebook.class);
				   niFacebook.putExtra("album", album);
				   niFacebook.putExtra("jadwal", jadwal);
				   niFacebook.putExtra("lagu", lagu);
				   niFacebook.putExtra("profil", profil);
				   niFacebook.putExtra("apps", apps);
				   niFacebook.putExtra("strDoNothing", strDoNothing);
				   startActivity(niFacebook);
			finish();
			break;
			
		case R.id.mnuTwitter:
			Intent niTwitter = new Intent(getApplicationContext(), Twitter.class);
				   niTwitter.putExtra("album", album);
				   niTwitter.putExtra("jadwal", jadwal);
				   niTwitter.putExtra("lagu", lagu);
				   niTwitter.putExtra("profil", profil);
				   niTwitter.putExtra("apps", apps);
				   niTwitter.putExtra("strDoNothing", strDoNothing);
				   startActivity(niTwitter);
			finish();
			break;
			
		case R.id.mnuIklan:
			Intent niIklan = new Intent(getApplicationContext(), IklanBaris.class);
				   niIklan.putExtra("album", album);
				   niIklan.putExtra("jadwal", jadwal);
				   niIklan.putExtra("lagu", lagu);
				   niIklan.putExtra("profil", profil);
				   niIklan.putExtra("apps", apps);
				   niIklan.putExtra("strDoNothing", strDoNothing);
				   startActivity(niIklan);
			finish();
			break;
			
		case R.id.mnuFavorit:
			Intent niFavorit = new Intent(getApplicationContext(), DaftarFavorit.class);
				   niFavorit.putExtra("album", album);
				   niFavorit.putExtra("jadwal", jadwal);
				   niFavorit.putExtra("lagu", lagu);
				   niFavorit.putExtra("profil", profil);
				   niFavorit.putExtra("apps", apps);
				   niFavorit.putExtra("strDoNothing", strDoNothing);
				   startActivity(niFavorit);
			finish();
			break;
			
		case R.id.mnuBerita:
			Intent niBerita = new Intent(getApplicationContext(), DaftarBerita.class);
				   niBerita.putExtra("album", album);
				   niBerita.putExtra("jadwal", jadwal);
				   niBerita.putExtra("lagu", lagu);
				   niBerita.putExtra("profil", profil);
				   niBerita.putExtra("apps", apps);
				   niBerita.putExtra("strDoNothing", strDoNothing);
				   startActivity(niBerita);
			finish();
			break;
			
		case R.id.mnuMore:
			Intent niMore = new Intent(getApplicationContext(), DaftarApps.class);
				   niMore.putExtra("album", album);
				   niMore.putExtra("jadwal", jadwal);
				   niMore.putExtra("lagu", lagu);
				   niMore.putExtra("profil", profil);
				   niMore.putExtra("apps", apps);
				   niMore.putExtra("strDoNothing", strDoNothing);
				   startActivity(niMore);
			finish();
			break;
			
		case R.id.mnuMerchandise:
			Intent niMerchandise = new Intent(getApplicationContext(), Merchandise.class);
				   niMerchandise.putExtra("album", album);
				   niMerchandise.putExtra("jadwal", jadwal);
				   niMerchandise.putExtra("lagu", lagu);
				   niMerchandise.putExtra("profil", profil);
				   niMerchandise.putExtra("apps", apps);
				   niMerchandise.putExtra("strDoNothing", strDoNothing);
				   startActivity(niMerchandise);
			finish();
			break;
			
		case R.id.mnuAbout:
			Intent niAbout = new Intent(getApplicationContext(), About.class);
				   niAbout.putExtra("album", album);
				   niAbout.putExtra("jadwal", jadwal);
				   niAbout.putExtra("lagu", lagu);
				   niAbout.putExtra("profil", profil);
				   niAbout.putExtra("apps", apps);
				   niAbout.putExtra("strDoNothing", strDoNothing);
				   startActivity(niAbout);
			finish();
			break;
		}
		// Reports the item as handled even when its id matched no case.
		return true;
	}
    
	@Override
	public void onDestroy() {
	  // The null check covers a layout without the ad view. The ad is destroyed before the
	  // superclass tears the activity down.
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}	
	
}
