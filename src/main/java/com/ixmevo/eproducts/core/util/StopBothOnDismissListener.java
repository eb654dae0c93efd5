/*
 * Stops both entities' audio when the dialog is dismissed, so no sound keeps playing once the
 * comparison dialog closes, whether through its close button or any other way.
 */
package com.ixmevo.eproducts.core.util;

import android.content.DialogInterface;

import com.ixmevo.eproducts.core.data.DataEntity;

class StopBothOnDismissListener implements DialogInterface.OnDismissListener {
	private final DataEntity first;
	private final DataEntity second;

	/**
	 * Creates a new StopBothOnDismissListener object.
	 * 
	 * @param first
	 * @param second
	 */
	StopBothOnDismissListener(final DataEntity first,
			final DataEntity second) {
		this.first = first;
		this.second = second;
	}
	
	public void onDismiss(DialogInterface dialog) {
		first.stopAudio();
		second.stopAudio();
	}
}
