/*
 * Lists songs read from the local "lagu" table and opens the lyric screen for the song the user
 * taps. onCreate reads the navigation extras and picks a mode. When strAsal is "ALBUM" it shows an
 * album header and only that album's songs; otherwise it shows every song. getDaftarLagu fills the
 * adapter rows and, in the same loop, appends each song id to lstIDLagu, so a list position maps
 * to a song id. Every screen change here forwards the same six passthrough extras and finishes
 * this activity, so the next screen is started fresh rather than resumed.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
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

public class DaftarLaguNoAlbum extends Activity {
	TextView txtInfo;
	ImageView ivAlbum;
	
	ListView lvLagu;
	/**
	 * Adapter rows, one map per song with keys img, judul, pengarang, length, lirik and video; row
	 * i matches entry i of lstIDLagu.
	 */
	ArrayList<HashMap<String, String>> strLagu;
	Button btnBack;
	
	/**
	 * Song ids in the same order as the strLagu rows, appended by getDaftarLagu as each row is
	 * built.
	 */
	List<Integer> lstIDLagu = new ArrayList<Integer>();
	
    /**
     * These six strings come from the extras and are handed on unchanged to every screen this
     * activity starts.
     */
    String strDoNothing;
    String album;
    String jadwal;
    String lagu;
    String profil;
    String apps;
    
    /**
     * -999 is the value getDaftarLagu takes as "no album filter"; it changes only when album mode
     * reads intAlbum from the extras.
     */
    int intAlbum = -999;
    String strTahun = "";
    String strGenre = "";
    String strLengthAlbum = "";
    String strLabel = "";
    String strNamaAlbum = "";
    String strImg = "";
    
    /**
     * "ALBUM" selects album mode, with DaftarAlbum as the back target; any other value selects the
     * full list, with MainPage as the back target.
     */
    String strAsal = "LAGU";
    
    private AdView adView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_daftarlagunoalbum);
	
        adView = (AdView) this.findViewById(R.id.adViewIklan);
		txtInfo = (TextView) findViewById(R.id.txtInfo);
		ivAlbum = (ImageView) findViewById(R.id.ivAlbum);
		lvLagu = (ListView) findViewById(R.id.lvLagu);

		btnBack = (Button) findViewById(R.id.btnBack);
		
        // The extras are read without checks, so the starting intent must carry them, including
        // strAsal.
        Bundle extras = getIntent().getExtras(); 
        strAsal = extras.getString("strAsal");
        strDoNothing = extras.getString("strDoNothing");
        album = extras.getString("album");
        jadwal = extras.getString("jadwal");
        lagu = extras.getString("lagu");
        profil = extras.getString("profil");
        apps = extras.getString("apps");
        
		if (strAsal.equals("ALBUM")) {
			intAlbum = extras.getInt("intAlbum");
			strTahun = extras.getString("strTahun");
			strGenre = extras.getString("strGenre");
			strLengthAlbum = extras.getString("strLengthAlbum");
			strLabel = extras.getString("strLabel");
			strNamaAlbum = extras.getString("strNamaAlbum");
			strImg = extras.getString("strImg");

			// The header is HTML rendered by Html.fromHtml: the b tags bold each label and br
			// starts a new line, while the album values are inserted as they are.
			String infoAlbum = "<b>Nama Album:</b> " + strNamaAlbum + "<br>";
			infoAlbum += "<b>Tahun:</b> " + strTahun + "<br>";
			infoAlbum += "<b>Genre:</b> " + strGenre + "<br>";
			infoAlbum += "<b>Length:</b> " + strLengthAlbum + "<br>";
			infoAlbum += "<b>Label:</b> " + strLabel + "<br>";
			// In album mode the back button returns to the album list, forwarding the passthrough
			// extras but not the album details.
			btnBack.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
					Intent myIntent = new Intent(v.getContext(),
							DaftarAlbum.class);
					myIntent.putExtra("album", album);
					myIntent.putExtra("jadwal", jadwal);
					myIntent.putExtra("lagu", lagu);
					myIntent.putExtra("profil", profil);
					myIntent.putExtra("apps", apps);
					myIntent.putExtra("strDoNothing", strDoNothing);
					startActivity(myIntent);
				}
			});
			// The album header is shown only in album mode.
			ivAlbum.setVisibility(View.VISIBLE);
			txtInfo.setVisibility(View.VISIBLE);
    	    // strImg holds the name of a drawable; getIdentifier looks it up in this package and
    	    // returns 0 when no drawable has that name.
    	    Resources res = getResources(); 
    	    int resID = res.getIdentifier(strImg , "drawable", getPackageName());
    	    ivAlbum .setImageResource(resID); 
			txtInfo.setText(Html.fromHtml(infoAlbum));
			// The album id from the extras becomes the album=<id> filter in getDaftarLagu.
			strLagu = this.getDaftarLagu(intAlbum);

		}
		else {
			btnBack.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
					Intent myIntent = new Intent(v.getContext(),
							MainPage.class);
					myIntent.putExtra("album", album);
					myIntent.putExtra("jadwal", jadwal);
					myIntent.putExtra("lagu", lagu);
					myIntent.putExtra("profil", profil);
					myIntent.putExtra("apps", apps);
					myIntent.putExtra("strDoNothing", strDoNothing);
					startActivity(myIntent);
				}
			});
			// The header views stay hidden but keep their layout space.
			txtInfo.setVisibility(View.INVISIBLE);
			ivAlbum.setVisibility(View.INVISIBLE);
			// Passing -999 requests every song with no album filter.
			strLagu = this.getDaftarLagu(-999);
		}
		
	    // SimpleAdapter binds "img" (a drawable id stored as a string) to ivData and "judul" to
	    // tvData. The other keys in each row are not shown and serve only the click handler.
	    SimpleAdapter aaDLagu = new SimpleAdapter(this, strLagu, R.layout.custom_listview_imgtext,
				   new String[]{"img", "judul"}, 
				   new int[]{R.id.ivData, R.id.tvData});
		lvLagu.setAdapter(aaDLagu);
		
		lvLagu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				// One position indexes both lstIDLagu and strLagu, because getDaftarLagu adds to
				// both lists in the same loop step.
				int intIDLagu = lstIDLagu.get(position);
				
				Intent myIntent = new Intent(v.getContext(),
						LirikLagu.class);
				
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
				
				// In album mode the album details are passed on so LirikLagu can return to this
				// screen in the same mode; otherwise only the "LAGU" origin is sent.
				if (strAsal.equals("ALBUM")) {
					myIntent.putExtra("strAsal", "ALBUM");
					myIntent.putExtra("intAlbum", intAlbum);
					myIntent.putExtra("strNamaAlbum", strNamaAlbum);
					myIntent.putExtra("strTahun", strTahun);
					myIntent.putExtra("strGenre", strGenre);
					myIntent.putExtra("strLengthAlbum", strLengthAlbum);
					myIntent.putExtra("strLabel", strLabel);
					myIntent.putExtra("strImg", strImg);
				}
				else {
					myIntent.putExtra("strAsal", "LAGU");
				}
				//id_lagu, judul, album, pengarang, length, lirik, video
				myIntent.putExtra("intLagu", intIDLagu);
				// The song fields come from the row map built at load time, so opening a song
				// needs no new query.
				myIntent.putExtra("strJudul", strLagu.get(position).get("judul"));
				myIntent.putExtra("strPengarang", strLagu.get(position).get("pengarang"));
				myIntent.putExtra("strLengthLagu", strLagu.get(position).get("length"));
				myIntent.putExtra("strLirik", strLagu.get(position).get("lirik"));
				myIntent.putExtra("strVideo", strLagu.get(position).get("video"));
				
				// This screen finishes before the lyric screen starts, so it is not left on the
				// back stack.
				finish();
				startActivity(myIntent);
			}
			
		}); 

        // The ad request is issued last, after the list is already bound.
        adView.loadAd(new AdRequest());
	}

     /**
      * Returns one row per song in the lagu table, sorted by title ascending. An idAlbum of -999
      * selects all songs; any other value adds the where clause album=<idAlbum>, e.g.
      * getDaftarLagu(2) uses "album=2". An empty result gives an empty list and adds no ids.
      */
     public ArrayList<HashMap<String, String>> getDaftarLagu(int idAlbum){
    	 Log.i(getClass().getSimpleName(), "request getDaftarLagu Lagu.java ke db");
    	 
    	 ArrayList<HashMap<String, String>> lstIDNama = new ArrayList<HashMap<String, String>>();
    	 DataBaseHelper myDbHelper = new DataBaseHelper(this);
    	 
    	 // The database is opened before the query and closed only after the cursor has been read
    	 // and closed.
    	 myDbHelper.open();
    	 
    	try{
    		Cursor curNama;
        	if (idAlbum == -999) {
        	 	curNama= myDbHelper.selectAll("lagu", new String[]{"id_lagu", "judul", "album", "pengarang", "length", "lirik", "video"}, null, "judul ASC");
        	}
        	else {
            	// idAlbum is an int, so the concatenated where clause can hold only digits and an
            	// optional minus sign.
            	curNama= myDbHelper.selectAll("lagu", new String[]{"id_lagu", "judul", "album", "pengarang", "length", "lirik", "video"}, "album="+idAlbum, "judul ASC");
        	}	             
          	// moveToFirst returns false on an empty result, which skips the loop entirely.
          	if (curNama.moveToFirst()) {
                 lstIDNama.clear();
                 do {
                     Log.i(getClass().getSimpleName(), "DaftarLagu.java, id: "+curNama.getString(0)+" _ nama: "+curNama.getString(1));
                     HashMap<String, String> temp= new HashMap<String, String>();
                     // Every row gets the same songlist icon, stored as a string because the row
                     // maps hold only strings; SimpleAdapter parses a numeric string as an image
                     // resource id.
                     temp.put("img",String.valueOf(R.drawable.songlist));
                     // Indexes follow the projection order: 0 id_lagu, 1 judul, 2 album, 3
                     // pengarang, 4 length, 5 lirik, 6 video. The album column is selected but not
                     // stored.
                     temp.put("judul", curNama.getString(1));
                     temp.put("pengarang", curNama.getString(3));
                     temp.put("length", curNama.getString(4));
                     temp.put("lirik", curNama.getString(5));
                     temp.put("video", curNama.getString(6));
                     lstIDNama.add(temp);
                     // The id goes into the parallel list rather than the map, which keeps the two
                     // lists the same length.
                     lstIDLagu.add(curNama.getInt(0));
                } while (curNama.moveToNext());
             }
             	
       		if (curNama != null && !curNama.isClosed()) {
       			curNama.close();
       		}

       		myDbHelper.close();
       	} catch(SQLException sqle){
               throw sqle;
       	}
    	 
    	return lstIDNama;
     }
     
     @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back finishes this screen and opens its parent. super.onKeyDown still runs afterwards,
		 // for the back key and for every other key.
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Log.d("Setting", "onKeyDown Called");
			 finish();
			 Intent myIntent;
			 // The choice of parent follows the same strAsal rule as the back button.
			 if (strAsal.equals("ALBUM")) {
		    	 myIntent = new Intent(getApplicationContext(), 
		    				DaftarAlbum.class);		 
			 }else {
		    	 myIntent = new Intent(getApplicationContext(), 
		    				 MainPage.class);
			 }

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
 		// Inflates the shared options menu; returning true lets the menu be shown.
 		MenuInflater inflater = getMenuInflater();
 		inflater.inflate(R.menu.menu_options, menu);
 		return true;
 	 }

 	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
		 // Each handled entry starts its screen with the six passthrough extras and then finishes
		 // this activity.
		 Intent i;
         switch(item.getItemId()) {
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
	         case R.id.mnuLagu:	      
	        	 // This is the only entry that also sends strAsal, set to "LAGU".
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
	             break;	          case R.id.mnuAbout:	      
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
         // The method returns true for every item, including ids the switch does not match, so
         // each selection is reported as handled.
         return true;
    }
}
