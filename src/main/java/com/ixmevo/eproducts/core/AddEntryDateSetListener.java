/*
 * Copies the date chosen in a DatePickerDialog into an EditText of the given activity when a
 * dialog button is pressed. The visible text is the date in the device's locale format, while the
 * tag holds the string built by StringUtils.getSqlDate.
 */
package com.ixmevo.eproducts.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.EditText;

import com.ixmevo.eproducts.core.ui.DatePickerDialog;
import com.ixmevo.eproducts.core.util.StringUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

class AddEntryDateSetListener implements DialogInterface.OnClickListener 
{
	final Activity entry;
	private final DatePickerDialog dialog;
	private final int editTextId;

	AddEntryDateSetListener (Activity entry, DatePickerDialog dialog, int editTextId)
	{
		this.entry = entry;
		this.dialog = dialog;
		this.editTextId = editTextId;
	}
	
	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		EditText editText = (EditText) entry.findViewById (editTextId);
		
		int year = this.dialog.getDatePicker ().getYear ();
		int month = this.dialog.getDatePicker ().getMonth ();
		int day = this.dialog.getDatePicker ().getDayOfMonth ();
		
		// The month goes to getSqlDate one higher than it goes to Calendar.set below, whose months
		// are zero-based.
		String dateString = StringUtils.getSqlDate (year, month + 1, day);
		
		Calendar calendar = GregorianCalendar.getInstance ();
		calendar.set (year, month, day);
		java.text.DateFormat dateFormat = DateFormat.getDateFormat (entry);
		editText.setText (dateFormat.format (calendar.getTime ()));		
		// The tag keeps the getSqlDate form beside the locale-formatted text, so the two strings
		// can differ in layout.
		editText.setTag (dateString);					
	}
}
