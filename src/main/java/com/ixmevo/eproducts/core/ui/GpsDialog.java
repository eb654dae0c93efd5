/*
 * Modal dialog that obtains one GPS fix and passes it to a GpsUpdateListener when the user
 * confirms. Each showing calls start(), which posts a GPS-off, cached-fix, fetching or error
 * status to LocationHandler. When no error occurs, it then requests GPS updates and queues a
 * delayed timeout message. onStop calls stop(), which cancels both. A message's what holds a
 * coarse category, and its Bundle holds the detailed LOCATION_STATUS code, error text, coordinates
 * and cache time under the LOCATION_* keys. GpsLocationListener posts fixes and provider changes
 * in the same form.
 */
package com.ixmevo.eproducts.core.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;

import java.util.Calendar;

public class GpsDialog extends AlertDialog implements android.content.DialogInterface.OnClickListener {
	private static final String TAG = "GpsDialog";
	
	public static final String LOCATION_UPDATE = "Location_Update";
	public static final String LOCATION_COORDS = "Location_Coords";
	public static final String LOCATION_ERROR = "Location_Error";
	public static final String LOCATION_ADDRESS = "Location_Address";
	public static final String LOCATION_CACHE_TIME = "Location_Cache_Time";

	public static final int LOCATION_STATUS_NONE = 0x00;
	public static final int LOCATION_STATUS_WORKING = 0x01;
	public static final int LOCATION_STATUS_FETCHING = 0x02;
	public static final int LOCATION_STATUS_GPS_UNAVAILABLE = 0x03;
	public static final int LOCATION_STATUS_LOCATION = 0x04;
	public static final int LOCATION_STATUS_LOCATION_CACHED = 0x05;
	public static final int LOCATION_STATUS_ADDRESS = 0x06;
	public static final int LOCATION_STATUS_ERROR = 0x07;
	public static final int LOCATION_STATUS_TIMEOUT = 0x08;

	public interface GpsUpdateListener {
		void OnGpsUpdate(Location location);
		void OnGpsError(String error);
	}

	/* Cache location for 30 mins */
	int cacheDuration = 30 * 60 * 1000;
	
	/**
	 * Milliseconds before the queued timeout message fires; 120000 is two minutes.
	 */
	int timeout = 120000;
	
	View contentView;
	Context context;
	GpsUpdateListener listener;
	LocationManager locator;
	Location location;
	LocationListener locationListener = new GpsLocationListener(this);
	
	/**
	 * Receives every status message posted by start() and by GpsLocationListener.
	 */
	Handler LocationHandler = new GpsDialogHandler (this);
	
	public GpsDialog(Context context) {
		super(context);

		this.context = context;

		this.setIcon(0);
		// All three buttons route to onClick below.
		this.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
		this.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
		this.setButton(DialogInterface.BUTTON_NEUTRAL, context.getText(R.string.gps_dialog_button_cached), this);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.progress_dialog, null);

		this.setView(contentView);
		this.setTitle(R.string.gps_dialog_title);
		this.setStatus(context.getText(R.string.gps_dialog_status));
	}

	/**
	 * Only OK and the cached-location button deliver a fix, and only when a listener is set and a
	 * location is stored; Cancel delivers nothing.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if ((which == DialogInterface.BUTTON_POSITIVE || which == DialogInterface.BUTTON_NEUTRAL) && listener != null && location != null) {
			listener.OnGpsUpdate(location);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// OK starts disabled, the cached button starts hidden, and the status text and spinner are
		// reset, so each showing begins from the same state before start() runs.
		this.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
		this.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
		
		this.setStatus(context.getText(R.string.gps_dialog_status));
		this.setStatusIcon(0);
		// Keeps the screen on while the dialog waits for a fix.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		stop();
	}

	public void setGpsUpdateListener(GpsUpdateListener listener) {
		this.listener = listener;
	}

	void setStatus(CharSequence status) {
		TextView tv = (TextView) contentView.findViewById(R.id.message);
		tv.setText(status);
	}

	void setStatusIcon(int resource) {
		ImageView iv = (ImageView) contentView.findViewById(R.id.icon);
		ProgressBar pv = (ProgressBar) contentView.findViewById(android.R.id.progress);
		
		// A positive resource id shows that image in place of the spinner; zero, as onStart
		// passes, shows the spinner.
		if (resource > 0) {
			iv.setVisibility(View.VISIBLE);
			pv.setVisibility(View.GONE);
			iv.setImageResource(resource);
		}
		else {
			iv.setVisibility(View.GONE);
			pv.setVisibility(View.VISIBLE);
		}
	}
	
	void start() {		
		// The status message is obtained up front and reused by the GPS-off, stale-cache, no-cache
		// and error paths; only the fresh-cache path sends a message of its own.
		this.locator = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	
		Message msg = Message.obtain();
		msg.setTarget(LocationHandler);

		try {
			/* Is GPS available and on */
			if (locator.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
				// With GPS off, this path reports LOCATION_STATUS_GPS_UNAVAILABLE with an error
				// text and requests neither updates nor a timeout.
				msg.what = LOCATION_STATUS_NONE;
				
				Bundle data = new Bundle();
				data.putInt(LOCATION_UPDATE, LOCATION_STATUS_GPS_UNAVAILABLE);
				data.putString(LOCATION_ERROR, "The GPS is switched off or does not have a signal. Please ensure the GPS is switched on and has a clear signal and then try again.");
				
				msg.setData(data);				
				msg.sendToTarget();
			}
			
			else {
				/* Do we have a cached location */
				Location l = locator.getLastKnownLocation(LocationManager.GPS_PROVIDER);

				if (l != null) {
					Calendar c = Calendar.getInstance();
					// A zero cacheDuration accepts any cached fix; otherwise its age must be under
					// 30 minutes. A fix 10 minutes old gives 600000 < 1800000 and is sent as
					// cached with its time, while at 40 minutes 2400000 is too old and fetching is
					// reported instead.
					long time = c.getTimeInMillis() - l.getTime();
					
					/* use cached location or no cache duration */
					if ((l != null && cacheDuration == 0) || time < cacheDuration) {
						Message cachedMsg = Message.obtain();
						cachedMsg.setTarget(LocationHandler);
						cachedMsg.what = LOCATION_STATUS_WORKING;
						
						Bundle data = new Bundle();
						data.putInt(LOCATION_UPDATE, LOCATION_STATUS_LOCATION_CACHED);
						data.putLong(LOCATION_CACHE_TIME, l.getTime());
						data.putParcelable(LOCATION_COORDS, l);

						cachedMsg.setData(data);								
						cachedMsg.sendToTarget();
					}
					
					/* cache is too old */
					else {
						msg.what = LOCATION_STATUS_WORKING;
						
						Bundle data = new Bundle();
						data.putInt(LOCATION_UPDATE, LOCATION_STATUS_FETCHING);
						
						msg.setData(data);
						msg.sendToTarget();						
					}
				}

				else {
					msg.what = LOCATION_STATUS_WORKING;
					
					Bundle data = new Bundle();
					data.putInt(LOCATION_UPDATE, LOCATION_STATUS_FETCHING);
					
					msg.setData(data);
					msg.sendToTarget();						
				}
				
				Log.i(TAG, "Request location listener");
				// Updates are requested whether or not a cached fix was sent, every 1000 ms with
				// no minimum distance, until GpsLocationListener or stop() removes them.
				locator.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
				
				Message timeoutMsg = Message.obtain(LocationHandler);
				// The timeout is tagged with what = LOCATION_STATUS_FETCHING so that stop() and
				// the listener can cancel it by that code.
				timeoutMsg.what = LOCATION_STATUS_FETCHING;
				
				Bundle data = new Bundle();
				data.putInt(LOCATION_UPDATE, LOCATION_STATUS_TIMEOUT);
				
				timeoutMsg.setData(data);
				LocationHandler.sendMessageDelayed(timeoutMsg, timeout);
			}
		}
		catch (Exception ex) {
			// Any exception from the location calls is reported as LOCATION_STATUS_ERROR, carrying
			// the exception's message.
			msg.what = LOCATION_STATUS_NONE;
			
			Bundle data = new Bundle();
			data.putInt(LOCATION_UPDATE, LOCATION_STATUS_ERROR);
			data.putString(LOCATION_ERROR, ex.getMessage());
			
			msg.setData(data);				
			msg.sendToTarget();
		}
	}

	/**
	 * Before any start() the locator is null, so only the message removal takes effect.
	 */
	void stop() {
		// The pending timeout goes too, so it cannot end a later attempt.
		LocationHandler.removeMessages(LOCATION_STATUS_FETCHING);
		if (locator != null) {
			locator.removeUpdates(locationListener);
			Log.i(TAG, "Remove location listener");
		}
	}
}
