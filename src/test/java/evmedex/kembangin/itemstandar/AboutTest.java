/*
 * Checks that each About button starts the matching outside intent: a store page for this package,
 * the publisher's site, a SENDTO mail wrapped in another intent, and a store search for the
 * publisher. getNextStartedActivity takes each intent off the shadow's list of started intents, so
 * every click must be followed by its own check, in the same order.
 */
package evmedex.kembangin.itemstandar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.coboyjuniorfans.R;

public class AboutTest extends Screens {

	@Test
	public void buttonsStartTheirIntents() {
		About about = start(About.class);
		about.findViewById(R.id.btnRate).performClick();
		assertEquals("market://details?id=evmedex.kembangin.coboyjuniorfans", shadowOf(about).getNextStartedActivity().getDataString());
		about.findViewById(R.id.btnWebsite).performClick();
		assertEquals("http://publisher-site.example/", shadowOf(about).getNextStartedActivity().getDataString());
		about.findViewById(R.id.btnFeed).performClick();
		// The feedback button's intent carries the mail intent inside it as EXTRA_INTENT.
		Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The subject and body are percent-encoded, with %20 for spaces and %40 for the at-sign.
		assertEquals("mailto:feedback%40publisher-site.example?subject=Feedback%20-%20Cherrybelle%20Fans&body=Compose%20Mail",
				mail.getDataString());
		about.findViewById(R.id.btnVisit).performClick();
		Intent visit = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, visit.getAction());
		assertEquals("market://search?q=pub:Example+Publisher", visit.getDataString());
	}
}
