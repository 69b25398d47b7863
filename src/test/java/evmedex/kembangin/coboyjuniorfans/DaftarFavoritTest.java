/*
 * Tests the favourites list: ten rows in title order, and the context menu's watch item opening
 * NontonVideo with the row's video id. It also checks that deleting a favourite needs confirmation
 * through an alert dialog.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import evmedex.kembangin.Screens;

public class DaftarFavoritTest extends Screens {

	@Test
	public void favouritesByTitleOpenTheVideo() throws Exception {
		DaftarFavorit screen = start(DaftarFavorit.class);
		ListView rows = screen.findViewById(R.id.lvVideo);
		assertEquals("Demam Unyu-Unyu", text(row(rows, 10, 0), R.id.tvData));
		assertEquals("Fight", text(row(rows, 10, 3), R.id.tvData));
		screen.onContextItemSelected(contextItem(R.id.mnuNonton, 3));
		Intent watch = next(screen, NontonVideo.class);
		assertEquals("-ZPXm2bNlkY", watch.getStringExtra("strIDVideo"));
		assertEquals("DaftarFavorit", watch.getStringExtra("strAsal"));
	}

	private static void delete(DaftarFavorit screen, int button) {
		// Always acts on row 0, the first favourite by title.
		screen.onContextItemSelected(contextItem(R.id.mnuDelete, 0));
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		// Lets the button's click handler and anything it posts run before the rows are counted.
		idle();
	}

	@Test
	public void deleteAsksFirst() throws Exception {
		DaftarFavorit screen = start(DaftarFavorit.class);
		ListView rows = screen.findViewById(R.id.lvVideo);
		row(rows, 10, 0);
		delete(screen, DialogInterface.BUTTON_NEGATIVE);
		// The negative button leaves all ten rows.
		assertEquals(10, count("favorit", null));
		delete(screen, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, count("favorit", "video='-SUAqrt-6_U'"));
		// After the delete the list reloads to nine rows, and the former second row comes first.
		assertEquals("Eeaaa", text(row(rows, 9, 0), R.id.tvData));
	}
}
