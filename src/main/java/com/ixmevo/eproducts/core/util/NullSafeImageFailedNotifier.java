/*
 * Runnable posted when loading throws; it reports the entity id to the request's listener, and
 * skips the call if the request or its listener is null.
 */
package com.ixmevo.eproducts.core.util;

class NullSafeImageFailedNotifier implements Runnable {
	final ImageLoaderWorker worker;
	private final ImageRequest request;
	
	NullSafeImageFailedNotifier(final ImageLoaderWorker worker, final ImageRequest request) {
		this.worker = worker;
		this.request = request;
	}
	
	// Post the failure back to UI.
	public void run() {
		if (request != null && request.listener != null) {
			request.listener.imageFailed(request.entityId);
		}
	}
}
