/*
 * Shows the rows of the profil table as a list of names with small images, and opens Profile for
 * the tapped row. onCreate reads six string extras (strDoNothing, album, jadwal, lagu, profil,
 * apps) and every screen launched from here gets them passed on unchanged. getDaftarProfil fills
 * both the adapter data and the parallel id list, so it must run before the click listener can
 * look up an id. The back button, the hardware back key and each menu choice close this activity
 * as they open the next screen.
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

public class CoboyJunior extends Activity{
	/**
	 * Adapter rows built by getDaftarProfil, each a map with the keys "id", "nama" and "img".
	 */
	ArrayList<HashMap<String, String>> strNama;
	/**
	 * Profile ids added in the same order as the rows of strNama, so a list position indexes
	 * straight into it. It is only appended to, never cleared.
	 */
	List<Integer> lstIDProfil = new ArrayList<Integer>();
	
	ListView lvProfile;
	Button btnBack;
	String strDoNothing, album, jadwal, lagu, profil, apps;
	
	private AdView adView;//untuk Iklan
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cherrybelle);
		// The launching intent must carry extras, because getExtras() is dereferenced with no
		// check.
		Bundle extras = getIntent().getExtras();
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album"); jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		adView = (AdView) findViewById(R.id.adViewIklan);
		lvProfile = (ListView) findViewById(R.id.lvProfile);
		btnBack = (Button) findViewById(R.id.btnBack);
		
		// The database read runs on the UI thread during onCreate, and it must finish before the
		// adapter is created.
		strNama = getDaftarProfil();
		// The "img" value is a drawable resource id stored as a string, and it is bound to ivData.
		// The "nama" value is bound to tvData.
		SimpleAdapter aaDProfil = new SimpleAdapter(this,
				strNama, R.layout.custom_listview_imgtext,
                new String[] {"img", "nama"}, new int[] { R.id.ivData, R.id.tvData});
		lvProfile.setAdapter(aaDProfil);
		lvProfile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// position matches the index in lstIDProfil because both lists were filled in the
				// same loop. With rows 3 and 7, tapping the second row sends intProfil 7.
				int intIDNama = lstIDProfil.get(position);
				// finish() only schedules this activity to close, so the code after it still runs
				// and starts Profile. The list is not left on the back stack.
				finish();
				Intent i = new Intent(view.getContext(), Profile.class);
				i.putExtra("album", album); i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				i.putExtra("intProfil", intIDNama);
				startActivity(i);				
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	finish();
            	Intent i = new Intent(v.getContext(), MainPage.class);
            	i.putExtra("album", album); i.putExtra("jadwal", jadwal);
				i.putExtra("lagu", lagu);i.putExtra("profil", profil);
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
            	startActivity(i);
            }
        });
		
		// An empty AdRequest with no targeting, loaded once per onCreate.
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
	}
	
	/**
	 * Returns an empty list when the table has no rows, leaving the ListView blank. The same call
	 * appends the matching ids to lstIDProfil as a side effect.
	 */
	public ArrayList<HashMap<String, String>> getDaftarProfil()
    {
    	if (BuildConfig.DEBUG) Log.i(getClass().getSimpleName(), "request getDaftarProfil Cherrybelle.java ke db");
    	ArrayList<HashMap<String, String>> lstIDNama = new ArrayList<HashMap<String,String>>();
        DataBaseHelper myDbHelper = new DataBaseHelper(this);
        myDbHelper.open(); 
        try
        {
            Cursor curNama = myDbHelper.selectAll("profil", new String[]{"id_profil", "nama"}, null, "id_profil ASC");
            
            // moveToFirst() is false for an empty result, which skips the loop. Entering the loop
            // here keeps do/while from reading a row that isn't there.
            if (curNama.moveToFirst())
            {
            	lstIDNama.clear();
		        do {
 	   	    		// Column 0 is read as the id and column 1 as the name, following the order of
 	   	    		// the column array passed to selectAll.
 	   	    		if (BuildConfig.DEBUG) Log.i(getClass().getSimpleName(), "Cherrybelle.java, id: "+ curNama.getString(0) +" _ nama: "+ curNama.getString(1));
 		        	HashMap<String, String> temp = new HashMap<String, String>();
 		            temp.put("id", curNama.getString(0));
 		            temp.put("nama", curNama.getString(1));
 		            // The image name is the lowercased name plus "_small", so "Abc" looks up the
 		            // drawable abc_small. getIdentifier returns 0 when no such drawable exists,
 		            // and that 0 is then stored as the string "0".
 		            temp.put("img", String.valueOf(getResources()
 	  		        		.getIdentifier(curNama.getString(1).toLowerCase()+"_small" , "drawable",getPackageName())));	
 		            lstIDNama.add(temp);
 		        	// Kept in step with lstIDNama.add just above, which is what keeps row
 		        	// positions and ids aligned.
 		        	lstIDProfil.add(curNama.getInt(0));
 	 		        } while (curNama.moveToNext());
 	 		    }
 	 		    // The cursor is closed before the helper, and only if it is still open.
 	 		    if (curNama != null && !curNama.isClosed())
 	 		    {
 	 		        curNama.close();
 	 		    }
        	myDbHelper.close();
            return lstIDNama;
        }
        catch (SQLException sqle)
        {
            // The exception is rethrown unchanged, so a database error propagates out of onCreate.
            throw sqle;
        }
    }
	//onKeyDown aka tombol keras
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back goes to MainPage with the same six extras rather than returning to whatever screen
        // came before.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Setting", "onKeyDown Called");
            finish(); //page sebelumnya
            Intent i= new Intent(getApplicationContext(),MainPage.class);
            i.putExtra("album", album); i.putExtra("jadwal", jadwal);
            i.putExtra("lagu", lagu);i.putExtra("profil", profil);
            i.putExtra("apps", apps);
            i.putExtra("strDoNothing", strDoNothing);
        	startActivity(i);        		       
        }
        // Reached for every key, including back after the redirect above, so the default handling
        // still runs.
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_options, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }   
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
      // Handle item selection
    	Intent i;
    	// Each case starts its screen with the six shared extras and then finishes this activity,
    	// so only the new screen stays on the stack.
    	switch (item.getItemId()){
    	  case R.id.mnuMerchandise:
  	          i= new Intent(getApplicationContext(),Merchandise.class);
  	          i.putExtra("album", album); i.putExtra("jadwal", jadwal);
  			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
  			  i.putExtra("apps", apps);
  			  i.putExtra("strDoNothing", strDoNothing);
  			  startActivity(i);
  			  finish();
  		      break;
    	  case R.id.mnuFavorit:
    		  i= new Intent(getApplicationContext(),DaftarFavorit.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
		      break; 
    	  case R.id.mnuBerita:
    		  i= new Intent(getApplicationContext(),DaftarBerita.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
		      break;
    	  case R.id.mnuProfil:
    		  // Restarts this same activity class, which reloads the profile list from the
    		  // database.
    		  i= new Intent(getApplicationContext(),CoboyJunior.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
    		  startActivity(i);
			  finish();
		      break; 
    	  case R.id.mnuAlbum:
    		  i= new Intent(getApplicationContext(),DaftarAlbum.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
		      break; 
    	  case R.id.mnuLagu:
    		  i= new Intent(getApplicationContext(),DaftarLagu.class);
    		  // Only the song list gets strAsal, set to "LAGU" here.
    		  i.putExtra("strAsal", "LAGU");
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
		      break;
    	  case R.id.mnuJadwal:
    		  i= new Intent(getApplicationContext(),Jadwal.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuFoto:
    		  i= new Intent(getApplicationContext(),Foto.class);	
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuVideo:
    		  i= new Intent(getApplicationContext(),DaftarVideo.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
    		  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuFacebook:
    		  i= new Intent(getApplicationContext(),Facebook.class);	
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuTwitter:
    		  i= new Intent(getApplicationContext(),Twitter.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
    		  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuIklan:
    		  i= new Intent(getApplicationContext(),IklanBaris.class);
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
    		  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuMore:	        
    		  i= new Intent(getApplicationContext(),DaftarApps.class);	
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
    		  break;
    	  case R.id.mnuAbout:	        
    		  i= new Intent(getApplicationContext(),About.class);	
    		  i.putExtra("album", album); i.putExtra("jadwal", jadwal);
			  i.putExtra("lagu", lagu);i.putExtra("profil", profil);
			  i.putExtra("apps", apps);
			  i.putExtra("strDoNothing", strDoNothing);
			  startActivity(i);
			  finish();
    		  break;
    	}
    	// true is returned for every item, including ids that match no case, which then do
    	// nothing.
    	return true;
    }
}
