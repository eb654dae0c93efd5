/*
 * Inflates the date_picker_dialog layout, starts its DatePicker on the given date with the
 * caller's change listener, and titles the dialog; the caller then adds buttons and reads the date
 * back from the picker.
 */
package com.ixmevo.eproducts.core.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.ixmevo.eproducts.core.R;

/**
 * A dialog holding one DatePicker, set to the given date. The caller adds the buttons and reads
 * the picked date through getDatePicker.
 */
public class DatePickerDialog extends AlertDialog {
	private final DatePicker datePicker;

	public DatePickerDialog(Context context, DatePicker.OnDateChangedListener listener, int year, int month, int day) {
		super(context);
		// Inflating with a null parent yields a detached view that setView then places in the
		// dialog.
		View view = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog, null);
		datePicker = (DatePicker) view.findViewById(R.id.datePicker);
		// Setting the date and the listener in one init call means every later change reaches the
		// listener.
		datePicker.init(year, month, day, listener);
		setTitle(R.string.date_picker_dialog_label);
		setView(view);
	}

	public DatePicker getDatePicker() {
		return datePicker;
	}
}
