/*
 * Binds the rows of an image list. Each position takes its image URL, its text and, in the
 * two-line layout, its second text from parallel lists, so those lists must be at least as long as
 * imageUrls. getView() picks one of two layouts from showSecondText. It then passes the row's
 * ImageView to showImage(), which GridLazyAdapter also uses. The URL stored as the view's tag
 * decides whether a bitmap that arrives late is still wanted.
 */
package evmedex.kembangin.imagethingy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import evmedex.kembangin.coboyjuniorfans.R;

/**
 * One row per image URL: the image, loaded through ImageLoader, beside its text, and beside a
 * second line of text when showSecondText is true. The fifth argument is false at every caller
 * and changes nothing.
 */
public class LazyAdapter extends BaseAdapter {
	private final List<String> imageUrls;
	private final List<String> texts;
	/**
	 * Read only when showSecondText is true.
	 */
	private final List<String> secondTexts;
	private final boolean showSecondText;
	private final LayoutInflater inflater;

	public LazyAdapter(Activity activity, List<String> imageUrls, List<String> texts,
			List<String> secondTexts, boolean unused, boolean showSecondText) {
		this.imageUrls = imageUrls;
		this.texts = texts;
		this.secondTexts = secondTexts;
		this.showSecondText = showSecondText;
		inflater = activity.getLayoutInflater();
	}

	public int getCount() {
		return imageUrls.size();
	}

	/**
	 * Returns the text at position, not the image URL.
	 */
	public Object getItem(int position) {
		return texts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only new rows are inflated. A reused row keeps the layout it was made with, which still
		// matches because showSecondText is fixed for the adapter's life.
		if (row == null) {
			row = inflater.inflate(showSecondText ? R.layout.custom_listview_imgdoubletext
					: R.layout.custom_listview_imgtext, parent, false);
		}
		if (showSecondText) {
			((TextView) row.findViewById(R.id.tvJudul)).setText(texts.get(position));
			((TextView) row.findViewById(R.id.tvInfo)).setText(secondTexts.get(position));
		} else {
			((TextView) row.findViewById(R.id.tvData)).setText(texts.get(position));
		}
		showImage((ImageView) row.findViewById(R.id.ivData), imageUrls.get(position), ImageLoader.getInstance());
		return row;
	}

	/**
	 * Loads url into image. A recycled view may have moved on to another URL by the time the
	 * bitmap arrives, and then keeps its own.
	 */
	static void showImage(final ImageView image, final String url, ImageLoader loader) {
		// The tag is set before loading, so a cached bitmap handed over at once already matches. A
		// later showImage on the same view replaces the tag, and this call's result is then
		// ignored.
		image.setTag(url);
		loader.loadImage(url, new ImageProcessingCallback() {
			public void onImagePreProcessing() {
				// Clears the picture a reused view had for its previous URL, so it shows nothing
				// while it waits.
				image.setImageDrawable(null);
			}

			public void onImageProcessing(Bitmap bitmap) {
				// Example: a view bound to A is reused for B; when A's bitmap arrives the tag is
				// B, so it is skipped. A null bitmap for the current URL leaves the view empty.
				if (url.equals(image.getTag())) {
					image.setImageBitmap(bitmap);
				}
			}
		});
	}
}
