/*
 * Wraps one SQLite database for the app. A nested SQLiteOpenHelper builds eight tables and fills
 * most of them with starting rows, and the outer class offers insert, delete, query and update
 * calls on the open handle. Callers build the helper with a Context, call open() to get a writable
 * database, make their calls, then call close(). Every method after the constructor reads the
 * shared myDataBase field, so open() must run first. Inserts and updates compile a SQLiteStatement
 * on each call, bind values by position, and log and swallow any SQLiteException, while delete and
 * query let errors reach the caller.
 */
package evmedex.kembangin.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

/**
 * Holds one database handle per instance. The handle is created by open() and released by close(),
 * so an instance's life runs constructor, open(), any number of data calls, then close().
 */
public class DataBaseHelper {

	/**
	 * Passed to SQLiteOpenHelper as the schema version. On a device whose stored version is lower
	 * than this value, the next open runs onUpgrade instead of onCreate. While it stays at 1,
	 * onUpgrade never runs.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * File name of the database in the app's private databases directory. Each DataBaseHelper
	 * instance opens this same file, so every instance sees the same tables and rows.
	 */
	private static String DB_NAME = "coboyjuniorfans";
	/**
	 * Null until open() runs. Each data method dereferences it without a check, so calling any of
	 * them first throws NullPointerException. After close() it still points at the closed
	 * database, and further calls fail until open() is called again.
	 */
	private SQLiteDatabase myDataBase;
	/**
	 * Replaced with a new OpenHelper on every call to open(). Only open() reads it.
	 */
	OpenHelper openHelper;

	/**
	 * Kept only so that open() can hand it to OpenHelper. The constructor itself never touches the
	 * database.
	 */
	private Context context;

	/**
	 * Only stores the context. No file is opened or created here, so nothing in the body raises
	 * the declared SQLException, and database errors first appear at open().
	 */
	public DataBaseHelper(Context context) throws SQLException {
		this.context = context;
	}

	/**
	 * getWritableDatabase creates the file and runs OpenHelper.onCreate if it does not exist yet,
	 * or runs onUpgrade if its stored version is lower than DATABASE_VERSION. It then returns the
	 * handle that all other methods share. Returning this allows chaining such as new
	 * DataBaseHelper(ctx).open().
	 */
	public DataBaseHelper open() {
		openHelper = new OpenHelper(context);
		myDataBase = openHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes the shared handle but leaves the field set. The instance can be reopened with open(),
	 * which builds a fresh helper and handle.
	 */
	public void close() {
		myDataBase.close();
	}

	/**
	 * strTipe is used as the table name and strWhere as a raw WHERE clause with no bind arguments,
	 * so any values in it must already be written as SQL literals. A null strWhere removes every
	 * row of the table. The count of deleted rows is returned by delete() and dropped here. Errors
	 * are not caught.
	 */
	public void deleteAllData(String strTipe, String strWhere) {
		myDataBase.delete(strTipe, strWhere, null);
	}

	/**
	 * Builds the INSERT text by joining tbl_name into the SQL, so tbl_name must be a valid table
	 * that has these five columns, such as profil. Binding happens by position, 1 through 5, in
	 * the same order as the column list. A fresh statement is compiled on every call.
	 */
	public void insertDataProfil(int id_profil, String nama, String detail,
			String twitter, String tipe, String tbl_name) {
		try {
			SQLiteStatement statInsDataProfil = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_profil,nama,detail,twitter,tipe) values (?,?,?,?,?)");
			// The int id is bound with bindDouble. Because id_profil has INTEGER affinity, SQLite
			// stores a whole-number real such as 5.0 as the integer 5, so lookups by integer still
			// match.
			statInsDataProfil.bindDouble(1, id_profil);
			// bindString rejects a null value with IllegalArgumentException. That exception is not
			// a SQLiteException, so the catch below does not cover it and it reaches the caller.
			statInsDataProfil.bindString(2, nama);
			statInsDataProfil.bindString(3, detail);
			statInsDataProfil.bindString(4, twitter);
			statInsDataProfil.bindString(5, tipe);
			// The row id that executeInsert returns is discarded. No primary key or unique
			// constraint exists on profil, so inserting the same id_profil twice stores two rows.
			statInsDataProfil.executeInsert();
			statInsDataProfil.close();
		} catch (SQLiteException e) {
			// A failing insert, such as one naming an unknown table or column, is logged at info
			// level and then swallowed. The caller gets no sign that the row was not written.
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataProfil DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Same pattern as insertDataProfil, for a table with the album columns. tahun and length are
	 * bound as text because the album schema declares them as VARCHAR. The seed rows use '-' in
	 * those columns when there is no value.
	 */
	public void insertDataAlbum(int id_album, String nama, String tahun,
			String genre, String length, String label, String tbl_name) {
		try {
			SQLiteStatement statInsDataAlbum = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_album,nama,tahun,genre,length,label) values (?,?,?,?,?,?)");
			// id_album arrives as an int but is bound as a double. The INTEGER column stores it
			// back as an integer, for example 999.0 is stored as 999.
			statInsDataAlbum.bindDouble(1, id_album);
			statInsDataAlbum.bindString(2, nama);
			statInsDataAlbum.bindString(3, tahun);
			statInsDataAlbum.bindString(4, genre);
			statInsDataAlbum.bindString(5, length);
			statInsDataAlbum.bindString(6, label);
			statInsDataAlbum.executeInsert();
			statInsDataAlbum.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataAlbum DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Writes one row of song data. album is an int that the seed rows set to an id_album value, 1
	 * or 999. The schema declares no foreign key, so nothing checks that the album row exists.
	 * lirik and video are stored exactly as passed.
	 */
	public void insertDataLagu(int id_lagu, String judul, int album,
			String pengarang, String length, String lirik, String video,
			String tbl_name) {
		try {
			SQLiteStatement statInsDataLagu = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_lagu,judul,album,pengarang,length,lirik,video) values (?,?,?,?,?,?,?)");
			statInsDataLagu.bindDouble(1, id_lagu);
			statInsDataLagu.bindString(2, judul);
			// The album reference is the only other numeric field here. Like the id, it goes
			// through bindDouble and lands as an integer in the INTEGER column.
			statInsDataLagu.bindDouble(3, album);
			statInsDataLagu.bindString(4, pengarang);
			statInsDataLagu.bindString(5, length);
			statInsDataLagu.bindString(6, lirik);
			statInsDataLagu.bindString(7, video);
			statInsDataLagu.executeInsert();
			statInsDataLagu.close();
		} catch (SQLiteException e) {
			// Failures are logged and swallowed here, as in the other inserts.
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataAlbum DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Stores one month's schedule. bulan is the month number and bulan_teks its display name, and
	 * tahun is the year as an integer. In the seed rows, bulan 4 goes with 'April'. Nothing checks
	 * that the number and the text agree, or that bulan lies in 1 to 12.
	 */
	public void insertDataJadwal(int id_jadwal, int bulan, String bulan_teks,
			int tahun, String jadwal, String tbl_name) {
		try {
			SQLiteStatement statInsDataJadwal = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_jadwal,bulan,bulan_teks,tahun,jadwal) values (?,?,?,?,?)");
			statInsDataJadwal.bindDouble(1, id_jadwal);
			// Month and year are bound as doubles like the id. All three integer columns convert
			// them back without loss.
			statInsDataJadwal.bindDouble(2, bulan);
			statInsDataJadwal.bindString(3, bulan_teks);
			statInsDataJadwal.bindDouble(4, tahun);
			statInsDataJadwal.bindString(5, jadwal);
			statInsDataJadwal.executeInsert();
			statInsDataJadwal.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataJadwal DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Writes one favorite entry. In the seed rows, the video column carries the same value as the
	 * lagu row with the same title, which links a favorite to its song by that string.
	 */
	public void insertDataFavorit(int id_favorit, String judul, String thumbnail, String video,
			String tbl_name) {
		try {
			SQLiteStatement statInsDataFave = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_favorit,judul,thumbnail,video) values (?,?,?,?)");
			statInsDataFave.bindDouble(1, id_favorit);
			statInsDataFave.bindString(2, judul);
			statInsDataFave.bindString(3, thumbnail);
			statInsDataFave.bindString(4, video);
			statInsDataFave.executeInsert();
			statInsDataFave.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataFavorit DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Writes one row for the app list. market_link holds whatever text the caller passes. The seed
	 * rows store an application package name there rather than a full link.
	 */
	public void insertDataApp(int id_app, String nama_app, String logo_app,
			String market_link, String tbl_name) {
		try {
			SQLiteStatement statInsDataApp = myDataBase
					.compileStatement("insert into "
							+ tbl_name
							+ "(id_app,nama_app,logo_app,market_link) values (?,?,?,?)");
			statInsDataApp.bindDouble(1, id_app);
			statInsDataApp.bindString(2, nama_app);
			statInsDataApp.bindString(3, logo_app);
			statInsDataApp.bindString(4, market_link);
			statInsDataApp.executeInsert();
			// The statement is closed only on the success path. When executeInsert throws, control
			// jumps straight to the catch block.
			statInsDataApp.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: insertDataFavorit DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Runs a plain SELECT with no bind arguments and no GROUP BY or HAVING. A null namaKolom
	 * returns every column. A null strWhere returns every row. A null strOrder leaves the row
	 * order to SQLite. The cursor starts before the first row, and the caller owns it and must
	 * close it. Query errors are not caught.
	 */
	public Cursor selectAll(String strNamaTabel, String[] namaKolom,
			String strWhere, String strOrder) {
		Cursor cursor = myDataBase.query(strNamaTabel, namaKolom, strWhere,
				null, null, null, strOrder);
		return cursor;
	}

	/**
	 * Bind order matters here. set_value fills the first placeholder, setting_value, and set_id
	 * fills the second, nama_setting. Every row whose nama_setting equals set_id is updated. If no
	 * row has that name, the statement succeeds and changes nothing. onCreate adds no rows to
	 * tbl_setting, so an update has no effect until some row with that name exists.
	 */
	public void updateSetting(String set_id, String set_value) {
		try {
			SQLiteStatement sqlUpdateSetting = myDataBase
					.compileStatement("update tbl_setting SET setting_value=? WHERE nama_setting=?");
			sqlUpdateSetting.bindString(1, set_value);
			sqlUpdateSetting.bindString(2, set_id);
			sqlUpdateSetting.execute();
			sqlUpdateSetting.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: updateSetting DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Sets the stored value of the counter named strName in tbl_inc, for example
	 * updateInc("id_lagu", 11) replaces the seeded 10. An unknown name updates zero rows without
	 * error. intValue is bound as a double and stored back as an integer.
	 */
	public void updateInc(String strName, int intValue) {
		try {
			SQLiteStatement sqlUpdateInc = myDataBase
					.compileStatement("update tbl_inc SET inc_value=? WHERE nama_id=?");
			sqlUpdateInc.bindDouble(1, intValue);
			sqlUpdateInc.bindString(2, strName);
			sqlUpdateInc.execute();
			sqlUpdateInc.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: updateInc DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Compiles and runs caller-supplied SQL text as given, with no bound values. Results are not
	 * returned, so this suits UPDATE, DELETE, INSERT or DDL rather than SELECT. Syntax or
	 * constraint errors are logged and swallowed.
	 */
	public void updateQuery(String strQuery) {
		try {
			SQLiteStatement sqlUpdateQuery = myDataBase
					.compileStatement(strQuery);
			sqlUpdateQuery.execute();
			sqlUpdateQuery.close();
		} catch (SQLiteException e) {
			Log.i(this.getClass().getSimpleName(),
					"ERROR: updateQuery DatabaseHeper.java ke db | "
							+ e.getMessage());
			e.getStackTrace();
		}
	}

	/**
	 * Static, so it holds no reference to the outer instance. It is created only inside open(),
	 * and the database file name and version come from the outer class constants.
	 */
	private static class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context) {
			// A null CursorFactory makes queries return the platform's default cursor type.
			super(context, DB_NAME, null, DATABASE_VERSION);
		}

		/**
		 * SQLiteOpenHelper calls this once, when the file has no schema version yet, and wraps the
		 * call in a transaction. If any statement below throws, all tables and rows created so far
		 * are rolled back and the version stays unset, so the next open retries the whole method.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.w("OnCreate", "Di sini oncreate semua table.");
			// IF NOT EXISTS lets onUpgrade call this method again without failing on a table that
			// is still present. No table declares a primary key or unique column, so repeated ids
			// are stored as separate rows.
			db.execSQL("CREATE TABLE IF NOT EXISTS tbl_inc "
					+ "(nama_id VARCHAR(50), inc_value INTEGER)");
			// Rows in tbl_apps are written by insertDataApp and by the two seed inserts at the end
			// of this method.
			db.execSQL("CREATE TABLE IF NOT EXISTS tbl_apps "
					+ "(id_app INTEGER, nama_app VARCHAR(50), logo_app TEXT, market_link TEXT)");
			db.execSQL("CREATE TABLE IF NOT EXISTS profil "
					+ "(id_profil INTEGER, nama VARCHAR(250), detail TEXT, twitter VARCHAR(250), tipe VARCHAR(10))");
			db.execSQL("CREATE TABLE IF NOT EXISTS album "
					+ "(id_album INTEGER, nama VARCHAR(250), tahun VARCHAR(10), genre VARCHAR(250), length VARCHAR(50), label VARCHAR (250))");
			db.execSQL("CREATE TABLE IF NOT EXISTS lagu "
					+ "(id_lagu INTEGER, judul VARCHAR(250), album INTEGER, pengarang VARCHAR(250), length VARCHAR(50), lirik TEXT, video TEXT)");
			db.execSQL("CREATE TABLE IF NOT EXISTS jadwal "
					+ "(id_jadwal INTEGER, bulan INTEGER, bulan_teks VARCHAR(20), tahun INTEGER, jadwal TEXT)");
			db.execSQL("CREATE TABLE IF NOT EXISTS favorit "
					+ "(id_favorit INTEGER, judul VARCHAR(255), thumbnail TEXT, video VARCHAR(100))");
			// tbl_setting is created empty. Only updateSetting and updateQuery in this class touch
			// it, and updateSetting changes only rows that already exist.
			db.execSQL("CREATE TABLE IF NOT EXISTS tbl_setting "
					+ "(nama_setting VARCHAR(50), setting_value TEXT)");

			// data awal
			Log.w("OnCreate", "Di sini oncreate data profil.");
			// Inside these SQL literals a single quote is written as two quotes (''), as in
			// Clip''s and href=''...''. An unescaped quote ends the string and breaks the whole
			// statement. The text is HTML meant for display, so <br>, <b>, <ol> and the &amp;
			// entity are stored as written.
			db.execSQL("INSERT INTO `profil` (`id_profil`, `nama`, `detail`, `twitter`, `tipe`) VALUES"
					+ "(1, 'CoboyJunior', 'Coboy Junior merupakan sebuah grup musik asal Indonesia yang dibentuk pada 23 Juli 2011. Grup musik ini beranggotakan 4 orang yaitu Aldi, Bastian, Kiki dan Iqbaal. Grup musik ini bergenre pop. Fans Coboy Junior dinamakan Comate yang artinya Coboy Junior Mate, dan mereka berada di bawah naungan Inbek Manajemen dan MSN.<br>"
					+ "<br><b><u>Lagu</u></b><br><ol><li>Kamu (2011)</li><li>Eeaaa (2012)</li><li>Jendral Kancil (2012)</li><li>Kenapa Mengapa (2012)</li><li>Terhebat (2012)</li><li>Satu Senyuman (2013)</li><li>Fight (2012)</li><li>Demam Unyu Unyu (2013)</li><li>Mama (2013)</li><li>Terus Berlari (2013)</li></ol><br>"
					+ "<br><b><u>Album</u></b><br><ol><li>CJR (2013)</li></ol><br>"
					+ "<br><b><u>Sinetron</u></b><br><ol><li>Coboy Junior: Hanya Kamu (2012)</li><li>Coboy Junior: Hanya Kamu #eeeaa 2 (2013)</li></ol><br>"
					+ "<br><b><u>Filmografi</u></b><br><ol><li>Coboy Junior The Movie (2013)</li><li>5 Elang (2011)</li></ol><br>"
					+ "<br><b><u>Big Concert</u></b><br><ol><li>CJR GENERATION 2013 (2013)</li><li>CJR Super Legend (2013)</li></ol><br>"
					+ "<br><b><u>Music Video (Clip''s)</u></b><br><ol><li>Music Video CJR: Kamu Clip</li><li>Eeeaa Clip</li><li>Terhebat Ost. Paddle Pop</li><li>Kenapa Mengapa Clip CJR</li></ol>"
					+ "<br><br>Link: <a href=''http://id.wikipedia.org/wiki/Coboy_Junior''>Wikipedia</a>', 'samplestudio', 'aktif')");

			// Each profile row stores its detail text as an HTML fragment. The &amp; entity
			// displays as a single ampersand when rendered as HTML. The twitter column holds a
			// bare handle, and tipe is 'aktif' in every seed row.
			db.execSQL("INSERT INTO `profil` (`id_profil`, `nama`, `detail`, `twitter`, `tipe`) VALUES"
					+ "(2, 'Aldi', '<b>Nama Lengkap</b>: Alvaro Maldini Siregar"
					+ "<br><b>Nama Panggilan</b>: Aldi<br><b>Tempat &amp; Tanggal Lahir</b>: 14 April 2000<br><b>Zodiak</b>: Aries<br><b>Agama</b>: Islam"
					+ "<br><b>Sekolah</b>: SD Perguruan Advent Jakarta Pusat<br><b>Cita-cita</b>: Ingin jadi Arsitek<br><b>Twitter</b>: @alvaromaldini1"
					+ "<br><b>Karir</b>: Musikal Laskar Pelangi<br><br><br>" + "Link: <a href=''http://id.wikipedia.org/wiki/Alvaro_Maldini_Siregar''>Alvaro Siregar</a>"
					+ "', 'AlvaroMaldini1', 'aktif')");

			// Same column order and HTML layout as the profile rows above it. Only the values
			// differ.
			db.execSQL("INSERT INTO `profil` (`id_profil`, `nama`, `detail`, `twitter`, `tipe`) VALUES"
					+ "(3, 'Bastian', '<b>Nama Lengkap</b>: Bastian Bintang Simbolon"
					+ "<br><b>Nama Panggilan</b>: Bastian/Babas<br><b>Tempat &amp; Tanggal Lahir</b>: 21 September 1999<br><b>Zodiak</b>: Libra<br><b>Agama</b>: Kristen"
					+ "<br><b>Sekolah</b>: Advent Bandung<br><b>Cita-cita</b>: Ingin jadi penemu robot tercanggih<br><b>Karir</b>: Idola Cilik, Musikal Laskar Pelangi, Film layar lebar 5 Elang sebagai Aldi"
					+ "<br><br><br>Link: <a href=''http://id.wikipedia.org/wiki/Bastian_Bintang_Simbolon''>Bastian Simbolon</a>', 'bastiansteel', 'aktif')");

			// The HTML in detail is stored as written. If a caller shows it as plain text, the
			// tags appear as literal characters.
			db.execSQL("INSERT INTO `profil` (`id_profil`, `nama`, `detail`, `twitter`, `tipe`) VALUES"
					+ "(4, 'Iqbaal', '<b>Nama Lengkap</b>: Iqbaal Dhiafakhri Ramadhan"
					+ "<br><b>Nama Panggilan</b>: Iqbal<br><b>Tempat &amp; Tanggal Lahir</b>: Surabaya, 28 Desember 1999<br><b>Zodiak</b>: Capricorn<br><b>Agama</b>: Islam"
					+ "<br><b>Sekolah</b>: SDIT Al-Muhajirin<br><b>Cita-cita</b>: Ingin jadi Ustadz"
					+ "<br><b>Warna Favorit</b>: Ungu, Putih"
					+ "<br><b>Karir</b>: Musikal Laskar Pelangi sebagai Trapani, Film layar lebar 5 Elang sebagai Rusdi<br><br><br>"
					+ "Link: <a href=''http://id.wikipedia.org/wiki/Iqbaal_Dhiafakhri_Ramadhan''>Iqbaal Dhiafakhri Ramadhan</a>', 'iqbaale', 'aktif')");

			// This is the last profile row, with id 5. That matches the value 5 that the id_profil
			// counter receives in tbl_inc further down.
			db.execSQL("INSERT INTO `profil` (`id_profil`, `nama`, `detail`, `twitter`, `tipe`) VALUES"
					+ "(5, 'Rizky', '<b>Nama Lengkap</b>: Teuku Rizky Muhammad"
					+ "<br><b>Nama Panggilan</b>: Kiki<br><b>Tempat &amp; Tanggal Lahir</b>: 4 Januari 1998<br><b>Zodiak</b>: Capricorn<br><b>Agama</b>: Islam"
					+ "<br><b>Sekolah</b>: SMP Negeri 4 Tangerang Selatan"
					+ "<br><b>Cita-cita</b>: Ingin jadi Penyanyi"
					+ "<br><b>Karir</b>: Musikal Laskar Pelang, Film layar lebar 5 Elang sebagai Anton"
					+ "<br><br>Link: <a href=''http://id.wikipedia.org/wiki/Teuku_Rizky_Muhammad''>Teuku Rizky Muhammad</a>', 'TeukuRyzki', 'aktif')");

			// data album
			Log.w("OnCreate", "Di sini oncreate data album.");
			// Two album rows are seeded. Id 1 is a regular album, and id 999 stands apart as the
			// album that lagu rows point to when a song belongs to no album, as the tenth song
			// does.
			db.execSQL("INSERT INTO `album` (`id_album`, `nama`, `tahun`, `genre`, `length`, `label`) VALUES"
					+ "(1, 'CJR', '2013', 'Pop, Electropop', '-', 'Seven Music')");
			// Every column except the id holds '-', which these rows use for an empty value.
			db.execSQL("INSERT INTO `album` (`id_album`, `nama`, `tahun`, `genre`, `length`, `label`) VALUES"
					+ "(999, 'Single', '-', '-', '-', '-')");

			// data lagu
			Log.w("OnCreate", "Di sini oncreate data lagu.");
			// Lyrics mix <br> tags with Java's \r\n escapes. The stored text therefore contains
			// real carriage-return and newline characters, which HTML rendering treats as
			// whitespace, so only the <br> tags break lines. The last value is the video string,
			// and the favorit row with the same title repeats it.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(1, 'Kamu', 1, '-', '-', 'Kamu buat aku tersipu buatku malu-malu<br>\r\n"
					+ "Saat bersamamu, saat ku sapa dirimu<br>\r\n"
					+ "Aku kok merinding buluku, kok jadi gugup aku<br>\r\n"
					+ "Saat bersamamu, saat kau senyum padaku<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mungkin inilah rasanya rasa suka pada dirinya<br>\r\n"
					+ "Sejak pertama aku bertanya facebook-mu apa nomermu berapa<br>\r\n"
					+ "Mungkin inilah rasanya cinta pada pandang pertama<br>\r\n"
					+ "Senyuman manismu itu buat aku dag dig dug melulu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Nanti aku follow twitter-mu aku tunggu retweet-mu<br>\r\n"
					+ "Agar aku tahu sukakah kamu kepadaku<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mungkin inilah rasanya rasa suka pada dirinya<br>\r\n"
					+ "Sejak pertama aku bertanya facebook-mu apa nomermu berapa<br>\r\n"
					+ "Mungkin inilah rasanya cinta pada pandang pertama<br>\r\n"
					+ "Senyuman manismu itu buat aku dag dig dug melulu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Yeah cuma kamu cuma kamu yang bisa membuatku<br>\r\n"
					+ "Tidur tak tentu memikirkanmu pujaan hati<br>\r\n"
					+ "Oh kamu cantik sekali<br>\r\n"
					+ "Oh tuhan aku hanya ingin dia tahu<br>\r\n"
					+ "Kau lucu kau sangat lucu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mungkin inilah rasanya rasa suka pada dirinya<br>\r\n"
					+ "Sejak pertama aku bertanya facebook-mu apa nomermu berapa nomermu berapa<br>\r\n"
					+ "Mungkin inilah rasanya cinta pada pandang pertama<br>\r\n"
					+ "Senyuman manismu itu buat aku dag dig dug melulu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mungkin inilah rasanya rasa suka pada dirinya<br>\r\n"
					+ "Sejak pertama (sejak pertama) aku bertanya<br>\r\n"
					+ "(kulihat senyumanmu lirikanmu begitu cantiknya kamu)<br>\r\n"
					+ "Facebook-mu apa nomermu berapa<br>\r\n"
					+ "Mungkin inilah rasanya cinta pada pandang pertama<br>\r\n"
					+ "Senyuman manismu itu buat aku dag dig dug melulu<br>\r\n"
					+ "<br /><br>\r\n" + "Kamu kamu kamu kamu kamu kamu kamu kamu<br>\r\n"
					+ "Kamu kamu kamu kamu kamu kamu kamu kamu<br>"
					+ "', 'QWbHFF8aB0s')");

			// The &rdquo; entities stay as entity text in the column and only turn into quotation
			// marks when the lyric is rendered as HTML.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(2, 'Eeaaa', 1, '-', '-', 'Hei kamu hatiku dag dig dug<br>\r\n"
					+ "Saat aku melihatmu jatuh di hadapanku<br>\r\n"
					+ "Membuat aku buru-buru mendekatimu<br>\r\n"
					+ "Langsung ku tanyakan apa kau baik-baik saja<br>\r\n"
					+ "Kau bingung, &rdquo;memang aku jatuh darimana?&rdquo;<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kau bidadari jatuh dari surga di hadapanku eeeaa<br>\r\n"
					+ "Kau bidadari jatuh dari surga tepat di hatiku eeeaa<br>\r\n"
					+ "So baby please be mine, please be mine oh mine eeeaa<br>\r\n"
					+ "Karena hanya aku sang pangeran impianmu<br>\r\n"
					+ "Eeeaa eeeaa eeeaa eeeaa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Hei kamu hatiku dag dig dug<br>\r\n"
					+ "Saat aku melihatmu, ku tarik panjang nafasku<br>\r\n"
					+ "Mantapkan langkahku untuk mendekatimu<br>\r\n"
					+ "Langsung ku tanya maukah kamu jadi pacarku<br>\r\n"
					+ "Kau bingung, &rdquo;kenapa kamu suka sama aku?&rdquo; (jawabannya)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kau bidadari jatuh dari surga di hadapanku eeeaa<br>\r\n"
					+ "Kau bidadari jatuh dari surga tepat di hatiku eeeaa<br>\r\n"
					+ "So baby please be mine, please be mine oh mine eeeaa<br>\r\n"
					+ "Karena hanya aku sang pangeran impianmu<br>\r\n"
					+ "Eeeaa eeeaa eeeaa eeeaa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Andai kamu jadi gula, aku pasti semutnya<br>\r\n"
					+ "Kan ku seberangi lautan samudera<br>\r\n"
					+ "Hei hei baru kali ini aku jadi galau gini<br>\r\n"
					+ "Cepat terima aku, cinta pertamaku<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kau bidadari jatuh dari surga di hadapanku<br>\r\n"
					+ "(baby please be mine, eeeaa, baby please be mine)<br>\r\n"
					+ "Kau bidadari jatuh dari surga, kau di hatiku<br>\r\n"
					+ "(baby please be mine, eeeaa, baby please be mine)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kau bidadari jatuh dari surga di hadapanku eeeaa<br>\r\n"
					+ "Kau bidadari jatuh dari surga tepat di hatiku eeeaa<br>\r\n"
					+ "So baby please be mine, please be mine oh mine eeeaa<br>\r\n"
					+ "Karena hanya aku sang pangeran impianmu<br>\r\n"
					+ "Eeeaa eeeaa eeeaa eeeaa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ini lagu gombal tuk dapetin kamu<br>\r\n"
					+ "Ini lagu gombal tuk dapetin kamu<br>"
					+ "', 'nq-zG0bwv_s')");

			// Same row shape as the songs above. album is 1, pengarang and length are '-', and the
			// lyric is stored as one long HTML string.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(3, 'Terhebat', 1, '-', '-', 'Hey kawan<br>\r\n"
					+ "Pasti kau dan aku sama, sama-sama punya takut<br>\r\n"
					+ "Takut tuk mencoba dan gagal, tapi<br>\r\n"
					+ "Hey kawan<br>\r\n"
					+ "Pasti kau dan aku sama, sama-sama punya mimpi<br>\r\n"
					+ "Mimpi tuk menjadi berarti karena<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Harus kita taklukan, bersama lawan rintangan<br>\r\n"
					+ "Tuk jadikan dunia ini lebih indah<br>\r\n"
					+ "Tak perlu tunggu hebat<br>\r\n"
					+ "(Untuk berani memulai apa yang kau impikan)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Hanya perlu memulai (untuk menjadi hebat raih yang kau impikan)<br>\r\n"
					+ "Seperti singa yang menerjang semua rintangan tanpa rasa takut<br>\r\n"
					+ "Yakini bahwa kamu kamu kamu kamu terhebat<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Hey kawan<br>\r\n"
					+ "Pasti kau dan aku sama, sama-sama punya takut<br>\r\n"
					+ "Takut tuk mencoba dan gagal, tapi<br>\r\n"
					+ "Hey kawan<br>\r\n"
					+ "Pasti kau dan aku sama, sama-sama punya mimpi<br>\r\n"
					+ "Mimpi tuk menjadi berarti karena<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Harus kita taklukan, bersama lawan rintangan<br>\r\n"
					+ "Tuk jadikan dunia ini lebih indah<br>\r\n"
					+ "Tak perlu tunggu hebat<br>\r\n"
					+ "(Untuk berani memulai apa yang kau impikan)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Hanya perlu memulai (untuk menjadi hebat raih yang kau impikan)<br>\r\n"
					+ "Seperti singa yang menerjang semua rintangan tanpa rasa takut<br>\r\n"
					+ "Yakini bahwa kamu kamu kamu kamu terhebat<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Coba cobalah mari kita pasti bisa taklukan dunia dengan mimpi kita<br>\r\n"
					+ "Mari berbagi mari bermimpi bersama kita disini<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Yakini kau pasti bisa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Its CJR in the heart<br>\r\n"
					+ "Dan membuatmu percaya<br>\r\n"
					+ "Kamu terhebat seperti singa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tak perlu tunggu hebat<br>\r\n"
					+ "(Untuk berani memulai apa yang kau impikan)<br>\r\n"
					+ "Hanya perlu memulai<br>\r\n"
					+ "(Untuk menjadi hebat raih yang kau impikan)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Seperti singa yang menerjang<br>\r\n"
					+ "Semua rintangan tanpa rasa takut<br>\r\n"
					+ "Yakini bahwa (kamu hebat seperti singa)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tak perlu tunggu hebat<br>\r\n"
					+ "(Untuk berani memulai apa yang kau impikan)<br>\r\n"
					+ "Hanya perlu memulai<br>\r\n"
					+ "(Untuk menjadi hebat raih yang kau impikan)<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Seperti singa yang menerjang<br>\r\n"
					+ "Semua rintangan tanpa rasa takut<br>\r\n"
					+ "Yakini bahwa kamu kamu kamu kamu terhebat<br>"
					+ "', 'JQfZs0XQHew')");

			// The lyric string in this row, like the others, has no bare single quote. Each song
			// row is a single execSQL, so an error in one row would abort onCreate and roll back
			// every row.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(4, 'Jendral Kancil', 1, '-', '-', 'Jangan bilang kalau kamu jagoan<br>\r\n"
					+ "Kalau bisanya cuman badung doang<br>\r\n"
					+ "Jangan bilang kalau kamu jagoan<br>\r\n"
					+ "Kalau bisanya usil dan kroyokan<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan bilang kalau kita pengecut<br>\r\n"
					+ "Kalau kita nggak suka tawuran<br>\r\n"
					+ "Jangan bilang kita ini basi basi<br>\r\n"
					+ "Kalau kita perna adu pintar<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Yang disebut waktu bukanlah<br>\r\n"
					+ "Saling ajak manfaat<br>\r\n"
					+ "Bila kau hidup saling berbagi<br>\r\n"
					+ "kau kaya dan sayang dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Aku pengen kayak jendral kancil<br>\r\n"
					+ "Jagoan pintar punya akal segudang<br>\r\n"
					+ "Suka menolong teman<br>\r\n"
					+ "walau kadang dia yang sial<br>\r\n"
					+ "Aku pengin kaya jendral kancil<br>\r\n"
					+ "kalau ada musuh<br>\r\n"
					+ "Dia yang selalu dilibat<br>\r\n"
					+ "Jurus andalannya berkelahi pakai akal<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan bilang kalau kamu jagoan<br>\r\n"
					+ "Kalau bisanya cuman badung doang<br>\r\n"
					+ "Jangan bilang kalau kamu jagoan<br>\r\n"
					+ "Kalau bisanya usil dan kroyokan<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan bilang kalau kita pengecut<br>\r\n"
					+ "Kalau kita nggak suka tawuran<br>\r\n"
					+ "Jangan bilang kita ini basi basi<br>\r\n"
					+ "Kalau kita menang adu pintar<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Yang disebut waktu bukanlah<br>\r\n"
					+ "Saling ajak manfaat<br>\r\n"
					+ "Bila kau hidup tak mau berbagi<br>\r\n"
					+ "Kau kaya dan sayang dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Aku pengen kayak jendral kancil<br>\r\n"
					+ "Jagoan pintar punya akal segudang<br>\r\n"
					+ "Suka menolong teman walau kadang dia yang sial<br>\r\n"
					+ "Aku pengen kaya jendral kancil<br>\r\n"
					+ "kalau ada musuh Dia yang selalu dilibat<br>\r\n"
					+ "Jurus andalannya berkelahi pakai akal<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan bilang kalau kamu jagoan<br>\r\n"
					+ "Kalau bisanya usil dan Kroyokan<br>\r\n"
					+ "Aku pengin kaya jendral kancil<br>\r\n"
					+ "Jendral kancil jendral kancil<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Aku pengen kayak jendral kancil<br>\r\n"
					+ "Jendral kancil jendral kancil<br>\r\n"
					+ "Aku pengen kayak jendral kancil jendral kancil<br>\r\n"
					+ "Aku pengen kayak jendral kancil jendral kancil<br>\r\n"
					+ "Aku pengen kayak jendral kancil jendral kancil<br>\r\n"
					+ "Aku pengen kayak jendral kancil<br>"
					+ "', 'PWjHttRm7as')");

			// The judul value here matches the judul of favorit row 5 exactly. The two rows also
			// share the same video string.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(5, 'Satu Senyuman Feat Boyz II Boys', 1, '-', '-', 'Melihatmu hari ini kawan<br>\r\n"
					+ "Ada apa dengan kamu teman<br>\r\n"
					+ "Lupakan mereka yang tak mengerti kita<br>\r\n"
					+ "Lupakan kepalsuan dan kebencian yang ada<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kawan, mari bersama hidupkan mimpi-mimpi<br>\r\n"
					+ "Oh kawan lupakan saja galau di hatimu<br>\r\n"
					+ "Oh kawan, ikuti aku arungi hari-hari<br>\r\n"
					+ "Oh kawan, berikan aku satu senyuman tuk warnai dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tak perlu ragu ragu<br>\r\n"
					+ "Jalani hari ini penuh percaya diri<br>\r\n"
					+ "Percayalah padaku<br>\r\n"
					+ "Di dalam dunia ini semua bisa bersaing<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Lupakan mereka yang tak mengerti kita<br>\r\n"
					+ "Lupakan kepalsuan dan kebencian yang ada<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kawan, mari bersama hidupkan mimpi-mimpi<br>\r\n"
					+ "Oh kawan lupakan saja galau di hatimu<br>\r\n"
					+ "Oh kawan, ikuti aku arungi hari-hari<br>\r\n"
					+ "Oh kawan, berikan aku satu senyuman tuk warnai dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Oh kawan, mari bersama hidupkan mimpi-mimpi<br>\r\n"
					+ "Oh kawan lupakan saja galau di hatimu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Oh kawan (listen up, you have to believe)<br>\r\n"
					+ "Hanya satu senyuman bisa membuat<br>\r\n"
					+ "Oh kawan (semua yang mengganggu hatimu harimu hidupmu)<br>\r\n"
					+ "Lupakanlah semua<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kawan, mari bersama hidupkan mimpi-mimpi<br>\r\n"
					+ "Oh kawan lupakan saja galau di hatimu<br>\r\n"
					+ "Oh kawan, ikuti aku arungi hari-hari<br>\r\n"
					+ "Oh kawan, berikan aku satu senyuman tuk warnai dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Satu senyuman<br>\r\n"
					+ "Satu senyuman<br>\r\n"
					+ "Satu senyuman<br>\r\n"
					+ "Satu senyuman<br>"
					+ "', 'hIXnEkYzQ5s')");

			// The lyric text is stored exactly as written, including its spelling. Nothing here
			// checks or normalises lyrics.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(6, 'Mama', 1, '-', '-', 'Satu hal yang terindah untukku<br>\r\n"
					+ "Kau ada di dalam hidupku<br>\r\n"
					+ "Kau anugrah terhebat untukku<br>\r\n"
					+ "Aku ada karna cintamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tiada pernah kau lelah untukku<br>\r\n"
					+ "Senyummu slalu menemaniku<br>\r\n"
					+ "Walau aku suka semauku<br>\r\n"
					+ "Dan terkadang kecewakanmu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ku tau . .<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mama, I think you for your love in me<br>\r\n"
					+ "Mama, jangan pernah worry worry<br>\r\n"
					+ "Mama, ku nggak akan nakal lagi<br>\r\n"
					+ "Mama, ku sayang kamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Satu hal yang terindah untukku<br>\r\n"
					+ "Kau ada di dalam hidupku<br>\r\n"
					+ "Walau aku suka semauku<br>\r\n"
					+ "Dan terkadang kecewakanmu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ku tau . .<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tak ada cinta di dunia yang lebih baik<br>\r\n"
					+ "Tak ada cinta di dunia yang lebih indah<br>\r\n"
					+ "Tak ada cinta di dunia yang lebih hebat<br>\r\n"
					+ "Selain cinta dari dirimu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mama, I think you for your love in me<br>\r\n"
					+ "Mama, jangan pernah worry worry<br>\r\n"
					+ "Mama, ku nggak akan nakal lagi<br>\r\n"
					+ "Mama, ku sayang kamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mama, I think you for your love in me<br>\r\n"
					+ "Mama, jangan pernah worry worry<br>\r\n"
					+ "Mama, ku nggak akan nakal lagi<br>\r\n"
					+ "Mama, ku sayang kamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Mama, I think you for your love in me<br>\r\n"
					+ "Mama, jangan pernah worry worry<br>\r\n"
					+ "Mama, ku nggak akan nakal lagi<br>\r\n"
					+ "Mama, ku sayang kamu<br>"
					+ "', 'xDz29YlOJME')");

			// &hellip; is kept as an entity and becomes an ellipsis only when the text is rendered
			// as HTML.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(7, 'Kenapa Mengapa', 1, '-', '-', 'Ah ah ah ah akhirnya kudapat juga<br>\r\n"
					+ "Ah ah ah ah nemu pin BB si dia<br>\r\n"
					+ "Ah ah ah ah kita pun saling bicara<br>\r\n"
					+ "Ah ah ah ah dunia seakan milik berdua..<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kita bercanda dan tertawa<br>\r\n"
					+ "Kau buat aku bahagia dan entah mengapa tiba-tiba berbeda<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa tiba tiba tiba tiba kamu berbeda beda<br>\r\n"
					+ "Apakah ada yang salah dari apa yang kubilang<br>\r\n"
					+ "Oh oh mengapa&hellip;<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ah ah ah ah akhirnya kudapat juga<br>\r\n"
					+ "Ah ah ah ah nemu pin BB si dia<br>\r\n"
					+ "Ah ah ah ah kita pun saling bicara<br>\r\n"
					+ "Ah ah ah ah dunia seakan milik berdua<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kita bercanda dan tertawa<br>\r\n"
					+ "Kau buat aku bahagia dan entah mengapa tiba-tiba berbeda<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa tiba tiba tiba tiba kamu berbeda beda<br>\r\n"
					+ "Apakah ada yang salah dari apa yang kubilang<br>\r\n"
					+ "Blogadexme Oh oh mengapa&hellip;<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jika bisa kuputar waktu takkan ku ping ping kamu melulu<br>\r\n"
					+ "Berikanlah aku kesempatan untuk menjawab BB ku<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa D lagi D lagi D lagi kok nggak RR RR<br>\r\n"
					+ "Kenapa tiba tiba tiba kamu berbeda beda<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Apakah ada yang salah dari apa yang kubilang<br>\r\n"
					+ "Oh oh mengapa&hellip;<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kenapa mengapa kenapa mengapa kenapa mengapa<br>\r\n"
					+ "Kenapa mengapa kenapa mengapa kenapa mengapa<br>\r\n"
					+ "Kenapa mengapa kenapa .. mengapaa ..<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Oh oh mengapa..<br>" + "', 'NHZumY1FbsQ')");

			// The video value begins with a hyphen but is still an ordinary quoted string literal,
			// so SQL does not read it as an operator.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(8, 'Demam Unyu-Unyu', 1, '-', '-', 'Kok bisa senyumanmu membuat aku gelisah tak menentu<br>\r\n"
					+ "Pagi, siang, sore, malam aku pasti rindu<br>\r\n"
					+ "Ku ingin ketemu kamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Setiap di dekatmu gugup aku keringat dingin gitu<br>\r\n"
					+ "Pagi, siang, sore, malam aku ingat kamu<br>\r\n"
					+ "Malu aduh ku malu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ku tak tahu harus apa<br>\r\n"
					+ "Rasa ini terlalu gila<br>\r\n"
					+ "Walau ku ingat kata-kata mama<br>\r\n"
					+ "Anak kecil belum boleh pacaran ya!<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Cantiknya cantiknya aku tergila-gila<br>\r\n"
					+ "Unyunya, unyunya kau buat aku gila<br>\r\n"
					+ "Oh mama, oh papa, aku harus apa<br>\r\n"
					+ "Sembuhkanlah aku dari demam unyu-unyu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Cantiknya cantiknya aku tergila-gila<br>\r\n"
					+ "Unyunya, unyunya kau buat aku gila<br>\r\n"
					+ "Oh mama, oh papa, aku harus apa<br>\r\n"
					+ "Sembuhkanlah aku dari demam unyu-unyu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Kok bisa senyumanmu membuat aku gelisah tak menentu<br>\r\n"
					+ "Pagi, siang, sore, malam aku pasti rindu<br>\r\n"
					+ "Ku ingin ketemu kamu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Setiap di dekatmu gugup aku keringat dingin gitu<br>\r\n"
					+ "Pagi, siang, sore, malam aku ingat kamu<br>\r\n"
					+ "Malu aduh ku malu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Ku tak tahu harus apa<br>\r\n"
					+ "Rasa ini terlalu gila<br>\r\n"
					+ "Walau ku ingat kata-kata mama<br>\r\n"
					+ "(Anak kecil belum boleh pacaran ya!<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Cantiknya cantiknya aku tergila-gila<br>\r\n"
					+ "Unyunya, unyunya kau buat aku gila<br>\r\n"
					+ "Oh mama, oh papa, aku harus apa<br>\r\n"
					+ "Sembuhkanlah aku dari demam unyu-unyu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Cantiknya cantiknya aku tergila-gila<br>\r\n"
					+ "Unyunya, unyunya kau buat aku gila<br>\r\n"
					+ "Oh mama, oh papa, aku harus apa<br>\r\n"
					+ "Sembuhkanlah aku dari demam unyu-unyu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Bangun, Mandi, makan, tidur sampai bangun lagi<br>\r\n"
					+ "Aku pasti hanya ingat kamu<br>\r\n"
					+ "Senyummu, sapamu, matamu, cantikmu<br>\r\n"
					+ "Semua tentangmu unyu-unyu<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Cantiknya cantiknya aku tergila-gila<br>\r\n"
					+ "Unyunya, unyunya kau buat aku gila<br>\r\n"
					+ "Oh mama, oh papa, aku harus apa<br>\r\n"
					+ "Sembuhkanlah aku dari demam unyu-unyu<br>" + "',"
					+ " '-SUAqrt-6_U')");

			// Ninth song, still on album 1. Its video value also starts with a hyphen and is
			// stored as given.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(9, 'Fight', 1, '-', '-', 'Saat ada satu tantangan yang baru<br>\r\n"
					+ "Yang terasa berat dan kau tak mampu<br>\r\n"
					+ "Saat kamu takut untuk menghadapi<br>\r\n"
					+ "Tarik nafasmu dan mulai yakini<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Apapun yang akan terjadi<br>\r\n"
					+ "Yang terjadi harus dilalui<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terhebat dari semua yang lain<br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terbaik dari kisah yang hebat<br>\r\n"
					+ "Kita pasti bisa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Saat ada satu tantangan yang baru<br>\r\n"
					+ "Yang terasa berat dan kau tak mampu<br>\r\n"
					+ "Saat kamu takut untuk menghadapi<br>\r\n"
					+ "Tarik nafasmu dan mulai yakini<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Apapun yang akan terjadi<br>\r\n"
					+ "Yang terjadi harus dilalui<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terhebat dari semua yang lain<br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terbaik dari kisah yang hebat<br>\r\n"
					+ "Kita pasti bisa<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terhebat dari semua yang lain<br>\r\n"
					+ "Jangan ragu melangkah bersama kita bisa<br>\r\n"
					+ "Menjadi yang terbaik dari kisah yang hebat<br>\r\n"
					+ "Kita pasti bisa<br>" + "', '-ZPXm2bNlkY')");

			// The only song with album 999, which is the '-' placeholder album seeded above. A
			// join on album.id_album therefore finds a row for every seeded song.
			db.execSQL("INSERT INTO `lagu` (`id_lagu`, `judul`, `album`, `pengarang`, `length`, `lirik`, `video`) VALUES"
					+ "(10, 'Elang (OST 5 Elang)', 999, '-', '-', 'Mendekatlah tunas bangsa, marilah kita bersama<br>\r\n"
					+ "Siapkan diri menyambut hari baru<br>\r\n"
					+ "Singsingkan lengan bajumu, satukan derap langkahmu<br>\r\n"
					+ "Wujudkan harapan, raih cita-cita<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tunjukkan pada dunia, bersatu walau kita berbeda<br>\r\n"
					+ "Bagaikan elang melintasi cakrawala<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Terbang rentangkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Satukan semua tekadmu meraih impian<br>\r\n"
					+ "Terbang kepakkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Bersama kita pasti bisa taklukkan dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Singsingkan lengan bajumu, satukan derap langkahmu<br>\r\n"
					+ "Wujudkan harapan, raih cita-cita<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tunjukkan pada dunia, bersatu walau kita berbeda<br>\r\n"
					+ "Bagaikan elang melintasi cakrawala<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Terbang rentangkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Satukan semua tekadmu meraih impian<br>\r\n"
					+ "Terbang kepakkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Bersama kita pasti bisa taklukkan dunia<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Tunjukkan pada dunia, bersatu walau kita berbeda<br>\r\n"
					+ "Bagaikan elang melintasi cakrawala<br>\r\n"
					+ "<br /><br>\r\n"
					+ "Terbang rentangkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Satukan semua tekadmu meraih impian<br>\r\n"
					+ "Terbang kepakkan sayapmu, jangan pernah ada ragu<br>\r\n"
					+ "Bersama kita pasti bisa taklukkan dunia<br>" + "', 'rnL4vA1enU4')");

			// data jadwal
			Log.w("OnCreate", "Di sini oncreate data jadwal.");
			// Schedule rows pair the numeric month with its name, here 4 with 'April', and store
			// the year as an integer. The jadwal body is HTML, with dates in <b> tags and <br> for
			// line breaks.
			db.execSQL("INSERT INTO `jadwal` (`id_jadwal`, `bulan`, `bulan_teks`, `tahun`, `jadwal`) VALUES"
					+ "(1, 4, 'April', 2013, '<b>7-10 April</b><br>\r\n"
					+ "Berangkat ke Korea<br>\r\n"
					+ "<br>\r\n"
					+ "<b>12 April</b><br>\r\n"
					+ "Shooting iklan (tentative)<br>\r\n"
					+ "<br>\r\n"
					+ "<b>13 April</b><br>\r\n"
					+ "INBOX SCTV - Ampuh Global TV<br>\r\n"
					+ "<br>\r\n"
					+ "<b>14 April</b><br>\r\n"
					+ "Dahsyat RCTI - Offair acara sosial Kedubes AS<br>\r\n"
					+ "<br>\r\n"
					+ "<b>15 April</b><br>\r\n"
					+ "Shooting iklan')");
			// Second schedule row: bulan 5 with 'Mei', the same year, and the same HTML layout.
			db.execSQL("INSERT INTO `jadwal` (`id_jadwal`, `bulan`, `bulan_teks`, `tahun`, `jadwal`) VALUES"
					+ "(2, 5, 'Mei', 2013, '<b>5 Mei</b><br>\r\n"
					+ "Jambi<br>\r\n"
					+ "<br>\r\n"
					+ "<b>11 Mei</b><br>\r\n"
					+ "Batam <br>\r\n"
					+ "<br>\r\n"
					+ "<b>18 Mei</b><br>\r\n"
					+ "Pekanbaru<br>\r\n"
					+ "<br>\r\n"
					+ "<b>19 Mei</b><br>\r\n"
					+ "Lampung <br>\r\n"
					+ "<br>\r\n"
					+ "<b>25 Mei</b><br>\r\n"
					+ "Medan <br>\r\n"
					+ "<br>\r\n"
					+ "<b>26 Mei</b><br>\r\n"
					+ "Palembang ')");
			// The body contains a non-ASCII dash. Java keeps it in the string, and SQLite stores
			// it as UTF-8 text, so it reads back unchanged.
			db.execSQL("INSERT INTO `jadwal` (`id_jadwal`, `bulan`, `bulan_teks`, `tahun`, `jadwal`) VALUES"
					+ "(3, 6, 'Juni', 2013, '<b>11 Juni 2013</b><br>\r\n"
					+ "ANTV<br> \r\n"
					+ "<br>\r\n"
					+ "<b>15 Juni 2013 - 16:00 WIB </b><br>\r\n"
					+ "Grand Launching Brick Force JL. Adityawarman No 61 Kebayoran Baru – Jakarta Selatan (021- 7223735) <br>\r\n"
					+ "<br>\r\n"
					+ "<b>19 Juni 2013</b><br>\r\n"
					+ "Gor Bhineka Solo ')");

			// data favorit
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(1, 'Kamu', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'QWbHFF8aB0s')");
			// Every favorit seed row stores the same thumbnail value. Only judul and video differ
			// from row to row.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(2, 'Eeaaa', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'nq-zG0bwv_s')");
			// The video value matches the Terhebat song row, keeping favorites and songs tied by
			// that string.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(3, 'Terhebat', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'JQfZs0XQHew')");
			// Same layout as the favorit rows above it, for the fourth song.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(4, 'Jendral Kancil', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'PWjHttRm7as')");
			// The judul text must match the song title exactly if code pairs the two tables by
			// title rather than by video value.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(5, 'Satu Senyuman Feat Boyz II Boys', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'hIXnEkYzQ5s')");
			// Same layout as the favorit rows above it, for the sixth song.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(6, 'Mama', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'xDz29YlOJME')");
			// Same layout as the favorit rows above it, for the seventh song.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(7, 'Kenapa Mengapa', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg'," +
					"'NHZumY1FbsQ')");
			// The extra space after the comma in the VALUES list is SQL whitespace and is not
			// stored.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(8, 'Demam Unyu-Unyu', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg', " +
					"'-SUAqrt-6_U')");
			// Same layout as the favorit rows above it, for the ninth song.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(9, 'Fight', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg', " +
					"'-ZPXm2bNlkY')");
			// Tenth and last favorite. Its id 10 matches the value the id_favorit counter receives
			// just below.
			db.execSQL("INSERT INTO `favorit` (`id_favorit`, `judul`, `thumbnail`, `video`) VALUES"
					+ "(10, 'Elang (OST 5 Elang)', 'http://i.ytimg.com/vi/DGID89MODdk/default.jpg', " +
					"'rnL4vA1enU4')");

			// Each id_* counter is set to the largest id seeded in its table. That gives 5 for
			// profil, 3 for jadwal, and 10 for both favorit and lagu, while id_album is 1 because
			// the special album 999 is left out. updateInc later overwrites these values by name.
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('id_profil', 5)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('id_album', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('id_jadwal', 3)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('id_favorit', 10)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('id_lagu', 10)");
			// A second group of counters is named after tables, plus 'apps' and 'lastUpdate', and
			// every one starts at 1. Nothing in this class reads them back. Only updateInc and
			// updateQuery change them.
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('album', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('jadwal', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('lagu', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('profil', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('apps', 1)");
			db.execSQL("INSERT INTO tbl_inc (nama_id, inc_value) VALUES"
					+ "('lastUpdate', 1)");

			// Two entries in the app list are seeded. logo_app holds an image address, and
			// market_link holds an application package name.
			db.execSQL("INSERT INTO tbl_apps (id_app, nama_app, logo_app, market_link) VALUES(1, "
					+ "'Coboy Junior Fans', 'http://apps.example/pictures/apps/app_2.jpg', 'evmedex.kembangin.coboyjuniorfans')");
			db.execSQL("INSERT INTO tbl_apps (id_app, nama_app, logo_app, market_link) VALUES(2, "
					+ "'Cherrybelle Fans', 'http://apps.example/pictures/apps/app_1.jpg', 'evmedex.kembangin.cherrybellefans')");

		}

		/**
		 * The platform runs this in place of onCreate when the stored version is below
		 * DATABASE_VERSION, inside a transaction, so an error leaves the old database intact. The
		 * tables dropped below lose every row, including rows callers inserted, and onCreate then
		 * refills them with the seed data.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("onUpgrade",
					"Upgrading database, this will drop tables and recreate.");
			db.execSQL("DROP TABLE IF EXISTS android_metadata");
			db.execSQL("DROP TABLE IF EXISTS profil");
			db.execSQL("DROP TABLE IF EXISTS album");
			db.execSQL("DROP TABLE IF EXISTS lagu");
			db.execSQL("DROP TABLE IF EXISTS tbl_inc");
			db.execSQL("DROP TABLE IF EXISTS jadwal");
			db.execSQL("DROP TABLE IF EXISTS tbl_apps");
			db.execSQL("DROP TABLE IF EXISTS favorit");
			// onCreate recreates the dropped tables and their seed rows. Its CREATE TABLE IF NOT
			// EXISTS statements skip any table that was not dropped above, so such a table keeps
			// its rows.
			onCreate(db);
		}
	}

}
