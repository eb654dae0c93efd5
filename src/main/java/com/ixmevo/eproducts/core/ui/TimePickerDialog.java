/*
 * Inflates the time_picker_dialog layout and starts its TimePicker on the given hour and minute,
 * in 24-hour or 12-hour form; the caller adds buttons and reads the time back from the picker.
 */
package com.ixmevo.eproducts.core.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import com.ixmevo.eproducts.core.R;

/**
 * A dialog holding one TimePicker, set to the given time. The caller adds the buttons and reads
 * the picked time through getTimePicker.
 */
public class TimePickerDialog extends AlertDialog {
	private final TimePicker timePicker;

	public TimePickerDialog(Context context, TimePicker.OnTimeChangedListener listener, int hour, int minute, boolean is24HourView) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.time_picker_dialog, null);
		timePicker = (TimePicker) view.findViewById(R.id.timePicker);
		timePicker.setIs24HourView(is24HourView);
		timePicker.setCurrentHour(hour);
		timePicker.setCurrentMinute(minute);
		// The listener is attached only after the starting hour and minute are set, so setting
		// them does not report a change to it.
		timePicker.setOnTimeChangedListener(listener);
		setView(view);
	}

	public TimePicker getTimePicker() {
		return timePicker;
	}
}
