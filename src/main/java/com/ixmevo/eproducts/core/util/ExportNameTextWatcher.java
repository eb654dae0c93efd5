package com.ixmevo.eproducts.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Shows the path an export will write to. The export button stays disabled while the name is
 * empty.
 */
class ExportNameTextWatcher implements TextWatcher {
	private final Spinner spinner;
	private final TextView statusText;
	private final String listName;
	private final Button exportButton;

	/**
	 * Constructor of this watcher
	 * 
	 * @param spinner
	 *            The spinner with which to get the selected item
	 * @param statusText
	 *            The text to display the status
	 * @param listName
	 *            The path prefix of the export file
	 * @param exportButton
	 *            The button that exports the current list
	 */
	ExportNameTextWatcher(final Spinner spinner, final TextView statusText,
			final String listName, final Button exportButton) {
		this.spinner = spinner;
		this.statusText = statusText;
		this.listName = listName;
		this.exportButton = exportButton;
	}

	@Override
	public void afterTextChanged(final Editable s) {
		if (s.toString() == null || s.toString().equals("")) {
			statusText.setText("Please enter a name for the export");
			exportButton.setEnabled(false);
		} else {
			// This string must match the spinner entry checked in ExportListDialogListener. For
			// the name "trip" this shows prefix + "/trip_ebird-export.csv"; other options show
			// prefix + "/trip.csv".
			if (spinner.getSelectedItem().toString()
					.equals("SD Card (ebird.org format)")) {
				statusText.setText(listName + "/" + s.toString()
						+ "_ebird-export.csv");
			} else {
				statusText.setText(listName + "/" + s.toString() + ".csv");
			}
			exportButton.setEnabled(true);
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
		// Ignore
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
		// Ignore
	}
}
