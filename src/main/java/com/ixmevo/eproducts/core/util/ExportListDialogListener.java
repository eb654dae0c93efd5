/*
 * Handles the positive button of the list export dialog. It reads the destination chosen in the
 * spinner and the name typed in the edit field at click time, builds the file path under the list
 * prefix, and asks DataUtils to write the list. Each outcome is reported with a toast. The "SD
 * Card and Email" choice also hands the written file to an email chooser started from the calling
 * activity.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixmevo.eproducts.core.ui.ViewListThemeActivity;

class ExportListDialogListener implements DialogInterface.OnClickListener {
    private final Spinner spinner;
    private final String listName;
    private final EditText nameEdit;
    /**
     * Used for the DataUtils export calls and for the toasts.
     */
    private final Context context;
    /**
     * Used only to start the email chooser.
     */
    private final ViewListThemeActivity activity;

    /**
     * Constructor of this listener
     *
     * @param spinner
     *            The spinner with which to get the selected item
     * @param listName
     *            The path prefix of the export file
     * @param nameEdit
     *            The editor which stores the name of the export file
     * @param context
     *            The current context
     * @param activity
     *            The calling activity
     */
    ExportListDialogListener(final Spinner spinner, final String listName,
                             final EditText nameEdit, final Context context,
                             final ViewListThemeActivity activity) {
        this.spinner = spinner;
        this.listName = listName;
        this.nameEdit = nameEdit;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The choice is matched by its display string, so a label matching none of the three
        // branches makes the click do nothing.
        final String selected = spinner.getSelectedItem().toString();
        // For example, prefix "/sdcard/lists" and name "birds" give "/sdcard/lists/birds.csv". All
        // three choices use this same path.
        final String fileName = listName + "/" + nameEdit.getText() + ".csv";
        if (selected.equals("SD Card")) {
            if (DataUtils.exportMyList(context, fileName)) {
                UIUtils.showToast(context,
                        "Your list was successfully exported.");
            } else {
                UIUtils.showToast(context,
                        "Your list could not be exported.");
            }
        } else if (selected.equals("SD Card and Email")) {
            // The email is built only after the export succeeds, so the attachment points at a
            // file that was just written.
            if (DataUtils.exportMyList(context, fileName)) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                // Put the email intent together
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "email@address.com" });
                intent.putExtra(Intent.EXTRA_SUBJECT, "My List Export");
                intent.putExtra(Intent.EXTRA_TEXT, "Exported List attached.");
                final Uri filePath = Uri.parse("file://" + fileName);
                intent.putExtra(Intent.EXTRA_STREAM, filePath);
                // The MIME type limits which apps the chooser offers.
                intent.setType("text/csv");
                activity.startActivity(Intent.createChooser(intent, "Email"));
            } else {
                UIUtils.showToast(context,
                        "Your list could not be exported.");
            }
        } else if (selected.equals("SD Card (ebird.org format)")) {
            // A different exporter writes to the same .csv path as the plain SD card choice.
            if (DataUtils.exportMyListToEBird(context, fileName)) {
                UIUtils.showToast(context,
                        "Your ebird.org list was successfully exported.");
            } else {
                UIUtils.showToast(context,
                        "Your ebird.org list could not be exported.");
            }
        }
    }
}
