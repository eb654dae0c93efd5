/*
 * Implemented by the download screen so that the service can report back through a Messenger;
 * onDownloadStateChanged receives one of the STATE_ constants.
 */
package com.ixmevo.eproducts.downloader;

import android.os.Messenger;

/**
 * What the download service tells its client: the service's Messenger, each change of state, the
 * progress, and where the file is going. The states follow the order of the state_* strings.
 */
public interface DownloaderClient {
	/**
	 * The values are not consecutive; compare against these constants rather than assuming a
	 * range.
	 */
	int STATE_IDLE = 1;
	int STATE_CONNECTING = 3;
	int STATE_DOWNLOADING = 4;
	int STATE_COMPLETED = 5;
	int STATE_PAUSED_NETWORK_UNAVAILABLE = 6;
	int STATE_PAUSED_BY_REQUEST = 8;
	int STATE_PAUSED_WIFI_DISABLED = 10;
	int STATE_PAUSED_DESTINATION_REQUIRED = 13;
	int STATE_FAILED_CANCELLED = 17;

	void onServiceConnected(Messenger m);

	void onDownloadStateChanged(int newState);

	void onDownloadProgress(DownloadProgressInfo progress);

	/**
	 * Reports both the root location and the file name of the download's destination.
	 */
	void onDownloadDestinationSet(String location, String filename);
}
