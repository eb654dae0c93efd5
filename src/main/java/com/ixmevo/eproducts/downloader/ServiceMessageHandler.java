package com.ixmevo.eproducts.downloader;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

/**
 * Handle the service message queue
 */
class ServiceMessageHandler extends Handler {
	final ServiceStubConnector owner;

	/**
	 * Handle this downloading service message
	 * 
	 * @param owner
	 *            The current owner to this download
	 */
	ServiceMessageHandler(ServiceStubConnector owner) {
		this.owner = owner;
	}

	/**
	 * Forward a client request to the download service
	 * 
	 * @param msg
	 *            The messages about the download
	 */
	@Override
	public void handleMessage(Message msg) {
		// Codes 1 to 7 map to service requests; unknown codes are ignored. The "EMH" key must
		// match the one ClientServiceBinder uses for its messenger.
		switch (msg.what) {
		case 6:
			owner.service.onClientUpdated((Messenger) msg.getData()
					.getParcelable("EMH"));
			break;
		case 1:
			owner.service.requestAbortDownload();
			break;
		// pause downloading this expansion .obb file
		case 2:
			owner.service.requestPauseDownload();
			break;
		case 3:
			owner.service.setDownloadFlags(msg.getData().getInt("flags"));
			break;
		case 4:
			owner.service.requestContinueDownload();
			break;
		// set the destination, then also report the download status
		case 7:
			// No break follows, and case 5 must stay directly below, or the status report is lost.
			owner.service.setDownloadDestination(msg.getData().getString(
					"location"));
		case 5:
			owner.service.requestDownloadStatus();
			break;
		}
	}
}
