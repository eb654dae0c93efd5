package com.ixmevo.eproducts.core;

import android.app.Activity;
import android.location.Location;
import android.widget.EditText;
import android.widget.Toast;

import com.ixmevo.eproducts.core.ui.GpsDialog;

/**
 * Puts the fix the GpsDialog hands back into the GPS box of a sighting form: the coordinates as
 * its text, and as a String[] {latitude, longitude} tag, which saving reads.
 */
class AddListEntryGpsListener implements GpsDialog.GpsUpdateListener {
	final Activity entry;
	private final int editTextId;

	AddListEntryGpsListener(Activity entry, int editTextId) {
		this.entry = entry;
		this.editTextId = editTextId;
	}

	@Override
	public void OnGpsUpdate(Location location) {
		EditText gps = (EditText) entry.findViewById(editTextId);
		String latitude = String.valueOf(location.getLatitude());
		String longitude = String.valueOf(location.getLongitude());
		gps.setText(latitude + ", " + longitude);
		gps.setTag(new String[] { latitude, longitude });
	}

	@Override
	public void OnGpsError(String error) {
		Toast.makeText(entry, error, Toast.LENGTH_LONG).show();
	}
}
