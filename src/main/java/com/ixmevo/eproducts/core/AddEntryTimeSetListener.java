/*
 * Writes the hour and minute chosen in a TimePickerDialog into an EditText of the given activity
 * when a dialog button is pressed. Both the text and the tag get the same HH:MM string.
 */
package com.ixmevo.eproducts.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.ixmevo.eproducts.core.ui.TimePickerDialog;

class AddEntryTimeSetListener implements DialogInterface.OnClickListener 
{
	final Activity entry;
	private final TimePickerDialog dialog;
	private final int editTextId;

	AddEntryTimeSetListener (Activity entry, TimePickerDialog dialog, int editTextId)
	{
		this.entry = entry;
		this.dialog = dialog;
		this.editTextId = editTextId;
	}
	
	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		EditText editText = (EditText) entry.findViewById (editTextId);
		
		int hour = this.dialog.getTimePicker ().getCurrentHour ();
		int minute = this.dialog.getTimePicker ().getCurrentMinute ();
		// Each part is zero-padded to two digits, so hour 9 and minute 5 become "09:05".
		String timeString = String.format ("%02d", hour) + ":" + String.format ("%02d", minute);

		editText.setText (timeString);		
		editText.setTag (timeString);					
	}
}
