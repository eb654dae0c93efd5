/*
 * Dialog button handler that closes the Display screen by calling its finish method, whichever
 * button was clicked.
 */
package com.ixmevo.eproducts.core;

import android.content.DialogInterface;

class DisplayFinishListener implements DialogInterface.OnClickListener {

	final Display display;

	DisplayFinishListener(Display display) {
		this.display = display;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		display.finish();
	}

}
