package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import evmedex.kembangin.Screens;

public class FacebookTest extends Screens {

	@Test
	public void postsShowWithPicturesAndOpenTheirLinks() throws Exception {
		Facebook screen = start(Facebook.class);
		ListView list = screen.findViewById(R.id.lvFacebook);
		View status = row(list, 3, 0);
		assertEquals("Coboy Junior [2013-06-15 10:20]\n\nTerima kasih Comate!", text(status, R.id.tvData));
		waitForImage((ImageView) status.findViewById(R.id.ivData));
		waitForImage((ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.ivData));
		tap(list, 0);
		assertEquals("http://www.facebook.com/pages/Coboy-Junior/372945239493833",
				next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		tap(list, 1);
		assertEquals("http://www.facebook.com/photo.php?fbid=1001", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
		tap(list, 2);
		assertEquals("http://www.youtube.com/watch?v=QWbHFF8aB0s", next(screen, DetailFB.class).getStringExtra("strLinkFB"));
	}

	@Test
	public void pageButtonAndBackHandOnTheExtras() {
		Facebook screen = start(Facebook.class, "true", "false", "true", "false", "true", "no");
		screen.findViewById(R.id.btnFacebook).performClick();
		assertEquals("Facebook", next(screen, DetailFB.class).getStringExtra("strAsal"));
		screen.findViewById(R.id.btnBack).performClick();
		next(screen, MainPage.class);
	}
}
