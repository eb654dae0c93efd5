/*
 * Static holders that the main screen fills before it starts Search. The sort and family fields
 * are package-private so the search code can read them, and the list type is written to
 * preferences under "MyLanguage".
 */
package com.ixmevo.eproducts.samammals.search;

import android.content.Context;

import com.ixmevo.eproducts.core.data.PreferenceHelper;

/**
 * What the next list is to show, set by the main screen's buttons before Search starts. The list
 * type is the naming language, kept where the lists read it.
 */
public class SearchState {
	static String sortField;
	static String familyField;

	public static void setListType(Context context, String listType) {
		PreferenceHelper.getPreferences(context).edit().putString("MyLanguage", listType).commit();
	}

	public static void setSortField(String field) {
		sortField = field;
	}

	public static void setFamilyField(String field) {
		familyField = field;
	}
}
