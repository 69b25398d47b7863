/*
 * Lists the user's saved favourite videos and lets each one be watched or removed. onCreate reads
 * six navigation strings from the launching intent, then fills the list through getDaftarFavorit,
 * which copies every row of the favorit table into three parallel lists that back a LazyAdapter. A
 * long press opens a context menu: watching passes the selected row's video value and title to
 * NontonVideo, and deleting asks for confirmation before calling deleteFavorit and reloading.
 * Every screen change starts the target activity with the same six strings and finishes this one.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import evmedex.kembangin.imagethingy.ImageLoader;
import evmedex.kembangin.imagethingy.LazyAdapter;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;
import evmedex.kembangin.utils.DataBaseHelper;

/**
 * Holds no list state across restarts; the three lists are rebuilt from the database each time
 * getDaftarFavorit runs.
 */
public class DaftarFavorit extends Activity{
	private AdView adView;
	Button btnBack;
	ListView lvVideo;
	
	//trik passing intent all Acts
	String strDoNothing, album, jadwal, lagu, profil, apps;
	//trik passing intent all Acts
	
	List<String> lstStrIdVideo = new ArrayList<String>();
	/**
	 * The three lists are parallel: index i in each belongs to the same favourite row, and a
	 * context-menu position indexes all of them.
	 */
	List<String> lstStrJudulVideo = new ArrayList<String>();
	/**
	 * Thumbnail sources for the adapter; they are passed to LazyAdapter in the same order as the
	 * titles.
	 */
	List<String> lstStrThumbVideo = new ArrayList<String>();
	
	/**
	 * Replaced with a new instance on every reload, so nothing should keep a reference to an older
	 * adapter.
	 */
	LazyAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daftarfavorit);
		adView = (AdView)this.findViewById(R.id.adViewIklan);
		
		//get data dari intent, untuk terpakai di menu options
		Bundle extras = getIntent().getExtras();
        // These six values are only carried along, never used here; each outgoing intent copies
        // them so the next screen can pass them on in turn.
        strDoNothing = extras.getString("strDoNothing");
        album = extras.getString("album");
        jadwal = extras.getString("jadwal");
        lagu = extras.getString("lagu");
        profil = extras.getString("profil");
        apps = extras.getString("apps");
		
		btnBack = (Button) findViewById(R.id.btnBack);
		lvVideo = (ListView) findViewById(R.id.lvVideo);
		
		// Without this registration a long press on a row would not open
		// menu_context_daftarfavorit, and watch and delete would be unreachable.
		registerForContextMenu(lvVideo);//contextmenu
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() runs before MainPage is started, so this screen leaves the back stack
				// rather than staying under the new one.
				finish();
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
		
		// Runs after lvVideo is found, because it sets the adapter on that view.
		getDaftarFavorit();
		
		lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// item dibuka lewat context menu
			}
		});
		
		// The ad request is made last, after the list is filled.
		adView.loadAd(new AdRequest());
	}
	
	@Override
	public void onDestroy() 
	{
	    // Detaches the adapter before the activity is torn down, so the list view no longer holds
	    // it.
	    lvVideo.setAdapter(null);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; any other key goes straight to the default handling
		// below.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{		
		    Log.d("Setting", "onKeyDown Called");
		    // Finishes this screen and opens MainPage with the six carried strings, then still
		    // passes the event to the superclass.
		    finish();
		    //kembali ke page MainPage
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
	
	/**
	 * Reads every favourite, ordered by title, and rebuilds the list view; it is called from
	 * onCreate and again after a delete.
	 */
	public void getDaftarFavorit(){
		Log.i(getClass().getSimpleName(), "request getDaftarFavorit DaftarFavorit.java ke db");	
		
		//panggil method
		DataBaseHelper myDbHelper = new DataBaseHelper(this);		
		myDbHelper.open();
		
		Cursor curDFave;
		try{
			// The projection is one string naming four columns, so cursor indexes are 0
			// id_favorit, 1 judul, 2 thumbnail, 3 video.
			curDFave = myDbHelper.selectAll("favorit", new String[] 
					{"id_favorit, judul, thumbnail, video"}, null,
					"judul ASC");				
			// Clearing first matters on reload: without it the rows would be added to the old
			// entries and appear twice.
			lstStrIdVideo.clear();
			lstStrJudulVideo.clear();
			lstStrThumbVideo.clear();
			// On an empty table moveToFirst returns false, the lists stay empty and the adapter
			// shows no rows.
			if (curDFave.moveToFirst())
			{
				do {					
					Log.i(getClass().getSimpleName(), "DaftarFavorit.java, id: "+curDFave.getString(0)+" _ judul: "+curDFave.getString(1));
					
					//store ke list
					lstStrIdVideo.add(curDFave.getString(3));
					lstStrJudulVideo.add(curDFave.getString(1));
					lstStrThumbVideo.add(curDFave.getString(2));					
				} while (curDFave.moveToNext());
			}
			// The cursor is closed once its rows are copied; the adapter works only from the
			// lists.
			if (curDFave != null && !curDFave.isClosed()) {
				curDFave.close();
			}
			
			// Image loader.
			ImageLoader.getInstance().init(getApplicationContext());
			
			// A fresh adapter is built over the refilled lists and set on the view, which is how a
			// reload after a delete becomes visible.
			adapter = new LazyAdapter(this, lstStrThumbVideo, lstStrJudulVideo, null, false, false);
    		lvVideo.setAdapter(adapter);
			
			// The helper is closed only on this path; a thrown SQLException leaves this method
			// before it.
			myDbHelper.close();
			return;									
			
		}catch(SQLException sqle){			
			// Rethrown unchanged, so a database error ends the caller's flow rather than showing
			// an empty list.
			throw sqle;			
		}			
	}
		
	
	//OPTIONS ====== ====== ====== ====== ====== ====== ====== ====== ======//
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_options, menu);
		return true;
	}
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		 
		// Each case starts its target with the six carried strings and then finishes this screen;
		// mnuFavorit restarts this same activity, which reloads the list.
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
				
			case R.id.mnuLagu:
				i = new Intent(getApplicationContext(), DaftarLagu.class);
				// Only the song list gets the extra strAsal value "LAGU".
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
		 
		// Returns true for every item, including ids not listed in the switch.
		return true;
	}
	
	//OPTIONS ====== ====== ====== ====== ====== ====== ====== ====== ======//
	
		
	//CONTEXTMENU ====== ====== ====== ====== ====== ====== ====== ====== ======//
			
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater menuInflater = getMenuInflater();
		// menu_context_daftarfavorit supplies the mnuNonton and mnuDelete entries handled below.
		menuInflater.inflate(R.menu.menu_context_daftarfavorit, menu);
	}
		    
	//EVENT CONTEXTMENU lvVideo ==== ==== ====
	@Override
	public boolean onContextItemSelected(MenuItem item) {
				    
	      boolean result = false; 
	      AdapterView.AdapterContextMenuInfo info =
	      (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	      // The row position from the long press; it is final so the dialog's Yes handler can read
	      // it later.
	      final int position = info.position;

	      switch (item.getItemId()) {
	      case R.id.mnuNonton:
	        // For a list of three favourites, a long press on the second row gives position 1 and
	        // reads element 1 of each list.
	        String strIDVideo = lstStrIdVideo.get(position).toString();
	        String strJudulVideo = lstStrJudulVideo.get(position).toString();
	        
	        //intent ke page NontonVideo
			Intent myIntent = new Intent(getApplicationContext(), NontonVideo.class);
		    myIntent.putExtra("album", album);
		    myIntent.putExtra("jadwal", jadwal);
		    myIntent.putExtra("lagu", lagu);
		    myIntent.putExtra("profil", profil);
		    myIntent.putExtra("apps", apps);			    
		    myIntent.putExtra("strDoNothing", strDoNothing);
	        // strAsal tells NontonVideo that the request came from the favourites list.
	        myIntent.putExtra("strAsal", "DaftarFavorit");
	        myIntent.putExtra("strIDVideo", strIDVideo);
		    myIntent.putExtra("strJudulVideo", strJudulVideo);	        
			startActivity(myIntent);
			// This screen is finished after starting the player, so it is not left behind it.
			finish();									
						  
	        result = true;
	        break;
	        
	      case R.id.mnuDelete:
	    	  
	    	  AlertDialog adQuite;
	    				
	    	  // The dialog is non-blocking: result is set to true at once, and the delete happens
	    	  // only if Yes is pressed later.
	    	  adQuite = new AlertDialog.Builder(this).create();
	    	  adQuite.setTitle("Delete Favorit");
	    	  adQuite.setMessage("Apakah Anda ingin menghapus video ini dari Daftar Favorit Anda?");
	    	  adQuite.setIcon(R.drawable.icexit);
	    	  adQuite.setButton("Yes", new DialogInterface.OnClickListener() {	        
			      public void onClick(DialogInterface dialog, int which) {
			    	  // The video value is read when Yes is clicked, using the position captured
			    	  // when the menu opened.
			    	  String strIDVideo = lstStrIdVideo.get(position).toString();	        
			    	  Log.i("Delete","ID Delete: "+strIDVideo);
			    	  
			    	  deleteFavorit(strIDVideo);
			    	  // Reloading after the delete clears and refills the lists, so positions
			    	  // again match the shown rows.
			    	  getDaftarFavorit();
			      }
			    });
			    
	    	  // No closes the dialog and leaves the list as it is.
	    	  adQuite.setButton2("No", new DialogInterface.OnClickListener() {	        
			      public void onClick(DialogInterface dialog, int which) {
			        // nothing down here
			      }
			    });
			    
	    	  adQuite.show(); 	  
	    	  result = true;
	        break;
	        
	      default:
	        // Items not handled here go to the default handling, whose result is returned.
	        result = super.onContextItemSelected(item);
	        break;
	      }  //switch         
	      
	      return result;	   
	      
	  } //contextitem
	    
	//EVENT CONTEXTMENU lvVideo ==== ==== ====
	
	//CONTEXTMENU ====== ====== ====== ====== ====== ====== ====== ====== ======//
	
	private void deleteFavorit(String strIDVideo){
		
		
		//panggil method
		DataBaseHelper myDbHelper = new DataBaseHelper(this);		
		// Each delete opens its own helper instead of reusing the one from getDaftarFavorit.
		myDbHelper.open();
		
		try{	
			
			// The ID is quoted by sqlEscapeString and compared exactly. Every row holding that
			// video is removed.
			myDbHelper.deleteAllData("favorit", "video"+" = "+DatabaseUtils.sqlEscapeString(String.valueOf(strIDVideo)));
			
			// The toast appears only after deleteAllData returns without an exception.
			Toast.makeText(getApplicationContext(), 
					"Video telah dihapus dari favorit", Toast.LENGTH_SHORT).show();
			
			myDbHelper.close();
			return;
			
		}catch(SQLException sqle){
			
			// Logs, then rethrows the exception; no toast is shown and the helper is not closed on
			// this path.
			Log.i(getClass().getSimpleName(), "ERRROR: saveDataVideo DaftarVideo.java ke db");
			throw sqle;
		
		}
	}
	
}
