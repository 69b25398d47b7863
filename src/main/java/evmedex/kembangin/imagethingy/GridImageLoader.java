/*
 * Wraps ImageLoader so that each download is first written to a file and then decoded from that
 * file. The file lives in a foto folder under the app cache and is named by the URL's hash code.
 * The singleton uses the superclass's memory cache and worker pool, and adds a disk step
 * underneath them. init() must run before download() or clearCache() can reach the disk, because
 * cacheDir is set there. clearCache() empties memory first and then the folder.
 */
package evmedex.kembangin.imagethingy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * ImageLoader for the photo grid. Downloads are also kept as files in the cache folder, so a new
 * loader (as FullFoto makes) finds a photo the grid has already fetched.
 */
public class GridImageLoader extends ImageLoader {
	/**
	 * This field is separate from ImageLoader's own private instance, so
	 * GridImageLoader.getInstance() and ImageLoader.getInstance() hand out two loaders, each with
	 * its own memory cache.
	 */
	private static GridImageLoader instance;

	private File cacheDir;

	public static synchronized GridImageLoader getInstance() {
		if (instance == null) {
			instance = new GridImageLoader();
		}
		return instance;
	}

	@Override
	public void init(Context context) {
		super.init(context);
		cacheDir = new File(context.getCacheDir(), "foto");
		cacheDir.mkdirs();
	}

	@Override
	protected Bitmap download(String url) {
		// A file that already exists counts as a finished download, and the network is skipped;
		// otherwise the bytes are copied across 8192 at a time.
		File file = new File(cacheDir, String.valueOf(url.hashCode()));
		if (!file.exists()) {
			try {
				InputStream is = new URL(url).openStream();
				OutputStream os = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[8192];
					int count;
					while ((count = is.read(buffer)) != -1) {
						os.write(buffer, 0, count);
					}
				} finally {
					os.close();
					is.close();
				}
			} catch (Exception e) {
				Log.i(getClass().getSimpleName(), "photo not loaded: " + url + " | " + e.getMessage());
				// Removing the partly written file keeps a failed download from being taken as
				// finished on the next call.
				file.delete();
				return null;
			}
		}
		// Decoding always reads from disk, so a photo fetched earlier by any loader instance is
		// found here.
		return BitmapFactory.decodeFile(file.getPath());
	}

	@Override
	public void clearCache() {
		super.clearCache();
		// Nothing is on disk before init().
		File[] files = cacheDir == null ? null : cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
