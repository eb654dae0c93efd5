package com.ixmevo.eproducts.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Messenger;

/**
 * Connect to the downloading service by binding and listening for information
 */
class ClientServiceBinder implements ClientConnector {
	Messenger serviceMessenger;
	DownloaderClient client = null;
	/**
	 * The handler is created with the instance, so this binder must be built on a thread with a
	 * Looper. Messages are handled on that thread.
	 */
	final Messenger clientMessenger = new Messenger(
			new ClientMessageHandler(this));
	boolean bound;
	Context context;
	private Class<?> serviceClass;

	/**
	 * Bind to the class with the given service
	 * 
	 * @param client
	 *            The client to bind
	 * @param serviceClass
	 *            The service to bind
	 */
	public ClientServiceBinder(DownloaderClient client, Class<?> serviceClass) {
		this.client = client;
		this.serviceClass = serviceClass;
	}

	/**
	 * Get the messenger which will receive the download notifications
	 * 
	 * @return The download message receiver
	 */
	@Override
	public Messenger getMessenger() {
		return clientMessenger;
	}

	/**
	 * Bind to the service class, passing along the client messenger
	 * 
	 * @param ctx
	 *            The application context
	 */
	@Override
	public void connect(Context ctx) {
		context = ctx;
		Intent bindIntent = new Intent(ctx, serviceClass);
		// The service reads the client messenger under the "EMH" key.
		bindIntent.putExtra("EMH", clientMessenger);
		// A binding that was made is undone on disconnect, whether or not the service has
		// connected yet.
		bound = ctx.bindService(bindIntent, connection, Context.BIND_DEBUG_UNBIND);
	}

	/**
	 * Unbind this connector. Use to disconnect from service. You should unbind
	 * when you wish to no longer receive updates about a download
	 * 
	 * @param ctx
	 *            The application context
	 */
	@Override
	public void disconnect(Context ctx) {
		// bound is set when connect made the binding. The context is cleared in any case, which
		// makes the handler drop later progress and destination messages.
		if (bound) {
			ctx.unbindService(connection);
			bound = false;
		}
		context = null;
	}

	/** connection to the service */
	private ServiceConnection connection = new ClientServiceConnection(this);
}
