/*
 * Each DownloaderServiceRequests call becomes a Message sent to the service's Messenger. The
 * request is told apart by its numeric what code, and a request that carries a value puts it in a
 * one-entry Bundle under its key. Nothing comes back to the caller; state returns through the
 * client Messenger that onClientUpdated registers.
 */
package com.ixmevo.eproducts.downloader;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The service as its client sees it: each request becomes a message to the service's Messenger,
 * with the codes and keys that ServiceMessageHandler reads.
 */
class ServiceMessengerClient implements DownloaderServiceRequests {
	private Messenger messenger;

	public ServiceMessengerClient(Messenger messenger) {
		this.messenger = messenger;
	}

	/**
	 * Message.obtain takes a message from the pool. A RemoteException, as when the service's
	 * process has died, is printed and the request is dropped.
	 */
	private void sendMessage(int what, Bundle bundle) {
		Message m = Message.obtain(null, what);
		m.setData(bundle);
		try {
			messenger.send(m);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void requestAbortDownload() {
		sendMessage(1, new Bundle());
	}

	@Override
	public void requestPauseDownload() {
		sendMessage(2, new Bundle());
	}

	@Override
	public void setDownloadFlags(int flags) {
		Bundle bundle = new Bundle(1);
		bundle.putInt("flags", flags);
		sendMessage(3, bundle);
	}

	@Override
	public void requestContinueDownload() {
		sendMessage(4, new Bundle());
	}

	@Override
	public void requestDownloadStatus() {
		sendMessage(5, new Bundle());
	}

	@Override
	public void onClientUpdated(Messenger clientMessenger) {
		Bundle bundle = new Bundle(1);
		bundle.putParcelable("EMH", clientMessenger);
		sendMessage(6, bundle);
	}

	@Override
	public void setDownloadDestination(String rootLocation) {
		Bundle bundle = new Bundle(1);
		bundle.putString("location", rootLocation);
		sendMessage(7, bundle);
	}
}
