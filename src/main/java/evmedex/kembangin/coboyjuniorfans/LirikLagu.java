/*
 * Shows one song's title, composer, length and lyrics, all taken from Intent extras, and cues a
 * YouTube video for it when a Wi-Fi or mobile network is connected. It also loads a banner ad.
 * onCreate copies every extra into fields. The back button, the Back key and each options-menu
 * item later reuse those fields: each builds a new Intent to the next screen carrying the same six
 * navigation strings, then finishes this activity. The strAsal extra picks the mode: when it
 * equals "ALBUM", the album's details are also read and forwarded so the previous album song list
 * can be rebuilt.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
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

/**
 * Passes itself as the listener to the player view's initialize call, receives the player in
 * onInitializationSuccess and hands the parent class the player view through
 * getYouTubePlayerProvider.
 */
public class LirikLagu extends YouTubeFailureRecoveryActivity {
	
	private AdView adView;
	TextView strTitle, strDetail;
	Button btnBack;
	/**
	 * These navigation strings are never read here beyond being copied from the incoming extras
	 * and forwarded unchanged by every navigation path, so each screen passes the same state
	 * along.
	 */
	String album, jadwal, lagu, profil, apps, strDoNothing;

	/**
	 * The -999 and empty defaults stay in place unless strAsal is "ALBUM", because only that
	 * branch of onCreate reads the album extras.
	 */
	int intAlbum = -999;
	String strTahun = "", strGenre = "", strLengthAlbum = "", strLabel = "", strNamaAlbum = "", strImg = "", strAsal = "LAGU";

	/**
	 * All five song fields are replaced from the extras in onCreate whatever strAsal holds, so
	 * these defaults never reach the screen.
	 */
	int intLagu = -999;
	String strJudul = "", strPengarang = "", strLengthLagu = "", strLirik = "", strVideo = "";

	YouTubePlayer ytp;
	YouTubePlayerView ytpv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liriklagu);

		adView = (AdView) findViewById(R.id.adViewIklan);

		strTitle = (TextView) findViewById(R.id.strTitle);		
		strDetail = (TextView) findViewById(R.id.strDetail);
		btnBack = (Button) findViewById(R.id.btnBack);
		
		// The player view is initialized only when connected. Offline, initialize is never called,
		// so onInitializationSuccess never runs, no video is cued and ytpv stays null.
		if (isNetworkAvailable()) {
			ytpv = (YouTubePlayerView) findViewById(R.id.youtubeplayer);
			ytpv.initialize("YOUR_YOUTUBE_API_KEY", this);
		} else { 		
			Toast.makeText(getApplicationContext(), R.string.noInetVideo, Toast.LENGTH_LONG).show();            		
		}
		
		// strAsal must be read before the branch below, because it decides both which extras are
		// read and which back-button behavior is installed.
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

			// In album mode the button returns to DaftarLaguNoAlbum with the album's number, name,
			// year, genre, length, label and image, so that screen can show the same album's songs
			// again.
			btnBack.setOnClickListener(new View.OnClickListener() { 			 
				@Override
				public void onClick(View v) {
		    			finish();		        	
		        		Intent i = new Intent(v.getContext(), DaftarLaguNoAlbum.class);
		        		i.putExtra("album", album);
		        		i.putExtra("jadwal", jadwal);
		        		i.putExtra("lagu", lagu);
		        		i.putExtra("profil", profil);
		        		i.putExtra("apps", apps);
		        		i.putExtra("strDoNothing", strDoNothing);
		        		i.putExtra("strAsal", "ALBUM");
					i.putExtra("intAlbum", intAlbum);
					i.putExtra("strNamaAlbum", strNamaAlbum);
					i.putExtra("strTahun", strTahun);
					i.putExtra("strGenre", strGenre);
					i.putExtra("strLengthAlbum", strLengthAlbum);
					i.putExtra("strLabel", strLabel);
					i.putExtra("strImg", strImg);
		        		finish();
		        		startActivity(i);				 
				}
			});
			
		} else {		
			// In list mode the button returns to DaftarLagu with strAsal set to "LAGU" and only
			// the six navigation strings.
			btnBack.setOnClickListener(new View.OnClickListener() { 			 
				@Override
				public void onClick(View v) {
		    			finish();		        	
		        		Intent i = new Intent(v.getContext(), DaftarLagu.class);
		        		i.putExtra("strAsal", "LAGU");
		        		i.putExtra("album", album);
		        		i.putExtra("jadwal", jadwal);
		        		i.putExtra("lagu", lagu);
		        		i.putExtra("profil", profil);
		        		i.putExtra("apps", apps);
		        		i.putExtra("strDoNothing", strDoNothing);
		        		startActivity(i);
				}
			});
		}

		intLagu = extras.getInt("intLagu");
		strJudul = extras.getString("strJudul");		
		strPengarang= extras.getString("strPengarang");
		strLengthLagu = extras.getString("strLengthLagu");
		strLirik = extras.getString("strLirik");
		strVideo = extras.getString("strVideo");
		
		// The title is parsed as HTML, so entities or tags in it are rendered rather than shown
		// literally.
		strTitle.setText(Html.fromHtml(strJudul));	
				
		// detail is built as HTML: an optional composer line, an optional length line, then a rule
		// followed by either the lyrics or a fallback notice. For example, composer "A", length
		// "3:45" and empty lyrics produce "<b>Pengarang: </b>A<br><b>Length:
		// </b>3:45<br><br><hr><b>Maaf, Lirik Lagu Belum Tersedia. Tks.</b><br>".
		String detail = "";
		
		// An empty composer or length string drops that line entirely, so no label appears with a
		// blank value.
		if (!(strPengarang.equals(""))) {
			detail += "<b>Pengarang: </b>" + strPengarang + "<br>";
		}
		
		if (!(strLengthLagu.equals(""))) {
			detail += "<b>Length: </b>" + strLengthLagu + "<br>";
		}		

		// The lyrics are appended as HTML without escaping, so any markup in them is rendered.
		if (strLirik.equals("")) {
			detail = detail + "<br><hr><b>Maaf, " +
					"Lirik Lagu Belum Tersedia. Tks.</b><br>";
		} else {
			detail = detail + "<br><hr>" +	strLirik;
		}

		strDetail.setText(Html.fromHtml(detail));

		// The ad is requested only after the text views are filled.
		adView.loadAd(new AdRequest());				

	}
	
	/**
	 * The Back key always opens DaftarLagu, in both modes. Unlike the on-screen button, which goes
	 * to DaftarLaguNoAlbum in album mode, this path attaches the album details to the DaftarLagu
	 * Intent.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if ((keyCode == KeyEvent.KEYCODE_BACK))  {	        
	        Log.d("Setting", "onKeyDown Called");
	        Intent myIntent = new Intent(getApplicationContext(), DaftarLagu.class);
	        myIntent.putExtra("album", album);
	        myIntent.putExtra("jadwal", jadwal);
	        myIntent.putExtra("lagu", lagu);
	        myIntent.putExtra("profil", profil);
	        myIntent.putExtra("apps", apps);
	        myIntent.putExtra("strDoNothing", strDoNothing);

	        // strAsal is forwarded as a literal rather than copied, so DaftarLagu always receives
	        // either "ALBUM" or "LAGU".
	        if (strAsal.equals("ALBUM")) {
	        	myIntent.putExtra("strAsal", "ALBUM");
	        	myIntent.putExtra("intAlbum", intAlbum);
	        	myIntent.putExtra("strNamaAlbum", strNamaAlbum);
	        	myIntent.putExtra("strTahun", strTahun);
	        	myIntent.putExtra("strGenre", strGenre);
	        	myIntent.putExtra("strLengthAlbum", strLengthAlbum);
	        	myIntent.putExtra("strLabel", strLabel);
	        	myIntent.putExtra("strImg", strImg);
	        } else {
	        	myIntent.putExtra("strAsal", "LAGU");
	        }
	        
	        finish();
	        startActivity(myIntent);
	    }
	    // The key event is still passed to the parent after this activity has finished and the
	    // list screen has started, so the default Back handling runs as well.
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// A restored player already holds its earlier video and position, so a video is cued only
		// on a fresh initialization. Cueing loads the video without starting playback.
		if (!wasRestored) {
			// An empty strVideo falls back to a fixed video ID, so the player never stays blank.
			if (strVideo.equals("")) {
				player.cueVideo("48pGg0rZ0jU");	
			} else {
				player.cueVideo(strVideo);	
			}
		}

	}

	
	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		// The view is looked up from the layout on each call rather than taken from ytpv, which
		// stays null when the activity started offline.
		return (YouTubePlayerView) findViewById(R.id.youtubeplayer);
	}		

	/**
	 * Scans every network the ConnectivityManager reports and matches the type names
	 * case-insensitively. Types other than WIFI and MOBILE are ignored even when connected. For
	 * example, a connected MOBILE entry and a disconnected WIFI entry give true.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();

		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		for (NetworkInfo ni : netInfo) {
		    if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
		        if (ni.isConnected()) {
		            haveConnectedWifi = true;
		        }
		    }
		    
		    if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
		        if (ni.isConnected()) {
		            haveConnectedMobile = true;	
		        }
		    }
		} 

		// True if at least one network of either type is connected. With no matching entries both
		// flags stay false.
		return haveConnectedWifi || haveConnectedMobile;
	}		
	/** menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Every screen shares the same menu resource, and returning true makes the menu show.
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_options, menu);
	    return true;
	}
	     
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Each branch starts its target screen with the six navigation strings and then finishes
	    // this one, so at most one screen of this group stays on the back stack.
	    switch (item.getItemId()) {
	        case R.id.mnuMerchandise:
	        		Intent iMerchandise = new Intent(getApplicationContext(), Merchandise.class);	        		
	        		iMerchandise.putExtra("album", album);
	        		iMerchandise.putExtra("jadwal", jadwal);
	        		iMerchandise.putExtra("lagu", lagu);
	        		iMerchandise.putExtra("profil", profil);
	        		iMerchandise.putExtra("apps", apps);
	        		iMerchandise.putExtra("strDoNothing", strDoNothing);
	        		startActivity(iMerchandise);
	        		finish();
	        		break;

	        case R.id.mnuFavorit:
	        		Intent iFavorit = new Intent(getApplicationContext(), DaftarFavorit.class);	        		
	        		iFavorit.putExtra("album", album);
	        		iFavorit.putExtra("jadwal", jadwal);
	        		iFavorit.putExtra("lagu", lagu);
	        		iFavorit.putExtra("profil", profil);
	        		iFavorit.putExtra("apps", apps);
	        		iFavorit.putExtra("strDoNothing", strDoNothing);
	        		startActivity(iFavorit);
	        		finish();
	            	break;

	        case R.id.mnuBerita:
        		Intent iBerita = new Intent(getApplicationContext(), DaftarBerita.class);	        		
        		iBerita.putExtra("album", album);
        		iBerita.putExtra("jadwal", jadwal);
        		iBerita.putExtra("lagu", lagu);
        		iBerita.putExtra("profil", profil);
        		iBerita.putExtra("apps", apps);
        		iBerita.putExtra("strDoNothing", strDoNothing);
        		startActivity(iBerita);
        		finish();
	            	break;
	            	
	        case R.id.mnuProfil:
        		Intent iProfil = new Intent(getApplicationContext(), CoboyJunior.class);	        		
        		iProfil.putExtra("album", album);
        		iProfil.putExtra("jadwal", jadwal);
        		iProfil.putExtra("lagu", lagu);
        		iProfil.putExtra("profil", profil);
        		iProfil.putExtra("apps", apps);
        		iProfil.putExtra("strDoNothing", strDoNothing);
        		startActivity(iProfil);
        		finish();
	            	break;

	        case R.id.mnuAlbum:
        		Intent iAlbum = new Intent(getApplicationContext(), DaftarAlbum.class);		        		
        		iAlbum.putExtra("album", album);
        		iAlbum.putExtra("jadwal", jadwal);
        		iAlbum.putExtra("lagu", lagu);
        		iAlbum.putExtra("profil", profil);
        		iAlbum.putExtra("apps", apps);
        		iAlbum.putExtra("strDoNothing", strDoNothing);
        		startActivity(iAlbum);
        		finish();
	            	break;
	            	
	        // Only the song-list item also sets strAsal, to "LAGU", so DaftarLagu opens in list
	        // mode rather than album mode.
	        case R.id.mnuLagu:
        		Intent iLagu = new Intent(getApplicationContext(), DaftarLagu.class);
        		iLagu.putExtra("strAsal", "LAGU");	        		
        		iLagu.putExtra("album", album);
        		iLagu.putExtra("jadwal", jadwal);
        		iLagu.putExtra("lagu", lagu);
        		iLagu.putExtra("profil", profil);
        		iLagu.putExtra("apps", apps);
        		iLagu.putExtra("strDoNothing", strDoNothing);
        		startActivity(iLagu);
	        	finish();        		
	            	break;
	            	
	        case R.id.mnuJadwal:	        		 
        		Intent iJadwal = new Intent(getApplicationContext(), Jadwal.class);
        		iJadwal.putExtra("album", album);
        		iJadwal.putExtra("jadwal", jadwal);
        		iJadwal.putExtra("lagu", lagu);
        		iJadwal.putExtra("profil", profil);
        		iJadwal.putExtra("apps", apps);
        		iJadwal.putExtra("strDoNothing", strDoNothing);
        		startActivity(iJadwal);
        		finish();
	           	break;
	           	
	        case R.id.mnuFoto:
        		Intent iFoto = new Intent(getApplicationContext(), Foto.class);		        		
        		iFoto.putExtra("album", album);
        		iFoto.putExtra("jadwal", jadwal);
        		iFoto.putExtra("lagu", lagu);
        		iFoto.putExtra("profil", profil);
        		iFoto.putExtra("apps", apps);
        		iFoto.putExtra("strDoNothing", strDoNothing);
        		startActivity(iFoto);
        		finish();
	            	break;	 
	            	
	        case R.id.mnuVideo:
        		Intent iVideo = new Intent(getApplicationContext(), DaftarVideo.class);	        		
        		iVideo.putExtra("album", album);
        		iVideo.putExtra("jadwal", jadwal);
        		iVideo.putExtra("lagu", lagu);
        		iVideo.putExtra("profil", profil);
        		iVideo.putExtra("apps", apps);
        		iVideo.putExtra("strDoNothing", strDoNothing);
        		startActivity(iVideo);
        		finish();
	            	break;

	        case R.id.mnuFacebook:
        		Intent iFacebook = new Intent(getApplicationContext(), Facebook.class);	        		
        		iFacebook.putExtra("album", album);
        		iFacebook.putExtra("jadwal", jadwal);
        		iFacebook.putExtra("lagu", lagu);
        		iFacebook.putExtra("profil", profil);
        		iFacebook.putExtra("apps", apps);
        		iFacebook.putExtra("strDoNothing", strDoNothing);
        		startActivity(iFacebook);
        		finish();
	            	break;

	        case R.id.mnuTwitter:
        		Intent iTwitter = new Intent(getApplicationContext(), Twitter.class);	        		
        		iTwitter.putExtra("album", album);
        		iTwitter.putExtra("jadwal", jadwal);
        		iTwitter.putExtra("lagu", lagu);
        		iTwitter.putExtra("profil", profil);
        		iTwitter.putExtra("apps", apps);
        		iTwitter.putExtra("strDoNothing", strDoNothing);
        		startActivity(iTwitter);
        		finish();
	            	break;
	            	
	        case R.id.mnuIklan:
        		Intent iIklan = new Intent(getApplicationContext(), IklanBaris.class);
        		iIklan.putExtra("album", album);
        		iIklan.putExtra("jadwal", jadwal);
        		iIklan.putExtra("lagu", lagu);
        		iIklan.putExtra("profil", profil);
        		iIklan.putExtra("apps", apps);
        		iIklan.putExtra("strDoNothing", strDoNothing);
        		startActivity(iIklan);
        		finish();
	            	break;
	            	
	        case R.id.mnuMore:
        		Intent iApps = new Intent(getApplicationContext(), DaftarApps.class);
        		iApps.putExtra("album", album);
        		iApps.putExtra("jadwal", jadwal);
        		iApps.putExtra("lagu", lagu);
        		iApps.putExtra("profil", profil);
        		iApps.putExtra("apps", apps);
        		iApps.putExtra("strDoNothing", strDoNothing);
        		startActivity(iApps);
        		finish();
	            	break;

	        case R.id.mnuAbout:
        		Intent iAbout = new Intent(getApplicationContext(), About.class);
        		iAbout.putExtra("album", album);
        		iAbout.putExtra("jadwal", jadwal);
        		iAbout.putExtra("lagu", lagu);
        		iAbout.putExtra("profil", profil);
        		iAbout.putExtra("apps", apps);
        		iAbout.putExtra("strDoNothing", strDoNothing);
        		startActivity(iAbout);
        		finish();
	                break;
	    }
	
	    // True is returned for every item, including ids matched by no case, so the parent never
	    // handles a menu selection.
	    return true;
	}

	
    @Override
    public void onDestroy() {
        // The ad view is destroyed before the parent's onDestroy so it releases its resources
        // together with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }   
}
