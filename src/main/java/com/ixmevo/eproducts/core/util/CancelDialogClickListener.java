/*
 * Cancels the given dialog whenever the view it is attached to is clicked, such as a dialog's
 * close button.
 */
package com.ixmevo.eproducts.core.util;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelDialogClickListener(final Dialog dialog) {
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		dialog.cancel();
	}
}
