/*
 * Shows one photo full screen with a banner ad, and lets the user set it as the wallpaper or
 * download it and save it as a JPEG on external storage. onCreate reads the image path and several
 * pass-through string extras from the launching Intent, shows the bitmap through GridImageLoader,
 * and wires the three buttons. The back button, the hardware back key and every menu entry start
 * another screen with the same string extras, then finish this one. Saving runs
 * DownloadAndSaveTask, which fetches imgPath as a URL off the UI thread and writes the decoded
 * bitmap in onPostExecute. The task is kept in the downloadAndSaveTask field so that onDestroy can
 * dismiss its progress dialog.
 */
package evmedex.kembangin.coboyjuniorfans;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import evmedex.kembangin.imagethingy.GridImageLoader;
import evmedex.kembangin.itemstandar.About;
import evmedex.kembangin.itemstandar.DaftarApps;
import evmedex.kembangin.itemstandar.IklanBaris;
import evmedex.kembangin.itemstandar.Merchandise;

public class FullFoto extends Activity {
	
	Button btnBack, btnWallpaper, btnSave;
	ImageView imageView;
	/**
	 * These pass-through strings are read once in onCreate and copied into every Intent this
	 * screen starts, so the next screen receives the same values.
	 */
	String strDoNothing, album, jadwal, lagu, apps, profil;
	/**
	 * Set in doInBackground from the task's parameter; the single execute call in this class
	 * passes imgPath.
	 */
	private String url;
	/**
	 * Used in two ways: as the key given to GridImageLoader for display and for the wallpaper, and
	 * as the URL that the save task downloads.
	 */
	String imgPath="";
	/**
	 * Root of external storage, computed once when the activity object is built; saved files go
	 * directly into it, not into a subfolder.
	 */
	private String PATH = Environment.getExternalStorageDirectory().toString();
	private AdView adView;
	/** The latest save; its dialog closes with this screen. */
	DownloadAndSaveTask downloadAndSaveTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullfoto);
		
		adView = (AdView)this.findViewById(R.id.adViewIklan);

		// A key that is absent yields a null string, which is then forwarded unchanged to the next
		// screen.
		Bundle extras = getIntent().getExtras();
	    strDoNothing = extras.getString("strDoNothing");
	    album = extras.getString("album");
	    jadwal = extras.getString("jadwal");
	    lagu = extras.getString("lagu");
	    profil = extras.getString("profil");
		apps = extras.getString("apps");
		
		imageView = (ImageView) findViewById(R.id.full_image_view);
		btnBack = (Button) findViewById(R.id.btnBack);
		btnWallpaper = (Button) findViewById(R.id.btnWallpaper);
		btnSave = (Button) findViewById(R.id.btnSave);

		// get intent data
		Intent i = getIntent();

		// Selected image path
		imgPath = i.getExtras().getString("imgPath");

		GridImageLoader loader = new GridImageLoader();
		loader.init(getApplicationContext());
		// The wallpaper listener repeats this same loader call, so the displayed image and the
		// wallpaper both come from imgPath.
		imageView.setImageBitmap(loader.getBitmap(imgPath));
		
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Finishing before starting Foto keeps this screen off the back stack, and the new
				// Foto receives the same extras.
				FullFoto.this.finish();
				Intent myIntent = new Intent(view.getContext(),
						Foto.class);
				myIntent.putExtra("album", album);
				myIntent.putExtra("jadwal", jadwal);
				myIntent.putExtra("lagu", lagu);
				myIntent.putExtra("profil", profil);
				myIntent.putExtra("apps", apps);
				myIntent.putExtra("strDoNothing", strDoNothing);
				startActivity(myIntent);
			}
		});

		btnWallpaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// A fresh loader is built on each click because the one from onCreate was only a
				// local variable.
				GridImageLoader loader = new GridImageLoader();
				loader.init(getApplicationContext());

				WallpaperManager myWallpaperManager = WallpaperManager
						.getInstance(getApplicationContext());
				try {
					// setBitmap throws IOException on failure, which is reported with a toast; the
					// success toast appears only when no exception occurred.
					myWallpaperManager.setBitmap(loader.getBitmap(imgPath));

					Toast.makeText(FullFoto.this,
							"Wallpaper Anda sudah di-set", Toast.LENGTH_SHORT)
							.show();
				} catch (IOException e) {
					Toast.makeText(FullFoto.this,
							"Error dalam men-setting wallpaper",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Each click creates a new task, because an AsyncTask instance can execute only
				// once; the field tracks just the latest one, whose dialog onDestroy dismisses.
				downloadAndSaveTask = new DownloadAndSaveTask();
				downloadAndSaveTask.execute(imgPath);
			}
		});
		
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);


	}// end onCreate

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// this is used to listen to the back button
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("Setting", "onKeyDown Called");

			finish();
			Intent myIntent = new Intent(getApplicationContext(),
					Foto.class);
			myIntent.putExtra("album", album);
			myIntent.putExtra("jadwal", jadwal);
			myIntent.putExtra("lagu", lagu);
			myIntent.putExtra("profil", profil);
			myIntent.putExtra("apps", apps);
			myIntent.putExtra("strDoNothing", strDoNothing);
			startActivity(myIntent);
		}
		// The back key also reaches the superclass here, after this screen has been finished and
		// Foto started.
		return super.onKeyDown(keyCode, event);
	}
	

	/**
	 * Builds a file name from a fixed prefix and the current time in milliseconds; for example,
	 * 12345 gives coboyjunior12345, and the caller appends .jpg. Two saves in the same millisecond
	 * get the same name, and the second write replaces the first.
	 */
	private String getNamaFile() {
		String namaku = "coboyjunior";
		return namaku + System.currentTimeMillis();
	}// getNamaFile

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    // Returning true makes the inflated menu show.
	    inflater.inflate(R.menu.menu_options, menu);
	    return true;
	}// onCreateOptionsMenu
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	    // Handle presses on the action bar items
	    switch (item.getItemId()) {
	    
	   
	        case R.id.mnuMerchandise:
	            Intent i = new Intent(getApplicationContext(),
						Merchandise.class);
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();
	            return true;
	            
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
	            return true;
	            
	        case R.id.mnuAlbum:
	            i = new Intent(getApplicationContext(), 
	            		DaftarAlbum.class);
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();
	            return true;
	            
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
	            return true;
	            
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
	            return true;
	            
	        case R.id.mnuLagu:
	            i = new Intent(getApplicationContext(), DaftarLagu.class);
	            // This entry alone adds the extra strAsal with the value LAGU, on top of the
	            // shared six.
	            i.putExtra("strAsal", "LAGU");
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();
	            return true;
	            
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
	            return true;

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
	            return true;
	            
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
	            return true;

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
	            return true;
	            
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
	            return true;

	        case R.id.mnuIklan:
	            i = new Intent(getApplicationContext(), 
	            		IklanBaris.class);
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();   
	            return true;

	        case R.id.mnuMore:
	            i = new Intent(getApplicationContext(), 
	            		DaftarApps.class);
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();   
	            return true;
	            
	        case R.id.mnuAbout:
	            i = new Intent(getApplicationContext(), 
	            		About.class);
	            i.putExtra("album", album);
	            i.putExtra("jadwal", jadwal);
	            i.putExtra("lagu", lagu);
	            i.putExtra("profil", profil);
	            i.putExtra("apps", apps);
	            i.putExtra("strDoNothing", strDoNothing);
	            startActivity(i);
	            finish();   
	            return true;
	            
	        default:
	            // Unknown items are also reported as handled, so nothing further processes them.
	            return true;
	    }
	}// onOptionsItemSelected
	
	
	/**
	 * Download dan save
	 * 
	 */
	private class DownloadAndSaveTask extends AsyncTask<String, Void, Bitmap>{
	
		/**
		 * The dialog belongs to this task instance, and each save click makes a new task. It
		 * cannot be cancelled, so the user waits until onPostExecute dismisses it, or until the
		 * screen goes.
		 */
		private final ProgressDialog dialog = new ProgressDialog(
				FullFoto.this);

		
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			// onPreExecute runs on the UI thread before the download starts, so the dialog is up
			// for the whole background phase.
			dialog.setMessage("Foto Sedang Di-download. Mohon ditunggu.");
	        dialog.setCancelable(false);
	        dialog.show();	

		}
		
		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap = null;
			// The parameter is treated as a URL; a value that is not one raises
			// MalformedURLException and leaves bitmap null.
			url = params[0];
			try {
				// Runs on a background thread; the inner finally closes the stream even when
				// decoding throws.
				InputStream in = new URL(url).openConnection().getInputStream();
				try {
					// decodeStream returns null for data it cannot decode, and that null reaches
					// onPostExecute in the same way as a network failure.
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return bitmap;

		}

		/**
		 * Runs on the UI thread with the value returned by doInBackground; the file is written
		 * here as well.
		 */
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);

			// The dialog is dismissed first so that it closes on both the success path and the
			// failure path.
			dialog.dismiss();

			// A null result skips saving and tells the user, whatever the cause.
			if (result == null) {
				Toast.makeText(FullFoto.this, "Foto gagal disimpan.", Toast.LENGTH_LONG).show();
			} else {
				String nmFile = getNamaFile();
				// The image is stored as PATH/coboyjuniorN.jpg, where N is the millisecond
				// timestamp.
				File file = new File(PATH, nmFile+".jpg");

				try {
					OutputStream outStream = null;
					outStream = new FileOutputStream(file);
					try {
						// Quality 100 is the highest JPEG setting; whatever format was downloaded,
						// it is re-encoded as JPEG.
						result.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
						outStream.flush();
					} finally {
						// Closing in finally releases the file even if compress or flush throws;
						// that exception then reaches the catch blocks below.
						outStream.close();
					}
					
					// penggunaan LENGTH_LONG untuk membuat pesan lebih lama muncul di layar
					Toast.makeText(FullFoto.this, 
							"Foto sudah disimpan dengan nama: "+nmFile+".jpg", Toast.LENGTH_LONG).show();
				} catch (FileNotFoundException e) {
					// FileNotFoundException comes from opening the output file, for example when
					// the storage cannot be written; both catch branches show the same failure
					// toast.
					e.printStackTrace();
					Toast.makeText(FullFoto.this, "Foto gagal disimpan.", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(FullFoto.this, "Foto gagal disimpan.", Toast.LENGTH_LONG).show();
				}
			}
		}
	}// DownloadAndSaveTask
	
	
	@Override
	 public void onDestroy(){
	  // The ad view is destroyed before super.onDestroy, so its resources are released together
	  // with the screen.
	  if (adView != null)
	   adView.destroy();
	  // A save still running goes on and writes its file, but its dialog goes with the window.
	  if (downloadAndSaveTask != null)
	   downloadAndSaveTask.dialog.dismiss();
	  super.onDestroy();
	 }

}// FullFoto
