/*
 * Gives a grid one ImageView per URL in urls, with a fixed height and a centre-cropped image. Each
 * view is handed to LazyAdapter.showImage with the GridImageLoader singleton, so bitmaps come from
 * its memory or disk cache. The list is held as given, so changes to it show at the next
 * getCount().
 */
package evmedex.kembangin.imagethingy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * A grid cell per photo URL, loaded through GridImageLoader.
 */
public class GridLazyAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<String> urls;

	public GridLazyAdapter(Activity activity, List<String> urls) {
		this.activity = activity;
		this.urls = urls;
	}

	public int getCount() {
		return urls.size();
	}

	public Object getItem(int position) {
		return urls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Views handed back for reuse were built below by this method, so the cast holds.
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(activity);
			// Turns 100 dp into pixels: on a density-2.0 screen a cell is 200 px tall, while its
			// width fills the column.
			int size = (int) (100 * activity.getResources().getDisplayMetrics().density);
			image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		LazyAdapter.showImage(image, urls.get(position), GridImageLoader.getInstance());
		return image;
	}
}
