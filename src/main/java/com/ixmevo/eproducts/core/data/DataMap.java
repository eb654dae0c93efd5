/*
 * Index from an entity id to the .edf entry number and byte offset of its record. It is read in
 * full from the Map.edf entry of the expansion zip during construction. The data is a big-endian
 * record count followed by that many triples of four-byte integers: id, entry number and offset. A
 * missing zip or an IOException while reading makes the constructor throw.
 */
package com.ixmevo.eproducts.core.data;

import android.content.Context;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.ixmevo.eproducts.core.util.DataUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

public class DataMap {
	private Hashtable map;

	public DataMap(Context context) {

		try {
		
		if (!initialise(context)) {
			throw new Exception("Could not find the map resource file.");
		}
		
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
		
	}

	/**
	 * Returns null for an id that is not in the file; the id is boxed to an Integer key, matching
	 * how initialise stores keys.
	 */
	public DataMapEntry find(int column0Value) {
		return (DataMapEntry) map.get(column0Value);
	}

	private boolean initialise(Context context) {
		DataInputStream fileReader = null;
		try {

			String resourceLocation = DataUtils.getResourceLocation(context);
			File resourceFd = new File(resourceLocation);
			if (!resourceFd.exists()) {
				return false;
			}

			ZipResourceFile resourceFile = new ZipResourceFile(
					resourceLocation);

			fileReader = new DataInputStream(
					resourceFile.getInputStream("Map.edf"));
			map = new Hashtable();

			// Example: a count of 2 followed by 7, 3, 120 and 9, 3, 480 maps id 7 to entry 3 at
			// offset 120, and id 9 to entry 3 at offset 480.
			int records = fileReader.readInt();
			for (int i = 0; i < records; i++) {
				int column0Value = fileReader.readInt();
				int file = fileReader.readInt();
				int offset = fileReader.readInt();

				// A repeated id replaces the entry stored earlier.
				map.put(column0Value, new DataMapEntry(file, offset));
			}

			fileReader.close();
			return true;
		} catch (IOException e) {
			DataUtils.closeQuietly(fileReader);
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable e) throws T {
		throw (T) e;
	}
}
