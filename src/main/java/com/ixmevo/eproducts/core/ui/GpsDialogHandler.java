package com.ixmevo.eproducts.core.ui;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;

import com.ixmevo.eproducts.core.R;

/**
 * Applies GPS progress codes to the dialog. Only messages whose data holds a "Location_Update" int
 * are acted on; all others are ignored.
 */
class GpsDialogHandler extends Handler {
	final GpsDialog gpsDialog;

	GpsDialogHandler(GpsDialog gpsDialog) {
		this.gpsDialog = gpsDialog;
	}

	@Override
    public void handleMessage(Message message) {
		// Get the message bundle and the type of message
        Bundle bundle = message.getData();
        
        // Handle either a location update notification or an error notification
        if (bundle.containsKey("Location_Update")) {
	        // GPS_UNAVAILABLE, ERROR and TIMEOUT end the attempt: each reports to the listener if one
	        // is set, shows the cancel icon and stops the dialog. Any status not listed here, such as
	        // ADDRESS, changes nothing.
	        switch(bundle.getInt("Location_Update")) {
			case GpsDialog.LOCATION_STATUS_WORKING:
				gpsDialog.setStatus(gpsDialog.getContext().getText(R.string.gps_dialog_status));
				break;
			case GpsDialog.LOCATION_STATUS_FETCHING:
				gpsDialog.setStatus("Retrieving GPS coordinates");
				break;
			case GpsDialog.LOCATION_STATUS_GPS_UNAVAILABLE:
				gpsDialog.setStatus("The GPS on this device is off or cannot obtain a signal. Please try again once the GPS has been activated and has a clear signal");
				if (gpsDialog.listener != null) gpsDialog.listener.OnGpsError("The GPS on this device is off or cannot obtain a signal. Please try again once the GPS has been activated and has a clear signal");
				gpsDialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
				gpsDialog.stop();
				break;
			case GpsDialog.LOCATION_STATUS_LOCATION_CACHED:
				gpsDialog.location = (Location) bundle.getParcelable("Location_Coords");
				// Coordinates are rounded to five decimals, so a latitude of 51.5073509 shows as
				// 51.50735. The cache time is shown relative to now, for example "5 minutes ago".
				gpsDialog.setStatus("Last known GPS coordinates: "+String.format("%.5f",gpsDialog.location.getLatitude())+", "+String.format("%.5f",gpsDialog.location.getLongitude())+" ("+DateUtils.getRelativeTimeSpanString(bundle.getLong("Location_Cache_Time"))+")\n\nTap 'Last Known' below to use these coordinates or continue waiting for newer coordinates.");
				// TIMEOUT reads this button's visibility to decide whether to offer the last known
				// fix, so the button must stay visible until a fresh fix arrives.
				gpsDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.VISIBLE);
				break;
			case GpsDialog.LOCATION_STATUS_LOCATION:
				gpsDialog.location = (Location) bundle.getParcelable("Location_Coords");
				gpsDialog.setStatus("GPS coordinates: "+gpsDialog.location.getLatitude()+", "+gpsDialog.location.getLongitude());
				// A fresh fix replaces the cached one, so the 'Last Known' choice is hidden and
				// the fix can be accepted.
				gpsDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.GONE);
				gpsDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
				gpsDialog.setStatusIcon(R.drawable.ic_menu_compass);
				break;
			case GpsDialog.LOCATION_STATUS_ERROR:
				String error = bundle.getString("Location_Error");
				gpsDialog.setStatus("Error: "+error);
				if (gpsDialog.listener != null) gpsDialog.listener.OnGpsError(error);
				gpsDialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
				gpsDialog.stop();
				break;
			case GpsDialog.LOCATION_STATUS_TIMEOUT:
				String status = "The GPS on this device cannot obtain a signal. Please try again once the GPS has a clear signal";
				if (gpsDialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE) status += " or alternately use the last known location by tapping the 'Last Known' option below.";
				gpsDialog.setStatus(status);
				if (gpsDialog.listener != null) gpsDialog.listener.OnGpsError(status);
				gpsDialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
				gpsDialog.stop();
				break;
	        }
        }
    }

}
