/*
 * Keeps the storage roots in static arrays that refresh rebuilds, with a label at the same index,
 * so locations[i] and labels[i] always describe the same root.
 */
package com.ixmevo.eproducts.downloader.impl;

import android.content.Context;
import android.os.Environment;

import com.ixmevo.eproducts.core.R;

/**
 * The storage roots an expansion file can go under, in the order the location spinner lists them,
 * with a label for each.
 */
public class StorageLocations {
	public static String[] locations = new String[0];
	public static String[] labels = new String[0];
	/**
	 * The length of both arrays: 2 when external storage is mounted, otherwise 1, and 0 until the
	 * first refresh.
	 */
	public static int count;

	/**
	 * Reads the roots again: the external storage when it is mounted, then the app's internal
	 * files folder. New arrays are swapped in, so a reader on another thread sees whole ones.
	 */
	public static synchronized void refresh(Context context) {
		boolean external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		String internal = context.getFilesDir().getPath();
		if (external) {
			locations = new String[] { Environment.getExternalStorageDirectory().getPath(), internal };
			labels = new String[] { context.getString(R.string.text_external_storage), context.getString(R.string.text_internal_storage) };
		} else {
			locations = new String[] { internal };
			labels = new String[] { context.getString(R.string.text_internal_storage) };
		}
		count = locations.length;
	}
}
