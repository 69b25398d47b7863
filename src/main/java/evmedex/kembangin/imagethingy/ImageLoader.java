/*
 * Fetches bitmaps by URL on a pool of three worker threads and hands them back on the main thread.
 * Every decoded bitmap is kept in a synchronized map keyed by URL until clearCache(). loadImage()
 * checks the map; on a miss it queues getBitmap() on the pool and posts the result through the
 * Handler built in init(). download() is the step a subclass replaces to change how the bytes are
 * fetched. The executor is made only once, while each init() call rebuilds the handler.
 */
package evmedex.kembangin.imagethingy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images by URL off the UI thread and keeps them in memory until clearCache(). init() must
 * run before loadImage().
 */
public class ImageLoader {
	private static ImageLoader instance;

	/**
	 * Synchronized because worker threads write the map while the UI thread reads it. A URL whose
	 * download gave null is never stored, so it is tried again on the next request.
	 */
	private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private ExecutorService executor;
	private Handler handler;

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public void init(Context context) {
		// Repeated init() calls keep the same pool instead of starting three more threads.
		if (executor == null) {
			executor = Executors.newFixedThreadPool(3);
		}
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * Hands the bitmap of url to callback on the UI thread, or null when it cannot be loaded. A
	 * cached bitmap is handed over before this returns; any other is fetched on a worker thread.
	 */
	public void loadImage(final String url, final ImageProcessingCallback callback) {
		// Runs before any result, so a caller can clear the old picture first. On a cache hit,
		// onImageProcessing follows at once on the calling thread.
		callback.onImagePreProcessing();
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			callback.onImageProcessing(cached);
			return;
		}
		// If init() has not run, executor is still null and this call throws.
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				handler.post(new Runnable() {
					public void run() {
						callback.onImageProcessing(bitmap);
					}
				});
			}
		});
	}

	/**
	 * The cached bitmap of url, else the downloaded one, which is then cached. Null when it cannot
	 * be loaded, for example when url is no URL at all.
	 */
	public Bitmap getBitmap(String url) {
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap == null) {
			bitmap = download(url);
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
			}
		}
		return bitmap;
	}

	protected Bitmap download(String url) {
		try {
			InputStream is = new URL(url).openStream();
			try {
				// For data that is not an image, decodeStream gives null; that null is returned as
				// it is and is not cached.
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			Log.i(getClass().getSimpleName(), "image not loaded: " + url + " | " + e.getMessage());
			return null;
		}
	}

	public void clearCache() {
		memoryCache.clear();
	}
}
