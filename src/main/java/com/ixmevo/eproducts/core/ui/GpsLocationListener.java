/*
 * Turns location callbacks into messages on the dialog's handler, with a coarse category in what
 * and the detailed status in the bundle under LOCATION_UPDATE. A fix is posted with its
 * coordinates. A disabled provider, or an out-of-service or temporarily unavailable status, is
 * posted as GPS unavailable with error text. Any other status is posted as working.
 */
package com.ixmevo.eproducts.core.ui;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

class GpsLocationListener implements LocationListener {
	final GpsDialog dialog;
	
	GpsLocationListener(GpsDialog dialog) {
		this.dialog = dialog;
	}
	
	/* Location listener was gloriously successful */
	@Override
	public void onLocationChanged(Location location) {
		Message msg = Message.obtain();
		msg.setTarget(dialog.LocationHandler);

		// A null location posts no message and leaves updates running.
		if (location != null) {
			Log.i("GpsDialog", location.toString());
	
			msg.what = GpsDialog.LOCATION_STATUS_WORKING;
			
			Bundle data = new Bundle();
			data.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_LOCATION);
			data.putParcelable(GpsDialog.LOCATION_COORDS, location);
			
			msg.setData(data);
			msg.sendToTarget();
	
			// Only the first non-null fix is delivered. Updates and the timeout stop after it.
			dialog.locator.removeUpdates(this);
			dialog.LocationHandler.removeMessages(GpsDialog.LOCATION_STATUS_FETCHING);
		}
	}

	/* The GPS or providers has been switched off */
	@Override
	public void onProviderDisabled(String provider) {
		Message msg = Message.obtain();
		msg.setTarget(dialog.LocationHandler);
		
		msg.what = GpsDialog.LOCATION_STATUS_NONE;
		
		Bundle data = new Bundle();
		data.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_GPS_UNAVAILABLE);
		data.putString(GpsDialog.LOCATION_ERROR, "The GPS is switched off or does not have a signal. Please ensure the GPS is switched on and has a clear signal and then try again.");
		
		msg.setData(data);
		msg.sendToTarget();
	}

	/**
	 * Re-enabling the provider posts no message.
	 */
	@Override
	public void onProviderEnabled(String provider) {
	}

	/* The status of the provider has changed */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		Message msg = Message.obtain();
		msg.setTarget(dialog.LocationHandler);

		switch (status) {
			// Losing service or a temporary outage reports GPS unavailable and stops updates for
			// this attempt; a new start() requests them again.
			case LocationProvider.OUT_OF_SERVICE:
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
			{
				msg.what = GpsDialog.LOCATION_STATUS_NONE;
				
				Bundle data = new Bundle();
				data.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_GPS_UNAVAILABLE);
				data.putString(GpsDialog.LOCATION_ERROR, "The GPS is switched off or does not have a signal. Please try again.");
				
				msg.setData(data);
				msg.sendToTarget();
				
				dialog.locator.removeUpdates(dialog.locationListener);
				
				break;
			}

			default:
			{
				// Any other status, such as available, is reported as still working.
				msg.what = GpsDialog.LOCATION_STATUS_WORKING;
				
				Bundle data = new Bundle();
				data.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_WORKING);
				
				msg.setData(data);
				msg.sendToTarget();						
				
				break;
			}
		}
	}
	
}
