/*
 * Checks the two image loaders. ImageLoader reports through ImageProcessingCallback:
 * onImagePreProcessing runs before loadImage returns, and onImageProcessing runs later after a
 * download, or at once for a cached image. GridImageLoader.getBitmap returns its bitmap directly
 * and keeps a copy in the foto cache folder. Each loader gets init with the application context
 * before use, and clearCache is called first so that the loads start from nothing.
 */
package evmedex.kembangin.imagethingy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evmedex.kembangin.Screens;

public class ImageLoaderTest extends Screens {
	static final String URL = "http://i.ytimg.com/vi/QWbHFF8aB0s/default.jpg";

	/** Records what the loader hands back. */
	static class Result implements ImageProcessingCallback {
		/**
		 * load asserts this right after loadImage returns, so the pre-processing call must happen
		 * on the calling thread.
		 */
		boolean started;
		boolean done;
		Bitmap bitmap;

		public void onImagePreProcessing() {
			started = true;
		}

		public void onImageProcessing(Bitmap image) {
			done = true;
			bitmap = image;
		}
	}

	private static Result load(ImageLoader loader, String url) {
		Result result = new Result();
		loader.loadImage(url, result);
		assertTrue(result.started);
		return result;
	}

	@Test
	public void secondLoadComesFromTheCacheUntilItIsCleared() throws Exception {
		ImageLoader loader = ImageLoader.getInstance();
		loader.init(RuntimeEnvironment.getApplication());
		loader.clearCache();
		final Result first = load(loader, URL);
		// The first load has to download, so it is not done when loadImage returns.
		assertFalse(first.done);
		waitFor(() -> first.done);
		assertNotNull(first.bitmap);

		Result second = load(loader, URL);
		// A cached image is delivered before loadImage returns, and it equals the bitmap from the
		// first load.
		assertTrue(second.done);
		assertEquals(first.bitmap, second.bitmap);

		loader.clearCache();
		final Result third = load(loader, URL);
		assertFalse(third.done);
		waitFor(() -> third.done);
	}

	@Test
	public void somethingThatIsNoUrlGivesNoImage() throws Exception {
		ImageLoader.getInstance().init(RuntimeEnvironment.getApplication());
		// "1" is not a URL, yet the callback still fires, with a null bitmap.
		final Result result = load(ImageLoader.getInstance(), "1");
		waitFor(() -> result.done);
		assertNull(result.bitmap);
	}

	@Test
	public void gridPhotosStayOnDiskForANewLoaderUntilCleared() {
		String photo = "http://farm8.static.flickr.com/7002/9002_d4e5f6.jpg";
		GridImageLoader grid = GridImageLoader.getInstance();
		grid.init(RuntimeEnvironment.getApplication());
		grid.clearCache();
		assertNotNull(grid.getBitmap(photo));
		File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "foto");
		// One fetched photo leaves exactly one file in the cache's foto folder.
		assertEquals(1, folder.list().length);

		GridImageLoader fresh = new GridImageLoader();
		fresh.init(RuntimeEnvironment.getApplication());
		// A separate instance finds the same file on disk, so the count stays at 1.
		assertNotNull(fresh.getBitmap(photo));
		assertEquals(1, folder.list().length);

		grid.clearCache();
		// clearCache deletes the files in the folder, not just what is held in memory.
		assertEquals(0, folder.list().length);
	}
}
