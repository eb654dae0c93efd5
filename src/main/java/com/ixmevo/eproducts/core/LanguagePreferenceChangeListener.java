/*
 * When the language list preference changes, updates its summary to the new value, removes its
 * click listener, and closes the settings screen.
 */
package com.ixmevo.eproducts.core;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ixmevo.eproducts.core.util.UIUtils;

class LanguagePreferenceChangeListener implements Preference.OnPreferenceChangeListener 
{
	final MyLanguageSettings settings;
	private final ListPreference preference;

	LanguagePreferenceChangeListener (MyLanguageSettings settings, ListPreference preference) 
	{
		this.settings = settings;
		this.preference = preference;
	}

	@Override
	public boolean onPreferenceChange (Preference preference1, Object newValue)
	{
		// update the summary and close the settings screen
		UIUtils.setListSummary (preference, newValue.toString (), R.string.preference_mylanguage_summary);		
		// The click listener is removed from the stored preference before the screen finishes.
		preference.setOnPreferenceClickListener (null);
		settings.finish ();
		// Returning true lets Android save the new value.
		return true;
	}
}
