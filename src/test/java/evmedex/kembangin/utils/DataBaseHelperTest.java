package evmedex.kembangin.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;

import evmedex.kembangin.Screens;

public class DataBaseHelperTest extends Screens {

	private static String first(DataBaseHelper db, String table, String column, String where, String order) {
		Cursor c = db.selectAll(table, new String[] {column}, where, order);
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	@Test
	public void firstOpenSeedsEveryTable() {
		String[][] seeded = {{"profil", "5"}, {"album", "2"}, {"lagu", "10"}, {"jadwal", "3"}, {"favorit", "10"},
			{"tbl_inc", "11"}, {"tbl_apps", "2"}, {"tbl_setting", "0"}};
		for (String[] table : seeded) {
			assertEquals(table[0], Integer.parseInt(table[1]), count(table[0], null));
		}
		assertEquals(10, inc("id_favorit"));
		assertEquals(1, inc("lastUpdate"));
	}

	@Test
	public void insertsSelectsUpdatesAndDeletes() {
		DataBaseHelper db = db();
		db.insertDataProfil(6, "Baru", "<b>detail</b>", "baru", "non", "profil");
		db.insertDataAlbum(2, "Album Dua", "2014", "Pop", "40:00", "Label", "album");
		db.insertDataLagu(11, "Aaa", 2, "Pencipta", "3:00", "lirik", "vid", "lagu");
		db.insertDataJadwal(4, 7, "Juli", 2013, "isi", "jadwal");
		db.insertDataFavorit(11, "Baru", "http://i.ytimg.com/vi/x/default.jpg", "x", "favorit");
		db.insertDataApp(3, "App Tiga", "http://apps.example/3.jpg", "evmedex.tiga", "tbl_apps");
		assertEquals("non", first(db, "profil", "tipe", "id_profil=6", null));
		assertEquals("Album Dua", first(db, "album", "nama", "id_album=2", null));
		assertEquals("Aaa", first(db, "lagu", "judul", null, "judul ASC"));
		assertEquals("Juli", first(db, "jadwal", "bulan_teks", null, "id_jadwal DESC"));
		assertEquals("x", first(db, "favorit", "video", "id_favorit=11", null));
		assertEquals("evmedex.tiga", first(db, "tbl_apps", "market_link", null, "id_app DESC"));

		db.updateInc("id_favorit", 11);
		db.updateQuery("INSERT INTO tbl_setting (nama_setting, setting_value) VALUES ('tema', 'gelap')");
		db.updateSetting("tema", "terang");
		assertEquals("11", first(db, "tbl_inc", "inc_value", "nama_id='id_favorit'", null));
		assertEquals("terang", first(db, "tbl_setting", "setting_value", "nama_setting='tema'", null));

		db.deleteAllData("tbl_apps", "id_app > 2");
		db.deleteAllData("jadwal", null);
		db.close();
		assertEquals(2, count("tbl_apps", null));
		assertEquals(0, count("jadwal", null));
	}

	@Test
	public void upgradeReplacesEveryRowWithTheSeeds() {
		DataBaseHelper db = db();
		db.insertDataFavorit(11, "Baru", "http://i.ytimg.com/vi/x/default.jpg", "x", "favorit");
		SQLiteOpenHelper helper = db.openHelper;
		helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
		db.close();
		assertEquals(10, count("favorit", null));
		assertEquals(5, count("profil", null));
	}
}
