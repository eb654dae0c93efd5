package com.ixmevo.eproducts.core.util;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
	final private Dialog dialog;

	/**
	 * This click listener cancels the given dialog
	 * 
	 * @param dialog
	 *            The dialog to cancel
	 */
	DialogCancelClickListener(final Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		// cancel() runs the dialog's cancel listener and then dismisses it.
		dialog.cancel();
	}
}
