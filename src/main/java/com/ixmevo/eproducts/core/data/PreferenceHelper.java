/*
 * Hands every caller the same default shared preferences for the given context, so settings
 * written anywhere are read everywhere.
 */
package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Gives every screen the one preference store, the default shared preferences that the
 * preference screens write.
 */
public class PreferenceHelper {
	/**
	 * Any context of the app resolves to the same default store, so callers may pass whichever
	 * context they have.
	 */
	public static SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
