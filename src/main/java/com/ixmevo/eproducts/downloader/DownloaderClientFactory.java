package com.ixmevo.eproducts.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

import com.ixmevo.eproducts.downloader.impl.DownloaderService;
import com.ixmevo.eproducts.downloader.impl.XAPKFile;

/**
 * Entry points for the client side: starting the download service and wiring up the messenger link
 * to it.
 */
public class DownloaderClientFactory {
	/**
	 * Start the download service if it is required
	 * 
	 * @param c
	 *            The current context
	 * @param pendingIntent
	 *            The pending intent handed to the download service
	 * @param file
	 *            The expansion file to download
	 * @param theClass
	 *            The class of the service
	 * @return Download status or error
	 * @throws PackageManager.NameNotFoundException
	 *             Passed on from the download service
	 */
	public static int startDownload(Context c, PendingIntent pendingIntent,
			XAPKFile file, Class<?> theClass)
			throws PackageManager.NameNotFoundException {
		// Both overloads return DownloaderService's status unchanged. They differ only in whether
		// a PendingIntent or an Intent is handed on.
		return DownloaderService.startDownloadServiceIfRequired(c,
				pendingIntent, file, theClass);
	}

	/**
	 * Start the download service if it is required
	 * 
	 * @param c
	 *            The current context
	 * @param intent
	 *            The intent handed to the download service
	 * @param file
	 *            The expansion file to download
	 * @param theClass
	 *            The class of the service
	 * @return Download status or error
	 * @throws PackageManager.NameNotFoundException
	 *             Passed on from the download service
	 */
	public static int startDownload(Context c, Intent intent, XAPKFile file,
			Class<?> theClass) throws PackageManager.NameNotFoundException {
		return DownloaderService.startDownloadServiceIfRequired(c, intent, file,
				theClass);
	}

	/**
	 * Create a client proxy that sends download notifications to the given
	 * messenger
	 * 
	 * @param msg
	 *            The messenger to send notifications to
	 * @return The client download messenger
	 */
	public static DownloaderClient createClientProxy(Messenger msg) {
		// The returned proxy turns each client callback into a message sent to msg.
		return new DownloaderClientMessenger(msg);
	}

	/**
	 * Create a connector that binds the given client to the given service
	 * class
	 * 
	 * @param client
	 *            The download client
	 * @param serviceClass
	 *            The class of the service to bind to
	 * @return A download service connector
	 */
	public static ClientConnector createConnector(DownloaderClient client,
			Class<?> serviceClass) {
		// The connector does not bind until connect() is called.
		return new ClientServiceBinder(client, serviceClass);
	}
}
