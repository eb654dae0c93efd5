package com.ixmevo.eproducts.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * Receive client requests and forward them to the service
 */
class ServiceStubConnector implements ClientConnector {
	DownloaderServiceRequests service = null;
	/**
	 * The handler is bound to the thread that builds this connector, so requests reach the service
	 * on that thread. connect and disconnect have nothing to do, because clients reach this side
	 * through getMessenger.
	 */
	final Messenger messenger = new Messenger(new ServiceMessageHandler(this));

	/**
	 * Connect to the given downloader service
	 * 
	 * @param service
	 *            The download service
	 */
	public ServiceStubConnector(DownloaderServiceRequests service) {
		this.service = service;
	}

	/**
	 * Get the messenger
	 * 
	 * @return The messenger that forwards to the downloader service
	 */
	@Override
	public Messenger getMessenger() {
		return messenger;
	}

	/**
	 * Nothing to connect on the service side
	 * 
	 * @param context
	 *            The current context
	 */
	@Override
	public void connect(Context context) {
	}

	/**
	 * Nothing to disconnect on the service side
	 * 
	 * @param context
	 *            The current context
	 */
	@Override
	public void disconnect(Context context) {
	}
}
