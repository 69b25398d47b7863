/*
 * Serves as a menu screen: it reads six string extras from the launching intent and keeps them in
 * fields. It wires each of fourteen buttons to open another screen, copies those same six extras
 * onto the new intent, and then finishes itself. A banner ad view is created in code and appended
 * to the main layout at the end of onCreate. The back key is intercepted to ask for confirmation
 * before finishing, and onDestroy releases the ad view. Because every navigation finishes this
 * activity, the extras are kept only in these fields and are handed on each time a button is
 * pressed.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class MainPage extends Activity {
	Button btnProfil;
	Button btnAlbum;
	Button btnLagu;
	Button btnVideo;
	Button btnMore;
	Button btnFoto;
	Button btnMerchandise;
	Button btnTwitter;
	Button btnFacebook;
	Button btnAbout;
	Button btnJadwal;
	Button btnIklan;
	Button btnFavorit;
	Button btnBerita;
	/**
	 * Kept as a field so onDestroy can release it; it stays null until the last steps of onCreate
	 * assign it.
	 */
	private AdView adView;
	/**
	 * The six values below are read once in onCreate and forwarded unchanged, under the same keys,
	 * by every button handler.
	 */
	String strDoNothing;
	String album;
	String jadwal;
	String lagu;
	String profil;
	String apps;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, because those lookups search
		// the content view.
		setContentView(R.layout.activity_mainpage);
		
		//Posisi awal kelas
		btnProfil= (Button) findViewById(R.id.btnProfil);
		btnAlbum = (Button) findViewById(R.id.btnAlbum);
		btnLagu = (Button) findViewById(R.id.btnLagu);
		btnVideo = (Button) findViewById(R.id.btnVideo);
		btnMore= (Button) findViewById(R.id.btnMore);
		btnFoto = (Button) findViewById(R.id.btnFoto);
		btnJadwal= (Button) findViewById(R.id.btnJadwal);
		btnFacebook = (Button) findViewById(R.id.btnFacebook);
		btnTwitter = (Button) findViewById(R.id.btnTwitter);
		btnFavorit= (Button) findViewById(R.id.btnFavorit);
		btnBerita= (Button) findViewById(R.id.btnBerita);
		btnIklan= (Button) findViewById(R.id.btnIklan);
		btnMerchandise = (Button) findViewById(R.id.btnMerchandise);
		btnAbout= (Button) findViewById(R.id.btnAbout);
		
		//Get data dari posisi sebelumnya
		Bundle extras = getIntent().getExtras();
		// Each key is read with getString, so a key the caller did not supply yields null rather
		// than failing, and that null is forwarded as is.
		strDoNothing= extras.getString("strDoNothing");
		album= extras.getString("album");
		jadwal= extras.getString("jadwal");
		lagu= extras.getString("lagu");
		profil= extras.getString("profil");
		apps = extras.getString("apps");
				
		
		// Each handler follows the same pattern: build an explicit intent for the target screen,
		// copy all six fields onto it, start it, then finish this activity. A new button must copy
		// the same keys so the values keep travelling with the user.
		btnAbout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),About.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				// Finishing right after startActivity removes this screen from the back stack, so
				// pressing back on the target does not return here by itself.
				finish();
			}
		});
		btnMerchandise.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),Merchandise.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});
		btnIklan.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),IklanBaris.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});
		
		btnBerita.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),DaftarBerita.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});
		
		btnFavorit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),DaftarFavorit.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});
		
		btnTwitter.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),Twitter.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});
		btnFacebook.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),Facebook.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
			}
		});

		
		
		
		btnJadwal.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),Jadwal.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
			}
		});
		btnProfil.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),CoboyJunior.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
			}
		});
		
		
		btnAlbum.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),DaftarAlbum.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
			}
		});
		
		btnLagu.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),DaftarLagu.class);
				// Only this handler adds a seventh extra, strAsal set to LAGU; the other thirteen
				// send just the six shared keys.
				i.putExtra("strAsal", "LAGU");
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
			}
		});

		
		btnVideo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(v.getContext(),DaftarVideo.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
			}
		});
		
		btnFoto.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i= new Intent(v.getContext(),Foto.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
								
			}
		});
		
		btnMore.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i= new Intent(v.getContext(),DaftarApps.class);
				i.putExtra("album" , album);
				i.putExtra("jadwal" , jadwal);
				i.putExtra("lagu" , lagu);
				i.putExtra("profil", profil );
				i.putExtra("apps", apps);
				i.putExtra("strDoNothing", strDoNothing);
				startActivity(i);
				finish();
				
								
			}
		});
		// The ad view is built in code rather than declared in the layout, sized as a standard
		// banner, and added after mainLayout's existing children.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
	    layout.addView(adView);
	    // Loading starts right away with a default request that carries no targeting options.
	    adView.loadAd(new AdRequest());
	}
	
	/**
	 * Only the back key is handled here; every other key falls through to the default handling at
	 * the end.
	 */
	public boolean onKeyDown(int keyCode,
            KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Log.d("MainPage", "onKeyDown Called");
			 // A new dialog is built on every back press rather than reused, so repeated presses
			 // each create their own dialog.
			 AlertDialog adQuite = new AlertDialog.Builder(this).create();
				adQuite.setTitle("Quit Confirmation");
				adQuite.setMessage("Are you sure to exit the application?");
				adQuite.setIcon(R.drawable.icexit);
				adQuite.setButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// MainPage.this is needed because a plain this inside the
								// anonymous listener would refer to the listener, which has no
								// finish method.
								MainPage.this.finish();
							}
						});
				adQuite.setButton2("No",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Returning without action leaves the activity running, and
								// pressing the dialog button dismisses the dialog on its own.
								return;
							}
						});
				adQuite.show();
				// Consume the key so the activity waits for the user's answer
				return true;
		}
			 
	   return super.onKeyDown(keyCode, event);
	}
	
	public void onDestroy() {
	   if (adView != null) {
		// The ad view is destroyed before super.onDestroy so its resources are released while the
		// activity is still being torn down. The null check covers an onCreate that stopped before
		// the ad view was created.
		adView.destroy();
	   }
	   super.onDestroy();
	}

}
