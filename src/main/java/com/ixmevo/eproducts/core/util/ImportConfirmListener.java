package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.ixmevo.eproducts.core.ui.ViewListThemeActivity;

/**
 * Imports the file picked in the spinner when the dialog button is clicked.
 */
class ImportConfirmListener implements DialogInterface.OnClickListener {
	private final Spinner spinner;
	private final Context context;
	private final String listName;
	private final ViewListThemeActivity activity;

	/**
	 * Constructor of this listener
	 * 
	 * @param spinner
	 *            The spinner with which to get the selected item
	 * @param context
	 *            The current context
	 * @param listName
	 *            The path prefix of the file to import
	 * @param activity
	 *            The calling activity
	 */
	ImportConfirmListener(final Spinner spinner, final Context context,
			final String listName, final ViewListThemeActivity activity) {
		this.spinner = spinner;
		this.context = context;
		this.listName = listName;
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Assumes an item is selected. The path is the prefix, a slash, then the item text.
		final String selected = spinner.getSelectedItem().toString();
		if (DataUtils.importMyList(context, listName + "/" + selected)) {
			UIUtils.showToast(context, "Your list was successfully imported.");
			// The list view is reloaded only after a successful import.
			activity.loadListView();
		} else {
			UIUtils.showToast(context, "Your list could not be imported.");
		}
	}
}
