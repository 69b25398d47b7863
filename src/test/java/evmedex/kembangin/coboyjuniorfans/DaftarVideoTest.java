/*
 * Tests the video list built from a JSON search feed: three rows with thumbnails, and watching a
 * video in NontonVideo and coming back. It checks that adding a favourite takes the next id from
 * tbl_inc only once, and covers the search-page button. Feeds that cannot be read, and going
 * offline, must leave the list as it was. videos() starts the screen and waits for its three rows
 * before a test acts on them.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evmedex.kembangin.Screens;

public class DaftarVideoTest extends Screens {

	private DaftarVideo videos() throws Exception {
		DaftarVideo screen = start(DaftarVideo.class);
		// The context menu picks in the tests read the loaded rows, so they come after this wait.
		row((ListView) screen.findViewById(R.id.lvVideo), 3, 0);
		return screen;
	}

	@Test
	public void searchResultsShowAsRowsWithThumbnails() throws Exception {
		DaftarVideo screen = start(DaftarVideo.class);
		android.view.View row = row((ListView) screen.findViewById(R.id.lvVideo), 3, 2);
		assertEquals("CoboyJunior Terus Berlari live", text(row, R.id.tvData));
		// The thumbnail arrives through ImageLoader's worker threads, so it is polled for.
		waitForImage((ImageView) row.findViewById(R.id.ivData));
	}

	@Test
	public void watchOpensTheVideoAndBackReturns() throws Exception {
		DaftarVideo screen = videos();
		assertTrue(screen.onContextItemSelected(contextItem(R.id.mnuNonton, 1)));
		Intent watch = next(screen, NontonVideo.class);
		assertEquals("nq-zG0bwv_s", watch.getStringExtra("strIDVideo"));
		NontonVideo player = start(NontonVideo.class, watch);
		// Lets the player's posted work run before its title and player view are read.
		idle();
		assertEquals("Coboy Junior - Eeaaa", ((TextView) player.findViewById(R.id.tvJudul)).getText().toString());
		// Under test, the view with id youtubeplayer is a TextView whose text names the cued
		// video.
		assertEquals("Video: nq-zG0bwv_s", ((TextView) player.findViewById(R.id.youtubeplayer)).getText().toString());
		player.findViewById(R.id.btnBack).performClick();
		next(player, DaftarVideo.class);
	}

	@Test
	public void playerWithoutVideoOrOriginCuesTheFixedVideoAndReturnsToTheVideos() {
		// Started with no video id and no origin among its extras.
		NontonVideo player = start(NontonVideo.class);
		idle();
		assertEquals("Video: 48pGg0rZ0jU", ((TextView) player.findViewById(R.id.youtubeplayer)).getText().toString());
		player.findViewById(R.id.btnBack).performClick();
		next(player, DaftarVideo.class);
	}

	@Test
	public void addToFavouritesTakesTheNextIdOnce() throws Exception {
		DaftarVideo screen = videos();
		screen.onContextItemSelected(contextItem(R.id.mnuFave, 2));
		// The first add moves the counter to 11.
		assertEquals(11, inc("id_favorit"));
		assertTrue(toast().contains("telah ditambahkan"));
		screen.onContextItemSelected(contextItem(R.id.mnuFave, 2));
		// A second add of the same video is refused, leaving the counter at 11 and a single row.
		assertTrue(toast().contains("sudah ada"));
		assertEquals(11, inc("id_favorit"));
		assertEquals(1, count("favorit", "video='Tb5kLq2Xw9E'"));
		assertEquals(1, count("favorit", "video='Tb5kLq2Xw9E' AND id_favorit=11"));
	}

	@Test
	public void youtubeButtonOpensTheSearchPageAndBackReturnsHere() throws Exception {
		DaftarVideo screen = start(DaftarVideo.class);
		screen.findViewById(R.id.btnYoutube).performClick();
		Intent page = next(screen, DetailFB.class);
		assertEquals("http://www.youtube.com/results?search_query=coboyjunior", page.getStringExtra("strLinkFB"));
		DetailFB web = start(DetailFB.class, page);
		web.findViewById(R.id.btnBack).performClick();
		next(web, DaftarVideo.class);
	}

	@Test
	public void offlineOrUnreadableFeedLeavesTheList() throws Exception {
		DaftarVideo screen = videos();
		ListView list = screen.findViewById(R.id.lvVideo);
		// Text that is not JSON leaves the three rows.
		screen.workOnJSON("<html>down</html>");
		assertEquals(3, list.getAdapter().getCount());
		// The second item has no thumbnail, and the whole feed is rejected, so row 1 and its video
		// id stay as they were.
		screen.workOnJSON("{\"data\":{\"items\":[{\"id\":\"a\",\"title\":\"A\",\"thumbnail\":{\"sqDefault\":\"http://i.ytimg.com/a\"}},"
				+ "{\"id\":\"b\",\"title\":\"B\"}]}}");
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Coboy Junior - Eeaaa", text(list.getAdapter().getView(1, null, list), R.id.tvData));
		assertTrue(screen.onContextItemSelected(contextItem(R.id.mnuNonton, 1)));
		assertEquals("nq-zG0bwv_s", next(screen, NontonVideo.class).getStringExtra("strIDVideo"));
		// Going offline and then starting a new screen brings the offline toast.
		network(false);
		start(DaftarVideo.class);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noInetVideo), toast());
	}
}
