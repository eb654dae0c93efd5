package com.ixmevo.eproducts.downloader;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/**
 * This is a connection to the main download service
 */
class ClientServiceConnection implements ServiceConnection {
	final ClientServiceBinder owner;

	/**
	 * Construct a new download service connection
	 * 
	 * @param owner
	 *            The owner of this download
	 */
	ClientServiceConnection(ClientServiceBinder owner) {
		this.owner = owner;
	}

	/**
	 * Create a new connection to the downloader service
	 * 
	 * @param className
	 *            The connection
	 * @param service
	 *            The service for the download
	 */
	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		// The messenger is stored before the client is told, so the client can use
		// owner.serviceMessenger from its callback.
		owner.serviceMessenger = new Messenger(service);
		owner.client.onServiceConnected(owner.serviceMessenger);
		owner.bound = true;
	}

	/**
	 * The download service has disconnected. Clear the connection state
	 * 
	 * @param className
	 *            The download service connection
	 */
	@Override
	public void onServiceDisconnected(ComponentName className) {
		// The binding stays registered, and the system connects again when the service restarts,
		// so bound is kept for disconnect to unbind.
		owner.serviceMessenger = null;
	}
}
