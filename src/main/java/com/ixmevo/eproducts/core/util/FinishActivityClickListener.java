/*
 * Finishes the given activity when any dialog button is clicked, since the button index is
 * ignored; the error dialog uses it to close the screen behind it.
 */
package com.ixmevo.eproducts.core.util;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	/**
	 * Creates a new FinishActivityClickListener.
	 * 
	 * @param activity
	 */
	FinishActivityClickListener(final Activity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
