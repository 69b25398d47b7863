/*
 * Plays one YouTube video inside the app and lets the user move to the app's other screens.
 * onCreate reads the video id, title, return target and six pass-through values from the starting
 * intent, checks for a connected Wi-Fi or mobile network, and only then starts the player. The
 * player then calls back onInitializationSuccess, which cues the requested or fallback video. The
 * back button, the hardware back key and every menu entry start another screen with the same
 * pass-through extras. Each of them also finishes this activity, so it does not stay on the back
 * stack.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;
import evmedex.kembangin.utils.YouTubeFailureRecoveryActivity;

public class NontonVideo extends YouTubeFailureRecoveryActivity {
	Button btnBack;
	YouTubePlayerView ytpv;
    TextView tvJudul;
    YouTubePlayer ytp;
    private AdView adView;
    
    /**
     * Set once in onCreate and read by both back handlers to choose which list screen to reopen.
     */
    String strAsal;
    String strVideo = "";
    String strJudulVideo = "";
    String strDoNothing;
    
    /**
     * These five values, together with strDoNothing, are read from the incoming intent and never
     * changed here. They are copied into every outgoing intent so each screen receives the same
     * set.
     */
    String album;
    String jadwal;
    String lagu;
    String profil;
    String apps;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nontonvideo);
        adView = (AdView)this.findViewById(R.id.adViewIklan);
        btnBack = (Button) findViewById(R.id.btnBack);
        tvJudul = (TextView) findViewById(R.id.tvJudul);
		
		// getString returns null for any key that was not sent, which is why the two guarded reads
		// below keep their defaults in that case.
		Bundle extras = getIntent().getExtras();
		
		strAsal = "DaftarVideo";
		// strAsal names the list to return to: "DaftarFavorit" returns to the favourites, and any
		// other origin, or none, to DaftarVideo.
		if (extras.getString("strAsal") != null) strAsal = extras.getString("strAsal");
		// strVideo must not be null here, because onInitializationSuccess calls equals on it. The
		// empty string, also kept when no id is sent, selects the fallback video.
		if (extras.getString("strIDVideo") != null) strVideo = extras.getString("strIDVideo");
		// Stored exactly as sent, so it may be null. It is shown only when the network check below
		// passes.
		strJudulVideo = extras.getString("strJudulVideo");
		strDoNothing = extras.getString("strDoNothing");
		album = extras.getString("album");
		jadwal = extras.getString("jadwal");
		lagu = extras.getString("lagu");
		profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		// Without a connected network the title is not set and the player is never initialized, so
		// onInitializationSuccess never runs and no video is cued.
		if (isNetworkAvailable() == true)
		{
			try 
			{				
				tvJudul.setText(strJudulVideo);
	
		        ytpv = (YouTubePlayerView)findViewById(R.id.youtubeplayer);
		        // Initialization is asynchronous. This activity is the listener, so the cue
		        // happens later in onInitializationSuccess, not in this method.
		        ytpv.initialize("YOUR_YOUTUBE_API_KEY", this);
			} catch (Exception e) {     
		        // Any failure from the lookup or initialize call is shown to the user as its
		        // exception message instead of ending onCreate. The back button and the ad below
		        // are still set up.
		        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		    }
		} else {
			Toast.makeText(getApplicationContext(), R.string.noInetVideo, Toast.LENGTH_LONG).show();
		}
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// finish only marks this activity to close. The rest of the handler still runs and
				// opens the list screen in its place.
				finish();
				Intent iNew = new Intent(view.getContext(), DaftarVideo.class);
				
				if (strAsal.equals("DaftarVideo")) {
					iNew = new Intent(view.getContext(), DaftarVideo.class);
				} else if (strAsal.equals("DaftarFavorit")) {
					iNew = new Intent(view.getContext(), DaftarFavorit.class);
				}
				   
				// Forwarding these keeps the values the list screen was started with.
				iNew.putExtra("album", album);
				iNew.putExtra("jadwal", jadwal);
				iNew.putExtra("lagu", lagu);
				iNew.putExtra("profil", profil);
				iNew.putExtra("apps", apps);
				iNew.putExtra("strDoNothing", strDoNothing);
				startActivity(iNew);
			}
		});
        
        // Runs whether or not a network was found.
        adView.loadAd(new AdRequest()); 
    }
    
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restores its own earlier state, it is left alone so the video is not
        // cued a second time.
        if (!wasRestored) {
        	// fall back to a default video when no id was passed in
        	if (strVideo.equals("")) {
        		player.cueVideo("48pGg0rZ0jU");
        	} else {
        		// cueVideo loads the video without starting playback, so the user must press play.
        		player.cueVideo(strVideo);	
        	}
            
        }
    }
    	
    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Looks the view up by id instead of reading ytpv, so it returns the view even when ytpv
        // was never assigned because the device was offline.
        return (YouTubePlayerView)findViewById(R.id.youtubeplayer);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the back button's routing, so the hardware key and the on-screen button lead to
        // the same screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Setting", "onKeyDown Called");
        	finish();
        	Intent iNew = new Intent(getApplicationContext(), DaftarVideo.class);
        	
        	if (strAsal.equals("DaftarVideo")) {
				iNew = new Intent(getApplicationContext(), DaftarVideo.class);
			} else if (strAsal.equals("DaftarFavorit")) {
				iNew = new Intent(getApplicationContext(), DaftarFavorit.class);
			}
			   
        	iNew.putExtra("album", album);
        	iNew.putExtra("jadwal", jadwal);
        	iNew.putExtra("lagu", lagu);
        	iNew.putExtra("profil", profil);
        	iNew.putExtra("apps", apps);
        	iNew.putExtra("strDoNothing", strDoNothing);
			startActivity(iNew);
        }
        // The key event is still passed on to the superclass after the new screen has been
        // started.
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Returns true when at least one network whose type name is "WIFI" or "MOBILE", in any letter
     * case, reports itself connected. Networks of other types are ignored.
     */
    private boolean isNetworkAvailable() {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;
	
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                haveConnectedWifi = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	            if (ni.isConnected())
	                haveConnectedMobile = true;
	    }
	    // Example: Wi-Fi present but disconnected and mobile connected gives false || true, so the
	    // result is true.
	    return haveConnectedWifi || haveConnectedMobile;
	}
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_options, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Each listed item opens its screen with the six pass-through extras and then finishes
		// this activity. Ids not listed fall through and do nothing.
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
				   // Only the song list gets an extra origin value, "LAGU", in addition to the
				   // shared extras.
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
		// Returns true for every item, including ids the switch does not handle.
		return true;
	}
	
	@Override
	public void onDestroy() {
	  // Guarded because the layout lookup in onCreate could leave adView null. Destroying it
	  // before super.onDestroy frees the ad view while the activity is still being torn down.
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}	
	
}
