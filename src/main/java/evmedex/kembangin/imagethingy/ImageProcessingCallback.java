/*
 * Callbacks announcing that image processing is starting and delivering the resulting bitmap.
 */
package evmedex.kembangin.imagethingy;

import android.graphics.Bitmap;

public interface ImageProcessingCallback {
	void onImagePreProcessing();
	void onImageProcessing(Bitmap image);
}
