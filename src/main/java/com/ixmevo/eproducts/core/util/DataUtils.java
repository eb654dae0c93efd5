package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.os.StatFs;
import android.text.TextUtils;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataMap;
import com.ixmevo.eproducts.core.data.DatabaseHelper;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.ListRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Static helpers around process-wide caches for the resource location, language map, data map and
 * database helper. Each cache is filled on first request and kept until the process ends.
 */
public class DataUtils {
	private static String ResourceLocation;
	private static Hashtable LanguageMap;
	private static DataMap dataMap;
	private static DatabaseHelper GlobalDatabaseHelper;
	
	/**
	 * Returns a list of all the available file systems found on the device.
	 * @param minimumBytesAvailable the minimum number of free bytes which a valid file system should have. Pass in 0
	 * to disable
	 */
	public static Hashtable GetInstallLocations(long minimumBytesAvailable) {
		// Get the main directory listing
		Hashtable installLocations = new Hashtable();
		
		File[] dirs = new File("/").listFiles();
		for (int i = 0; i < dirs.length; i++) {
			if (dirs[i].canRead() && dirs[i].canWrite()) {
				try {
					StatFs stat = new StatFs(dirs[i].getPath());
					// Both factors are widened to long before multiplying so that large volumes do
					// not overflow int. For example, 1,000,000 blocks of 4096 bytes is about
					// 4.1e9, which is past the int range.
					long bytesAvailable = (long)stat.getAvailableBlocks() * (long)stat.getBlockSize();
					// The comparison is strict, so passing 0 still leaves out directories with no
					// free space.
					if (bytesAvailable > minimumBytesAvailable) {
						installLocations.put(dirs[i].getName() + " (" + StringUtils.getSizeFromBytes(bytesAvailable) + " free)", dirs[i].getPath());
					}
				} catch (Exception ex) {
					// If StatFs throws, the directory is still offered, but without any free-space
					// check.
					installLocations.put(dirs[i].getName() + " (Unknown free space)", dirs[i].getPath());
				}
			}
		}
		return installLocations;
	}
	
	/**
	 * Entries are keyed by the Language column, and a duplicate value keeps the last row read.
	 * Hashtable rejects null keys and values, so a null column makes put throw
	 * NullPointerException.
	 */
	private static void cacheLanguageMap(Context context) {
		LanguageMap = new Hashtable();
		
		String query = "SELECT Language, Name, ScientificName, TaxonomicFamily, AlphabeticFamily FROM Languages";
		Cursor cursor = getGlobalDatabaseHelper(context).getDatabase().rawQuery(query, null);
		// An empty table leaves the map empty but non-null, so the query is not run again.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				LanguageMap.put(cursor.getString(0), new LanguageRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2), 
						cursor.getString(3), cursor.getString(4)));
				cursor.moveToNext();
			}
		}
		closeQuietly(cursor);
	}
	
	/**
	 * Closes the stream or cursor, if any, ignoring a failure to close it.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null)
				closeable.close();
		} catch (IOException ex) {
		}
	}

	/**
	 * Closes the global data helper.
	 */
	public static void deinitialiseGlobalDataHelper() {
		// The reference is not cleared, so a later getGlobalDatabaseHelper call returns this same
		// closed helper.
		if (GlobalDatabaseHelper != null) {
			GlobalDatabaseHelper.close();
		}
	}

	/**
	 * Exports the my list entries to file in CSV format.
	 */
	@SuppressWarnings("finally")
	public static boolean exportMyList(Context context, String fileName) {
		// Any exception here, including a missing column, falls back to the five-column export,
		// which overwrites the same file.
		boolean success = false;
		CSVWriter writer = null;
		Cursor curCSV = null;
		try {
            File csvfile = new File(fileName);
            writer = new CSVWriter(new FileWriter(csvfile));
            
            String select = "SELECT m.Entity, b.CommonName, m.Location, m.Region, m.Latitude, m.Longitude, m.Date, m.Time, m.Comments "
            	+ "FROM MyList m INNER JOIN Master b ON m.Entity = b._id "
            	+ "ORDER BY b.CommonName";
            curCSV = getGlobalDatabaseHelper(context).getDatabase().rawQuery(select,null);
            
            curCSV.moveToFirst();
            // The header always has nine columns so that getMyListImport reads the file back in
            // the current format.
            String arrStr[] = new String[]{"Id","Common Name", "Location", "Region", "Latitude", "Longitude", "Date", "Time", "Comments" };
            writer.writeNext(arrStr);
                       
	         while(!curCSV.isAfterLast()){
	             String arrStrError[] = new String[]{String.valueOf(curCSV.getInt(0)), curCSV.getString(1),
	            		 curCSV.getString(2), curCSV.getString(3), String.valueOf(curCSV.getFloat(4)), String.valueOf(curCSV.getFloat(5)),
	            		 curCSV.getString(6), curCSV.getString(7), curCSV.getString(8)};
	             writer.writeNext(arrStrError);
	             
	             curCSV.moveToNext();
	         }
	            
	         curCSV.close();
	         writer.close();
		     success = true;
		} catch (Exception ex) {
			closeQuietly(curCSV);
			closeQuietly(writer);
			// Maybe its just missing the columns?
			success = exportMyListOldFormat(context, fileName);
		} finally {
			// Returning from finally means this method never throws; callers only see the boolean.
			return success;
		}
	}
	
	/**
	 * Exports the my list entries to file in CSV format. This is for old database versions
	 * and will leave out missing columns.
	 */
	@SuppressWarnings("finally")
	public static boolean exportMyListOldFormat(Context context, String fileName) {
		boolean success = false;
		CSVWriter writer = null;
		Cursor curCSV = null;
		try {
            File csvfile = new File(fileName);
            writer = new CSVWriter(new FileWriter(csvfile));
            
            String select = "SELECT m.Entity, b.CommonName, m.Location, m.Date, m.Comments "
            	+ "FROM MyList m INNER JOIN Master b ON m.Entity = b._id "
            	+ "ORDER BY b.CommonName";
            curCSV = getGlobalDatabaseHelper(context).getDatabase().rawQuery(select,null);
            
            curCSV.moveToFirst();
            // This uses the same nine-column header as the current export. Missing columns are
            // filled with an empty region, 0.0 coordinates and a "00:00" time, so the file
            // re-imports as the current format.
            String arrStr[] = new String[]{"Id","Common Name", "Location", "Region", "Latitude", "Longitude", "Date", "Time", "Comments" };
            writer.writeNext(arrStr);
                       
	         while(!curCSV.isAfterLast()){
	             String arrStrError[] = new String[]{String.valueOf(curCSV.getInt(0)), curCSV.getString(1),
	            		 curCSV.getString(2), "", "0.0", "0.0",
	            		 curCSV.getString(3), "00:00", curCSV.getString(4)};
	             writer.writeNext(arrStrError);
	             
	             curCSV.moveToNext();
	         }
	            
	         curCSV.close();
	         writer.close();
		     success = true;
		} catch (Exception ex) {
			closeQuietly(curCSV);
			closeQuietly(writer);
			success = false;
		} finally {
			return success;
		}
	}
	
	/**
	 * Exports the my list entries to file in CSV format in the required format for eBird.
	 */
	@SuppressWarnings("finally")
	public static boolean exportMyListToEBird(Context context, String fileName) {
		boolean success = false;
		CSVWriter writer = null;
		Cursor curCSV = null;
		try {
            // The file is written beside the given one, with ".csv" replaced by
            // "_ebird-export.csv", and getMyListImports skips such names. A name without ".csv" is
            // used unchanged. No header row is written.
            File csvfile = new File(fileName.replace(".csv", "_ebird-export.csv"));
            writer = new CSVWriter(new FileWriter(csvfile));
            
            String select = "SELECT m.Entity, b.CommonName, b.ScientificName, b.CommonFamily, m.Location, m.Region, m.Latitude, m.Longitude, "
            	+ "m.Date, m.Time, m.Comments FROM MyList m INNER JOIN Master b ON m.Entity = b._id ORDER BY b.CommonName";
            curCSV = getGlobalDatabaseHelper(context).getDatabase().rawQuery(select,null);
            
            curCSV.moveToFirst();                       
	         while(!curCSV.isAfterLast()){
	             String arrStrError[] = new String[]{curCSV.getString(1),
	            		 curCSV.getString(3), "", "1",
	            		 "", curCSV.getString(4), String.valueOf(curCSV.getFloat(6)), String.valueOf(curCSV.getFloat(7)),
	            		 new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(curCSV.getString(8))), 
	            		 curCSV.getString(9), "", "ZA", "", "1", "", "Y", "", "", curCSV.getString(10)};
	             writer.writeNext(arrStrError);
	             
	             curCSV.moveToNext();
	         }
	            
	         curCSV.close();
	         writer.close();
		     success = true;
		} catch (Exception ex) {
			closeQuietly(curCSV);
			closeQuietly(writer);
			success = false;
		} finally {
			return success;
		}
	}

	/**
	 * Returns the cached DataMap, creating it on first use.
	 */
	public static DataMap getDataMap(Context context) {
		// A failed construction is only logged, so this returns null and tries again on the next
		// call.
		if (dataMap == null) {
			try {
				dataMap = new DataMap(context);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return dataMap;
	}
	
	/**
	 * Returns the global database helper.
	 * @param context current context
	 */
	public static DatabaseHelper getGlobalDatabaseHelper(Context context) {
		if (GlobalDatabaseHelper == null) {
			// The database names and version come from string resources. database_version must
			// parse as an integer, or NumberFormatException is thrown.
			GlobalDatabaseHelper = new DatabaseHelper(context, context.getString(R.string.raw_database_name), context.getString(R.string.database_name), 
					Integer.valueOf(context.getString(R.string.database_version)));
		}
		return GlobalDatabaseHelper;
	}
	
	/**
	 * Returns the language record for the current language
	 */
	public static LanguageRecord getLanguageRecord(Context context) {
		if (LanguageMap == null) {
			cacheLanguageMap(context);
		}
		// The language falls back to "Common" when no preference is set. The result is null when
		// no row matches the key.
		return (LanguageRecord)LanguageMap.get(PreferenceHelper.getPreferences(context).getString(GlobalCodes.MY_LANGUAGE, "Common"));
	}
	
	/**
	 * Returns the imported list values for importing, or preview.
	 * @param fileName the filename to import
	 * @return the list of values from the file. null is returned if an error occurred.
	 */
	private static ArrayList getMyListImport(String fileName) {
		CSVReader reader = null;
		try {
			ArrayList listEntries = new ArrayList();
			
			File csvfile = new File(fileName);
			reader = new CSVReader(new FileReader(csvfile));
			
			// The header's column count picks the format: 5 is the old export and 9 the current
			// one. Any other count yields an empty list, and data rows of another length are
			// skipped. An empty file makes readNext return null, the length check then throws, and
			// the method returns null.
			String[] tempStr = reader.readNext(); // check column count
			String date;
			
			if (tempStr.length == 5) {
				// Old export format.
				while((tempStr = reader.readNext()) != null) {
					if (tempStr.length == 5) {
						// Get a date from the file
						date = tempStr[3];
						// Slash dates are read as month/day/year and rewritten zero-padded as
						// year-month-day, so 3/7/2010 becomes 2010-03-07. Dates without a slash
						// pass through unchanged.
						if (date.indexOf("/") > -1) {
							String[] dateArray = date.split("/");
							if (dateArray[0].length() == 1) {
								dateArray[0] = "0" + dateArray[0];
							}
							if (dateArray[1].length() == 1) {
								dateArray[1] = "0" + dateArray[1];
							}
							date = dateArray[2] + "-" + dateArray[0] + "-" + dateArray[1];
						}
						// Old rows have no region, coordinates or time, so "", 0, 0 and "00:00"
						// are used instead.
						listEntries.add(new ListRecord(Integer.parseInt(tempStr[0]), tempStr[1], tempStr[2], "", 0, 0, date, "00:00", tempStr[4]));
					}
				}				
			} else if (tempStr.length == 9) {
				// Current export format.
				while((tempStr = reader.readNext()) != null) {
					if (tempStr.length == 9) {
						// Get a date from the file
						date = tempStr[6];
						if (date.indexOf("/") > -1) {
							String[] dateArray = date.split("/");
							if (dateArray[0].length() == 1) {
								dateArray[0] = "0" + dateArray[0];
							}
							if (dateArray[1].length() == 1) {
								dateArray[1] = "0" + dateArray[1];
							}
							date = dateArray[2] + "-" + dateArray[0] + "-" + dateArray[1];
						}
						listEntries.add(new ListRecord(Integer.parseInt(tempStr[0]), tempStr[1], tempStr[2], tempStr[3], Float.valueOf(tempStr[4]),
								Float.valueOf(tempStr[5]), date, tempStr[7], tempStr[8]));
					}
				}
			}
			
			reader.close();
			return listEntries;
		} catch (Exception ex) {
			// Any failure, such as a non-numeric Id or coordinate, discards the whole file.
			closeQuietly(reader);
			return null;
		}
	}
	
	/**
	 * Returns the names of the CSV files in the specified directory that can be imported,
	 * leaving out eBird exports.
	 * @param location the directory to search
	 */
	public static List getMyListImports(String location) {
		// Get the main directory listing
		List importFiles = new ArrayList();
		
		File path = new File(location);
		String[] fileListing = path.list();
		// A missing or unreadable directory offers no files.
		for (int i = 0; fileListing != null && i < fileListing.length; i++) {
			// ".csv" is matched anywhere in the name, not only at the end. eBird exports are
			// excluded because they use another column layout.
			if (fileListing[i].contains(".csv")) {
				if (!fileListing[i].contains("ebird-export")) {
					importFiles.add(fileListing[i]);
				}
			}
		}
		return importFiles;
	}
	
	/**
	 * Returns the location of the resources for this installation
	 * @param context current context
	 */
	public static String getResourceLocation(Context context) {
		if (ResourceLocation == null) {
			initialiseResourceLocation(context);
		}
		return ResourceLocation;
	}
	
	/**
	 * Returns the location of the root directory for this installation
	 * @param context current context
	 */
	public static String getRootLocation(Context context) {
		return PreferenceHelper.getPreferences(context).getString("RootLocation", null);
	}
	
	/**
	 * Checks if a system shared library is installed.
	 * @param context current context
	 * @param libraryName name of the shared library.
	 * @return true if the shared library is installed.
	 */
	public static boolean hasSystemSharedLibraryInstalled(Context context, String libraryName) {
		boolean result = false;
	    if (!TextUtils.isEmpty(libraryName)) {
	        final String[] libArray = context.getPackageManager().getSystemSharedLibraryNames();
	        if (null != libArray) {
	            for (String lib : libArray) {
	                if (libraryName.equals(lib)) {
	                    result = true;
	                    break;
	                }
	            }
	        }
	    }
	    return result;
	}

	/**
	 * Imports the list values in a specified file into the my list table.
	 * @param context current context
	 * @param fileName the name of the file to import
	 * @return true if the file was imported successfully.
	 */
	public static boolean importMyList(Context context, String fileName) {
		try {
			ArrayList listEntries = getMyListImport(fileName);
			// A read error (null) or an empty file leaves MyList untouched.
			if (listEntries == null || listEntries.size() <= 0) {
				return false;
			}
			
			// Empty the my list and insert the records in one transaction, so a failed insert
			// leaves the list as it was.
			getGlobalDatabaseHelper(context).getDatabase().beginTransaction();
			getGlobalDatabaseHelper(context).getDatabase().execSQL("DELETE FROM MyList");
			
			String query = "INSERT INTO [MyList] ([Entity], [Location], [Region], [Latitude], [Longitude], "
				+ "[Date], [Time], [Comments]) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
			for (int i = 0; i < listEntries.size(); i++) {
				ListRecord record = (ListRecord)listEntries.get(i);
				Object[] values = new Object[] { record.getEntity(), record.getLocation(),
						record.getRegion(), record.getLatitude(),
						record.getLongitude(), record.getDate(),
						record.getTime(), record.getComments() };
				getGlobalDatabaseHelper(context).getDatabase().execSQL(query, values);
			}
			getGlobalDatabaseHelper(context).getDatabase().setTransactionSuccessful();
			getGlobalDatabaseHelper(context).getDatabase().endTransaction();
			return true;
		} catch (Exception ex) {
			if (getGlobalDatabaseHelper(context).getDatabase().inTransaction())
				getGlobalDatabaseHelper(context).getDatabase().endTransaction();
			return false;
		}
	}
	
	/**
	 * Initialises the locations for this installation
	 * @param context current context
	 */
	public static void initialiseResourceLocation(Context context) {
		String path = null;
		try {
			path = PreferenceHelper.getPreferences(context).getString("ResourceLocation", null);
			// A missing or empty preference throws. rethrowUnchecked passes the checked Exception
			// out without a throws clause.
			if (TextUtils.isEmpty(path)) {
				// An error occurred, raise an exception.
				throw new Exception("The resource location could not be found.");
			}
			
			// A trailing slash is ensured so that callers can append file names directly.
			if ((!path.endsWith("/"))) {
				path = path + "/";
			}
			ResourceLocation = path;
		} catch (Exception ex) {
			// Pass the original exception on to the caller unchanged.
			throw rethrowUnchecked(ex);
		}
	}

	/**
	 * Opens the specified import file and returns the values to be imported.
	 * @param fileName the file to open.
	 * @return the list of values from the file to be imported into the my list.
	 */
	public static ArrayList previewMyListImport(String fileName) {
		return getMyListImport(fileName);
	}
	
	/**
	 * Sets the location of all the resources for this installation.
	 * @param context the current context
	 * @param path the absolute path to the location of the resources
	 * @param createDirectories if true will attempt to create the director if it doesnt exist
	 */
	public static void setResourceLocation(Context context, String path, boolean createDirectories) {
		// Create the directory if required
		File dir = new File(path);
		// The result of mkdirs is not checked, so the location is stored even if the directory was
		// not created.
		if (!dir.exists() && createDirectories) {
			dir.mkdirs();
		}
		
		// The cached path gets the trailing slash that initialiseResourceLocation adds.
		ResourceLocation = path.endsWith("/") ? path : path + "/";

		// Save the resource location to the preferences
		SharedPreferences preferences = PreferenceHelper.getPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("ResourceLocation", ResourceLocation);
		// commit writes synchronously before returning.
		editor.commit();
	}
	
	/**
	 * Sets the location of the root directory for this installation
	 * @param context the current context
	 * @param path the absolute path to the root directory
	 */
	public static void setRootLocation(Context context, String path) {
		// Save the root location to the preferences
		SharedPreferences preferences = PreferenceHelper.getPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("RootLocation", path);
		editor.commit();
	}

	/**
	 * Throws the given throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked at runtime, so the original throwable is thrown unchanged.
		// The RuntimeException return type lets callers write "throw rethrowUnchecked(ex)".
		throw (T) thrown;
	}
}
