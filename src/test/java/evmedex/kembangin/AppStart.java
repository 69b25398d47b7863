/*
 * Runs the launcher under Robolectric and waits for the activity it starts next. It then starts
 * that activity with the same intent and prints its class name and the text of its visible views.
 * Because it extends Screens, the servers are up and the device is online before start() runs.
 */
package evmedex.kembangin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import evmedex.kembangin.coboyjuniorfans.Splashscreen;

/**
 * Not a test: the start. `mvn -q test -Dtest=AppStart` starts the launcher under Robolectric
 * with the stand-in servers up, follows it to the screen it lands on and prints that screen's
 * activity and the text of its visible views.
 */
public class AppStart extends Screens {

	@Test
	public void start() throws Exception {
		final Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		final Intent[] next = new Intent[1];
		// The splash screen moves on asynchronously, so the main looper is idled until an intent
		// is queued; waitFor gives up after 20 seconds.
		waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
		// Built through Screens.start with the splash screen's own intent, so the extras it sent
		// arrive unchanged.
		Activity landed = start(screen, next[0]);
		System.out.println("Screen: " + landed.getClass().getName());
		print(landed.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden group hides its children too, so the whole subtree is skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are not printed.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
