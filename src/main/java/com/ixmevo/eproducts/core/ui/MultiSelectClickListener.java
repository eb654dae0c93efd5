/*
 * Records each tick or untick of a multi-choice dialog row in the preference's checked-index
 * array, indexed by the tapped row.
 */
package com.ixmevo.eproducts.core.ui;

import android.content.DialogInterface;

class MultiSelectClickListener implements DialogInterface.OnMultiChoiceClickListener {
	final MultiSelectListPreference preference;
	
	MultiSelectClickListener(MultiSelectListPreference preference) {
		this.preference = preference;
	}

	@Override
	public void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
				preference.mClickedDialogEntryIndices[which] = isChecked;
	}
	
}
