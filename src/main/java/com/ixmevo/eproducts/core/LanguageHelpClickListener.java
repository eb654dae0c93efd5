/*
 * Shows an information dialog about the language preference when that preference is clicked. The
 * dialog has one OK button, which only closes it.
 */
package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.preference.Preference;

class LanguageHelpClickListener implements Preference.OnPreferenceClickListener 
{
	final MyLanguageSettings settings;

	LanguageHelpClickListener (MyLanguageSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick (Preference arg0)
	{
        // display help dialog
        new AlertDialog.Builder (settings.context)
            .setTitle (R.string.preference_mylanguage_label)
            .setMessage (R.string.preference_mylanguage_dialog_summary)
            .setIcon (android.R.drawable.ic_dialog_info)
            .setPositiveButton ("OK", null)
            .show ();
        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
	}
}
