/*
 * Tests the page's post list, built from JSON: three posts shown with author, time, message and
 * pictures, each opening its own link in DetailFB. A post of another type falls back to the page
 * address, and a malformed update keeps the old rows. The page and Back buttons must pass the
 * extras on.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import evmedex.kembangin.Screens;
import standins.StandInServers;

public class FacebookTest extends Screens {

	@Test
	public void postsShowWithPicturesAndOpenTheirLinks() throws Exception {
		Facebook screen = start(Facebook.class);
		ListView list = screen.findViewById(R.id.lvFacebook);
		View status = row(list, 3, 0);
		// A row's text is the author, the time to the minute in square brackets, a blank line and
		// the message.
		assertEquals("Coboy Junior [2013-06-15 10:20]\n\nTerima kasih Comate!", text(status, R.id.tvData));
		waitForImage((ImageView) status.findViewById(R.id.ivData));
		// Row 1 is built on its own, and each new row view starts its own image load.
		waitForImage((ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.ivData));
		tap(list, 0);
		assertEquals("http://www.facebook.com/pages/Coboy-Junior/372945239493833",
				next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		tap(list, 1);
		assertEquals("http://www.facebook.com/photo.php?fbid=1001", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		tap(list, 2);
		assertEquals("http://www.youtube.com/watch?v=QWbHFF8aB0s", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		// The second post has no message, time or type, so the whole update is dropped and row 2
		// still opens its old link.
		screen.workOnJSON("{\"data\":[{\"from\":{\"name\":\"A\"},\"message\":\"a\",\"created_time\":\"2013-06-16T10:20:30+0000\","
				+ "\"type\":\"status\"},{\"from\":{\"name\":\"B\"}}]}");
		assertEquals(3, list.getAdapter().getCount());
		tap(list, 2);
		assertEquals("http://www.youtube.com/watch?v=QWbHFF8aB0s", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void postOfAnotherTypeOpensThePage() throws Exception {
		// The shared JSON is changed in place and put back in finally, so later tests see the
		// original posts.
		JSONObject pages = StandInServers.data().getJSONObject("pages");
		JSONArray posts = pages.getJSONArray("372945239493833");
		pages.put("372945239493833", new JSONArray().put(new JSONObject().put("from", new JSONObject().put("name", "Coboy Junior"))
				.put("message", "Video").put("created_time", "2013-06-12T08:00:00+0000").put("type", "video")));
		try {
			Facebook screen = start(Facebook.class);
			ListView list = screen.findViewById(R.id.lvFacebook);
			row(list, 1, 0);
			tap(list, 0);
			assertEquals("http://www.facebook.com/pages/Coboy-Junior/372945239493833",
					next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		} finally {
			pages.put("372945239493833", posts);
		}
	}

	@Test
	public void pageButtonAndBackHandOnTheExtras() {
		// Flags that differ from the defaults let next() check each extra's own value.
		Facebook screen = start(Facebook.class, "true", "false", "true", "false", "true", "no");
		screen.findViewById(R.id.btnFacebook).performClick();
		assertEquals("Facebook", next(screen, DetailFB.class).getStringExtra("strAsal"));
		screen.findViewById(R.id.btnBack).performClick();
		// Back from this screen goes to MainPage.
		next(screen, MainPage.class);
	}
}
