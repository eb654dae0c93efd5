package com.ixmevo.eproducts.downloader;

import android.os.Messenger;

/**
 * Creates service proxies and service-side connectors
 */
public class DownloaderStubFactory {
	/**
	 * Create a service proxy that sends requests to the given messenger
	 * 
	 * @param msg
	 *            The messenger of the service
	 * @return The service proxy
	 */
	public static DownloaderServiceRequests createServiceProxy(Messenger msg) {
		// The proxy sends requests to the service through msg.
		return new ServiceMessengerClient(msg);
	}

	/**
	 * Create a connector that forwards messages to the given service
	 * 
	 * @param service
	 *            The service to which to connect
	 * @return The connected service
	 */
	public static ClientConnector createConnector(DownloaderServiceRequests service) {
		// The connector's messenger is the one clients use to send requests to this service.
		return new ServiceStubConnector(service);
	}
}
