/*
 * Checks the profile list and the profile screen. The list rows come in a fixed order, a tap
 * passes the row's id as intProfil, the profile screen fills its header, title and info from that
 * row, and back returns to the list. The second test edits the profil table through db() before
 * the screen reads it.
 */
package evmedex.kembangin.coboyjuniorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import evmedex.kembangin.Screens;
import evmedex.kembangin.utils.DataBaseHelper;

public class ProfileTest extends Screens {

	private static String text(Profile profile, int id) {
		return ((TextView) profile.findViewById(id)).getText().toString();
	}

	@Test
	public void profilesListInIdOrderAndOpenTheTappedOne() throws Exception {
		CoboyJunior list = start(CoboyJunior.class);
		ListView rows = list.findViewById(R.id.lvProfile);
		String[] names = {"CoboyJunior", "Aldi", "Bastian", "Iqbaal", "Rizky"};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], text(row(rows, 5, i), R.id.tvData));
		}
		tap(rows, 1);
		Intent open = next(list, Profile.class);
		// Position 1 gives intProfil 2, so the extra carries a table id and not the list position.
		assertEquals(2, open.getIntExtra("intProfil", 0));
		Profile profile = start(Profile.class, open);
		assertEquals("Profil: Aldi", text(profile, R.id.tvHeader));
		assertEquals("Aldi", text(profile, R.id.strTitle));
		assertTrue(text(profile, R.id.strInfo).startsWith("Nama Lengkap: Alvaro Maldini Siregar"));
		profile.findViewById(R.id.btnBack).performClick();
		next(profile, CoboyJunior.class);
	}

	@Test
	public void formerMemberGetsTheSuffix() {
		DataBaseHelper db = db();
		// Setting tipe to 'non' for id 3 must make the title end with the bracketed suffix.
		db.updateQuery("UPDATE profil SET tipe='non' WHERE id_profil=3");
		db.close();
		Intent open = intent(Profile.class);
		open.putExtra("intProfil", 3);
		assertEquals("Bastian [Eks Cherrybelle]", text(start(Profile.class, open), R.id.strTitle));
	}
}
