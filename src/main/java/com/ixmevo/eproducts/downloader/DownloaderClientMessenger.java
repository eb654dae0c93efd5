package com.ixmevo.eproducts.downloader;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Forwards download client notifications as messages to a messenger
 */
class DownloaderClientMessenger implements DownloaderClient {
	private Messenger messenger;

	/**
	 * Construct a new client messenger
	 * 
	 * @param messenger
	 *            Receiver of the messages about this download
	 */
	public DownloaderClientMessenger(Messenger messenger) {
		this.messenger = messenger;
	}

	/**
	 * Send a message to the messenger
	 * 
	 * @param what
	 *            The message code
	 * @param bundle
	 *            Data about the message
	 */
	private void sendMessage(int what, Bundle bundle) {
		// Message codes and bundle keys here must match ClientMessageHandler: 10 is state, 11 is
		// progress and 13 is destination. A RemoteException, such as from a dead receiver, is only
		// logged and the message is lost.
		Message m = Message.obtain(null, what);
		m.setData(bundle);
		try {
			messenger.send(m);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Send the file name and destination for the expansion .obb file
	 * 
	 * @param location
	 *            Destination root for the expansion location
	 * @param filename
	 *            Name of the expansion .obb file
	 */
	@Override
	public void onDownloadDestinationSet(String location, String filename) {
		// The capacity is only a starting size. The bundle grows to hold both strings.
		Bundle bundle = new Bundle(1);
		bundle.putString("location_root", location);
		bundle.putString("location_filename", filename);
		sendMessage(13, bundle);
	}

	/**
	 * Send the current download progress
	 * 
	 * @param progress
	 *            The download progress information
	 */
	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		Bundle bundle = new Bundle(1);
		bundle.putParcelable("progress", progress);
		sendMessage(11, bundle);
	}

	/**
	 * Send a new download state
	 * 
	 * @param newState
	 *            The new download state
	 */
	@Override
	public void onDownloadStateChanged(int newState) {
		Bundle bundle = new Bundle(1);
		bundle.putInt("newState", newState);
		sendMessage(10, bundle);
	}

	/**
	 * Not forwarded
	 * 
	 * @param m
	 *            Information about the current service connection
	 */
	@Override
	public void onServiceConnected(Messenger m) {
	}
}
