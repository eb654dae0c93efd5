/*
 * Preference screen for choosing the user's language from the Languages table. The choice is
 * stored in the "MyLanguage" list preference. When a language is already saved, its summary is
 * shown. Otherwise a help listener runs when the preference is clicked. A change listener is
 * attached in both cases.
 */
package com.ixmevo.eproducts.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemePreferenceActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

public class MyLanguageSettings extends ThemePreferenceActivity {
	SharedPreferences preferences;
	Context context;

	private void initialiseLanguagePreference() {
		Cursor cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT Language FROM Languages ORDER BY Language",null);
		cursor.moveToFirst();
		int index = 0;
		// The array is sized from the row count, so index never runs past its end.
		CharSequence[] entries = new CharSequence[cursor.getCount()];
		while (cursor.isAfterLast() == false) {
			entries[index++] = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();

		ListPreference languagesList = (ListPreference)findPreference("MyLanguage");
		// Entries and values are the same names, so the stored preference value is the language
		// name itself.
		languagesList.setEntryValues(entries);
		languagesList.setEntries(entries);

		String mylanguage = preferences.getString("MyLanguage", "");
		// An empty stored value means no language has been chosen yet.
		if (!mylanguage.equals("")) {
			UIUtils.setListSummary(languagesList,mylanguage,R.string.preference_mylanguage_summary);
		}
		else {
			languagesList.setOnPreferenceClickListener(new LanguageHelpClickListener(this));
		}
		languagesList.setOnPreferenceChangeListener(new LanguagePreferenceChangeListener(this,languagesList));
	}

	private void initialisePreferences() {
		initialiseLanguagePreference();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The preferences must be loaded from XML before findPreference can locate "MyLanguage".
		addPreferencesFromResource(R.xml.my_language_preferences);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.my_language_settings);
		// preferences must be assigned before initialisePreferences, which reads the saved
		// language from it.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		initialisePreferences();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch ( item.getItemId() ) {
		case android.R.id.home:
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
