/*
 * Checks the song list and the lyrics screen it opens. That screen reads title, composer, length,
 * lyrics and video id from intent extras, prints the composer and length lines only when they are
 * non-empty, and cues a video only when the network is up. Its back button goes to the song list
 * or to the album screen, chosen by strAsal, and passes the album extras through.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evmedex.kembangin.Screens;

public class LaguTest extends Screens {

	private static String text(LirikLagu lirik, int id) {
		return ((TextView) lirik.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a lyrics intent as the song list would send it, with strAsal LAGU and a fixed title;
	 * each argument fills one extra.
	 */
	private static Intent song(String composer, String length, String lyrics, String video) {
		Intent open = intent(LirikLagu.class);
		open.putExtra("strAsal", "LAGU");
		open.putExtra("strJudul", "Lagu Baru");
		open.putExtra("strPengarang", composer);
		open.putExtra("strLengthLagu", length);
		open.putExtra("strLirik", lyrics);
		open.putExtra("strVideo", video);
		return open;
	}

	@Test
	public void allSongsByTitleOpenTheirLyricsAndVideo() throws Exception {
		DaftarLagu list = start(DaftarLagu.class);
		ListView rows = list.findViewById(R.id.lvLagu);
		// Positions 2 and 5 of the list, for which row is also given 10, must hold these titles.
		assertEquals("Elang (OST 5 Elang)", text(row(rows, 10, 2), R.id.tvData));
		assertEquals("Kamu", text(row(rows, 10, 5), R.id.tvData));
		tap(rows, 5);
		LirikLagu lirik = start(LirikLagu.class, next(list, LirikLagu.class));
		// Runs queued work before the title, detail and video views are read.
		idle();
		assertEquals("Kamu", text(lirik, R.id.strTitle));
		String detail = text(lirik, R.id.strDetail);
		// A composer and a length of "-" still print their lines; only empty values leave them
		// out, as the next test shows.
		assertTrue(detail.startsWith("Pengarang: -\nLength: -\n"));
		assertTrue(detail.contains("Kamu buat aku tersipu buatku malu-malu"));
		assertEquals("Video: QWbHFF8aB0s", text(lirik, R.id.youtubeplayer));
		lirik.findViewById(R.id.btnBack).performClick();
		assertEquals("LAGU", next(lirik, DaftarLagu.class).getStringExtra("strAsal"));
	}

	@Test
	public void emptyFieldsLeaveTheirLinesOutAndTheFixedVideoPlays() {
		LirikLagu lirik = start(LirikLagu.class, song("", "", "", ""));
		idle();
		String detail = text(lirik, R.id.strDetail);
		assertFalse(detail.contains("Pengarang"));
		assertFalse(detail.contains("Length"));
		assertTrue(detail.contains("Maaf, Lirik Lagu Belum Tersedia. Tks."));
		// An empty video extra falls back to a fixed video id instead of cueing nothing.
		assertEquals("Video: 48pGg0rZ0jU", text(lirik, R.id.youtubeplayer));
	}

	@Test
	public void offlineTellsTheUserAndCuesNothing() {
		network(false);
		LirikLagu lirik = start(LirikLagu.class, song("Pencipta", "3:20", "Lirik", "QWbHFF8aB0s"));
		idle();
		// When offline the screen toasts the noInetVideo string and leaves the player text empty,
		// but it still shows the composer and length it was given.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noInetVideo), toast());
		assertEquals("", text(lirik, R.id.youtubeplayer));
		assertTrue(text(lirik, R.id.strDetail).startsWith("Pengarang: Pencipta\nLength: 3:20\n"));
	}

	@Test
	public void backFromAnAlbumSongReturnsToThatAlbum() {
		Intent open = song("-", "-", "Lirik", "");
		open.putExtra("strAsal", "ALBUM");
		open.putExtra("intAlbum", 999);
		open.putExtra("strNamaAlbum", "Single (-)");
		LirikLagu lirik = start(LirikLagu.class, open);
		lirik.findViewById(R.id.btnBack).performClick();
		// With strAsal ALBUM, back goes to DaftarLaguNoAlbum instead of DaftarLagu, and the album
		// number and name reach it unchanged.
		Intent back = next(lirik, DaftarLaguNoAlbum.class);
		assertEquals("ALBUM", back.getStringExtra("strAsal"));
		assertEquals(999, back.getIntExtra("intAlbum", 0));
		assertEquals("Single (-)", back.getStringExtra("strNamaAlbum"));
	}
}
