/*
 * Applies the storage location picked in the download-location spinner. It stores the location on
 * the activity and through DataUtils, points the remote service's download at it, asks the service
 * to continue, and hides the destination panel.
 */
package com.ixmevo.eproducts.core;

import android.view.View;
import android.widget.Spinner;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.downloader.impl.StorageLocations;

class DownloadLocationConfirmListener implements View.OnClickListener {
	final GenericAppDownloaderActivity activity;

	DownloadLocationConfirmListener(GenericAppDownloaderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Spinner mySpinner = (Spinner) activity.findViewById(R.id.spinnerDownloadLocation);
		// The spinner position indexes StorageLocations.locations directly, so the spinner's
		// entries must be in the same order as that array.
		activity._rootLocation = StorageLocations.locations[mySpinner.getSelectedItemPosition()];
		DataUtils.setRootLocation(activity, activity._rootLocation);

		// The destination is set before the continue request, so the resumed download writes to
		// the chosen location.
		activity._remoteService.setDownloadDestination(activity._rootLocation);
		activity._remoteService.requestContinueDownload();

		activity._destination.setVisibility(View.GONE);
	}
}
