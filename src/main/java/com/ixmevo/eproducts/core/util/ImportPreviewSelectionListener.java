/*
 * Refreshes the import dialog's preview whenever the file spinner's selection changes. It loads
 * the chosen file through DataUtils.previewMyListImport and turns each record into a two-line
 * entry in the preview list. A null result hides the list, shows the empty-text view and disables
 * the import button. A non-null result does the reverse, so importing is possible only once a file
 * has previewed. The dialog's root view is held so that both callbacks can look up the preview
 * widgets by id.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.ListRecord;
import com.ixmevo.eproducts.core.ui.ViewListThemeActivity;
import com.ixmevo.eproducts.core.ui.adapters.TwoLineArrayAdapter;
import com.ixmevo.eproducts.core.ui.adapters.TwoLineListEntry;

import java.util.ArrayList;

class ImportPreviewSelectionListener implements AdapterView.OnItemSelectedListener {
	private final String listName;
	private final Spinner spinner;
	/**
	 * This is the dialog root, not the selected row that onItemSelected receives under the same
	 * name, which is why the lookups use this.view.
	 */
	private final View view;
	private final Context context;
	private final ViewListThemeActivity activity;
	private final Button importButton;

	/**
	 * Constructor of this selection listener
	 * 
	 * @param listName
	 *            The path prefix of the file to preview
	 * @param spinner
	 *            The spinner with which to get the selected item
	 * @param view
	 *            The currently presented view
	 * @param context
	 *            The current context
	 * @param activity
	 *            The activity that called the dialog
	 * @param importButton
	 *            The button that imports the selected file
	 */
	ImportPreviewSelectionListener(final String listName,
			final Spinner spinner, final View view, final Context context,
			final ViewListThemeActivity activity, final Button importButton) {
		this.listName = listName;
		this.spinner = spinner;
		this.view = view;
		this.context = context;
		this.activity = activity;
		this.importButton = importButton;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// The spinner's current item is read instead of the position argument. For example, prefix
		// "/sdcard/lists" and item "trip.csv" give "/sdcard/lists/trip.csv".
		final ArrayList<ListRecord> records = DataUtils
				.previewMyListImport(listName + "/"
						+ spinner.getSelectedItem().toString());
		final ArrayList<TwoLineListEntry> entries = new ArrayList<TwoLineListEntry>();

		final ListView previewList = (ListView) this.view
				.findViewById(R.id.ImportPreviewListView);
		final TextView emptyView = (TextView) this.view
				.findViewById(R.id.ImportEmptyTextView);

		if (records != null) {
			for (int counter = 0; counter < records.size(); counter++) {
				final ListRecord record = records.get(counter);
				// The record name fills both name slots, and the second line reads as location + "
				// on " + date.
				entries.add(new TwoLineListEntry(record.getEntity(), record
						.getName(), TwoLineListEntry.ListEntryType.MYLIST, record.getName(),
						record.getLocation() + " on " + record.getDate()));
			}

			// A new adapter replaces the old one on every selection. A non-null but empty result
			// still enables the button and shows an empty list.
			previewList.setAdapter(new TwoLineArrayAdapter(context, activity,
					R.layout.two_line_list_item, R.id.text1,
					entries));

			importButton.setEnabled(true);
			previewList.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else {
			// A null result means the file could not be previewed, so importing is blocked.
			importButton.setEnabled(false);
			previewList.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
		final ListView previewList = (ListView) this.view
				.findViewById(R.id.ImportPreviewListView);
		final TextView emptyView = (TextView) this.view
				.findViewById(R.id.ImportEmptyTextView);

		// This is handled the same way as a failed preview.
		previewList.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		importButton.setEnabled(false);
	}
}
