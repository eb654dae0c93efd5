package com.ixmevo.eproducts.downloader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

/**
 * Handle download messages
 */
class ClientMessageHandler extends Handler {
	final ClientServiceBinder owner;

	/**
	 * Handle the download status message
	 * 
	 * @param owner
	 *            The current owner of this download
	 */
	ClientMessageHandler(ClientServiceBinder owner) {
		this.owner = owner;
	}

	/**
	 * Process messages from the download service and inform the client
	 * 
	 * @param msg
	 *            The message from the service
	 */
	@Override
	public void handleMessage(Message msg) {
		// Codes match those sent by DownloaderClientMessenger. Unknown codes are ignored.
		switch (msg.what) {
		case 12:
			owner.client
					.onServiceConnected((Messenger) msg.getData().getParcelable(
							"EMH"));
			break;
		case 10:
			int val = msg.getData().getInt("newState");
			owner.client.onDownloadStateChanged(val);
			break;
		case 11:
			Bundle b = msg.getData();

			// The class loader lets the bundle unparcel DownloadProgressInfo. Once disconnect
			// clears the context, these messages are dropped.
			if (owner.context != null) {
				ClassLoader cl = owner.context.getClassLoader();
				b.setClassLoader(cl);

				DownloadProgressInfo dpi = (DownloadProgressInfo) msg.getData()
						.getParcelable("progress");
				owner.client.onDownloadProgress(dpi);
			}
			break;
		case 13:
			b = msg.getData();
			if (owner.context != null) {
				ClassLoader cl = owner.context.getClassLoader();
				b.setClassLoader(cl);

				owner.client.onDownloadDestinationSet(
						msg.getData().getString("location_root"), msg.getData()
								.getString("location_filename"));
			}
			break;
		}
	}
}
