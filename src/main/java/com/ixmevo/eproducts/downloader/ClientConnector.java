/*
 * Implemented by the download screen's side of the link to the download service: getMessenger
 * gives the end that receives messages, and connect and disconnect bind and unbind it using the
 * given context.
 */
package com.ixmevo.eproducts.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * One end of the link between the download screen and the download service: the Messenger that
 * receives for this end, and binding to the other end.
 */
public interface ClientConnector {
	Messenger getMessenger();

	void connect(Context context);

	void disconnect(Context context);
}
