/*
 * Builds the state the activity tests start from. DataUtils' static caches are cleared, the
 * database is created, and three sightings are inserted into MyList. install goes further: it
 * copies the expansion zip onto mounted external storage and saves its path in preferences.
 * install calls installDatabase, which calls reset first, so every test begins from the same rows
 * whatever an earlier test changed.
 */
package com.ixmevo.eproducts.core;

import android.content.Context;
import android.os.Environment;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Lays the sample data down as the app finds it after its first start. */
public class SampleData {
	/**
	 * The path is relative to the directory the tests run in; install copies the zip from here.
	 */
	public static final File ZIP = new File("stubs/main.1.com.ixmevo.eproducts.samammals.obb");

	/** Forgets what DataUtils cached for an earlier test's application. */
	public static void reset() throws Exception {
		// These names must match DataUtils' static fields exactly. A renamed field makes
		// getDeclaredField throw NoSuchFieldException, and every test's setup fails.
		for (String name : new String[] { "ResourceLocation", "LanguageMap", "dataMap", "GlobalDatabaseHelper" }) {
			Field field = DataUtils.class.getDeclaredField(name);
			field.setAccessible(true);
			// A null receiver sets the static field, so the next DataUtils call cannot reuse a
			// value built for an earlier test's application.
			field.set(null, null);
		}
	}

	/** Three sightings: entity, location, region, latitude, longitude, date, time, comments. */
	static final Object[][] SIGHTINGS = {
			{ 1, "Kruger Park", "Region", -24.99, 31.59, "2012-05-01", "06:30", "Pride of four at the river" },
			{ 5, "Kruger Park", "Region", -25.01, 31.60, "2012-05-01", "07:15", "Large herd" },
			{ 2, "Sabi Sand", "Region", null, null, "2012-06-12", "18:40", "In a marula tree" } };

	/** The database copied from its asset, as the main screen does on start, and the sightings logged. */
	public static void installDatabase(Context context) throws Exception {
		// This must come first, or getGlobalDatabaseHelper could hand back the helper cached for
		// an earlier application.
		reset();
		DataUtils.getGlobalDatabaseHelper(context).createDatabase();
		// Each row's eight values bind to the eight placeholders in order. The Sabi Sand row's
		// null latitude and longitude go in as SQL NULL.
		for (Object[] sighting : SIGHTINGS)
			DataUtils.getGlobalDatabaseHelper(context).getDatabase().execSQL("INSERT INTO MyList (Entity, Location, Region, Latitude, Longitude, Date, Time, Comments) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", sighting);
	}

	/** The database, and the expansion zip on a mounted card with its location stored. */
	public static File install(Context context) throws Exception {
		installDatabase(context);
		// The zip is placed on external storage, so the state is set to mounted before the copy.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File obb = new File(context.getExternalFilesDir(null), ZIP.getName());
		Files.copy(ZIP.toPath(), obb.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// commit writes synchronously, so the path is stored before the test starts any activity.
		PreferenceHelper.getPreferences(context).edit().putString("ResourceLocation", obb.getPath()).commit();
		return obb;
	}
}
