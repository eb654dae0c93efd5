/*
 * Requests sent from the download screen to the service: abort, pause, continue, report status,
 * set flags, choose the destination, and pass the client's new Messenger.
 */
package com.ixmevo.eproducts.downloader;

import android.os.Messenger;

/**
 * What the download screen asks of the download service.
 */
public interface DownloaderServiceRequests {
	/**
	 * Flag for setDownloadFlags: the download may go on over a cellular network.
	 */
	int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

	void requestAbortDownload();

	void requestPauseDownload();

	/**
	 * Takes a combination of FLAGS_ constants; 0 means that none are set.
	 */
	void setDownloadFlags(int flags);

	void requestContinueDownload();

	void requestDownloadStatus();

	/**
	 * Gives the service the Messenger to send its replies to.
	 */
	void onClientUpdated(Messenger clientMessenger);

	void setDownloadDestination(String rootLocation);
}
