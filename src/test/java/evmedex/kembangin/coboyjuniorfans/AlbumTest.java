/*
 * Walks the album path. The album list shows two rows with their years, and tapping the first
 * hands DaftarLaguNoAlbum an ALBUM origin. That screen heads its list with the album's name, year
 * and genre and shows only its nine songs by title. Back then returns to the album list with the
 * extras kept.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import evmedex.kembangin.Screens;

public class AlbumTest extends Screens {

	@Test
	public void albumOpensItsHeaderAndOnlyItsSongsByTitle() throws Exception {
		DaftarAlbum albums = start(DaftarAlbum.class);
		ListView rows = albums.findViewById(R.id.lvAlbum);
		assertEquals("CJR (2013)", text(row(rows, 2, 0), R.id.tvData));
		assertEquals("Single (-)", text(row(rows, 2, 1), R.id.tvData));
		tap(rows, 0);
		// next() also checks that the six extras were passed on.
		Intent open = next(albums, DaftarLaguNoAlbum.class);
		assertEquals("ALBUM", open.getStringExtra("strAsal"));
		DaftarLaguNoAlbum songs = start(DaftarLaguNoAlbum.class, open);
		String info = ((TextView) songs.findViewById(R.id.txtInfo)).getText().toString();
		assertTrue(info, info.startsWith("Nama Album: CJR (2013)\nTahun: 2013\nGenre: Pop, Electropop"));
		ListView lagu = songs.findViewById(R.id.lvLagu);
		// The first and last of the nine rows, in title order.
		assertEquals("Demam Unyu-Unyu", text(row(lagu, 9, 0), R.id.tvData));
		assertEquals("Terhebat", text(row(lagu, 9, 8), R.id.tvData));
		songs.findViewById(R.id.btnBack).performClick();
		next(songs, DaftarAlbum.class);
	}
}
