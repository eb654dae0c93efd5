package com.ixmevo.eproducts.core;

import android.location.Location;
import android.widget.EditText;
import android.widget.Toast;

import com.ixmevo.eproducts.core.ui.GpsDialog;

/**
 * Puts the fix the GpsDialog hands back into the GPS box: the coordinates as its text, and as a
 * String[] {latitude, longitude} tag, which saving reads.
 */
class AddListEntryGpsListener implements GpsDialog.GpsUpdateListener {
	final AddListEntry entry;

	AddListEntryGpsListener(AddListEntry entry) {
		this.entry = entry;
	}

	@Override
	public void OnGpsUpdate(Location location) {
		EditText gps = (EditText) entry.findViewById(R.id.add_list_entry_gps_edittext);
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
