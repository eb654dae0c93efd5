package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixmevo.eproducts.core.util.DataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a database copied from a bundled asset instead of one built by SQL, so onCreate and
 * onUpgrade stay empty and the asset supplies the schema.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private final Context _context;
	private SQLiteDatabase _database;
	private String _dbFile;
	private String _dbPath;
	private int _version;
	private OnDatabaseUpgradeListener upgradeListener;
	
	public DatabaseHelper(Context context, String dbFile, String dbName, int version) {
		super(context, dbName, null, version);
		_context = context;
		_dbFile = dbFile;
		_dbPath = _context.getDatabasePath(dbName).getPath();
		_version = version;
	}

	private void copyDatabase() throws IOException { 
		// The copy goes to a temporary file that replaces the database only when complete, so a
		// failed copy leaves the old database whole.
		File copy = new File(_dbPath + ".tmp");
		//Open local db as the output stream
		OutputStream myOutput = new FileOutputStream(copy);
		InputStream myInput = null;
		try {
			//Open the bundled asset database as the input stream
			myInput = _context.getAssets().open(_dbFile);
			//transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at end of stream, so the loop stops there.
			while ((length = myInput.read(buffer))>0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			//Close the streams
			DataUtils.closeQuietly(myInput);
			myOutput.close();
		}
		if (!copy.renameTo(new File(_dbPath)))
			throw new IOException("Could not replace the application database.");
	}
	
	/**
	 * Any failure to open the file read-only counts as no database.
	 */
	private boolean databaseExists() {

		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(_dbPath,  null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {

		} catch (Exception e){

		} 
		if(checkDB != null){
			checkDB.close();
			return true;
		}

		return false;
	}

	/**
	 * Order matters: back up records from the old file, close it before the asset copy overwrites
	 * it, reopen so the listener can restore into the fresh copy, and stamp the version last. If
	 * copying throws, the old database and its version are left unchanged.
	 */
	private void upgradeDatabase() {

		try {
			open();
			if(null != upgradeListener)
				upgradeListener.onRecordBackup(getDatabase());
			close();
			copyDatabase();
			open();
			if(null != upgradeListener)
				upgradeListener.onRecordRestore(getDatabase());
			_database.setVersion(_version);
			close();
		} catch (IOException e) {
			Log.e("DB", e.getMessage(), e);
		}
	}
	
	@Override
	public synchronized void close() {
    	if(_database != null)
    		_database.close();
		super.close();
	}
	
	public void createDatabase() {

		boolean dbExist = databaseExists();

		if(!dbExist){

			try {
				// Lets the helper create the database file and its directory so the
				// FileOutputStream in copyDatabase can open the path.
				this.getReadableDatabase().close();
				copyDatabase();
				open();
				// Stamping the version stops the next start from running an upgrade.
				_database.setVersion(_version);
			} catch (IOException e) { 
				throw sneakyThrow(new Exception("Could not create the application database."));
			}

		}
		else {
			open();
			// Only an older stored version triggers an upgrade; an equal or newer one is used as
			// is.
			if(_database.getVersion() < _version) {
				upgradeDatabase();
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		if(_database != null)
			_database.close();
		super.finalize();
	}
	
	public SQLiteDatabase getDatabase() {
		if(_database == null || !_database.isOpen())
			open();
		return _database;
	}

	@Override
	public void onCreate(SQLiteDatabase db) { }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

	public void open() {
		if(_database == null || !_database.isOpen())
			_database = SQLiteDatabase.openDatabase(_dbPath, null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	public void setOnDatabaseUpgradeListener(OnDatabaseUpgradeListener listener) {
		upgradeListener = listener;
	}
	
	/**
	 * Reads the first column of the first row of Verify, so the table needs at least one row.
	 */
	public boolean verifyDexCrc(long crc) {
		SQLiteDatabase db = getDatabase();
		Cursor cur = db.rawQuery("SELECT * FROM [Verify]", null);
		cur.moveToFirst();
		long cval = cur.getLong(0);
		cur.close();
		return (cval == crc);
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
