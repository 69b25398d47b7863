/*
 * Drives the photo grid, the full-size photo screen and its wallpaper and save buttons under
 * Robolectric, using helpers inherited from Screens to start screens, wait and read toasts. The
 * first test goes from the grid to the full view, which gets the tapped item's address in the
 * imgPath extra. The second swaps WallpaperManager for a shadow that keeps the bitmap it was
 * given. The third stalls AsyncTask work so that the save dialog is still open when the screen is
 * torn down.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import evmedex.kembangin.Screens;

public class FotoTest extends Screens {
	/**
	 * The first grid item's address: the full-size screen must receive it as imgPath, and the
	 * wallpaper and save tests open the same photo.
	 */
	static final String PHOTO = "http://farm8.static.flickr.com/7001/9001_a1b2c3.jpg";

	@Test
	public void tappedPhotoOpensFullSize() throws Exception {
		Foto screen = start(Foto.class);
		GridView grid = screen.findViewById(R.id.grid_view);
		// Waits until the image in the grid child that row returns for 3 and 2 has loaded, before
		// the adapter and the tap are checked.
		waitForImage((ImageView) row(grid, 3, 2));
		assertEquals("http://farm9.static.flickr.com/7003/9003_a7b8c9.jpg", grid.getAdapter().getItem(2));
		tap(grid, 0);
		Intent full = next(screen, FullFoto.class);
		assertEquals(PHOTO, full.getStringExtra("imgPath"));
		FullFoto photo = start(FullFoto.class, full);
		assertNotNull(((ImageView) photo.findViewById(R.id.full_image_view)).getDrawable());
	}

	/**
	 * Robolectric's own wallpaper shadow needs a class that SDK 35 lacks; this one keeps the
	 * wallpaper that is set.
	 */
	@Implements(WallpaperManager.class)
	public static class WallpaperShadow {
		/**
		 * Static so the test can read it after the activity has called setBitmap on the shadowed
		 * manager.
		 */
		static Bitmap wallpaper;

		@Implementation
		protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
			wallpaper = fullImage;
			// A nonzero result tells the caller that the wallpaper was set.
			return 1;
		}
	}

	@Test
	@Config(shadows = WallpaperShadow.class)
	public void wallpaperAndSave() throws Exception {
		Intent full = intent(FullFoto.class);
		full.putExtra("imgPath", PHOTO);
		FullFoto photo = start(FullFoto.class, full);
		photo.findViewById(R.id.btnWallpaper).performClick();
		assertEquals("Wallpaper Anda sudah di-set", toast());
		assertNotNull(WallpaperShadow.wallpaper);

		photo.findViewById(R.id.btnSave).performClick();
		final File folder = Environment.getExternalStorageDirectory();
		// Saving runs in the background, so the test polls until exactly one file whose name
		// matches the coboyjunior-digits-.jpg pattern appears in external storage.
		waitFor(() -> folder.list((dir, name) -> name.matches("coboyjunior\\d+\\.jpg")).length == 1);
		assertTrue(toast().startsWith("Foto sudah disimpan dengan nama: coboyjunior"));
	}

	@Test
	public void screenThatGoesMidSaveTakesItsDialogAlong() {
		// An executor that drops every task keeps the save download from ever running, so the
		// progress dialog stays up.
		ShadowPausedAsyncTask.overrideExecutor(download -> { });
		Intent full = intent(FullFoto.class);
		full.putExtra("imgPath", PHOTO);
		ActivityController<FullFoto> controller = Robolectric.buildActivity(FullFoto.class, full).setup();
		controller.get().findViewById(R.id.btnSave).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		controller.pause().stop().destroy();
		// Destroying the screen must dismiss its dialog, or the dialog would outlive the window it
		// belongs to.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
