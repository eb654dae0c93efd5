/*
 * Runnable posted to the loader's handler that passes a decoded bitmap to the request's listener,
 * and skips the call when the request has no listener.
 */
package com.ixmevo.eproducts.core.util;

import android.graphics.Bitmap;

class ImageLoadedNotifier implements Runnable {
	final ImageLoaderWorker worker;
	private final ImageRequest request;
	private final Bitmap bitmap;
	
	ImageLoadedNotifier(final ImageLoaderWorker worker, final ImageRequest request, final Bitmap bitmap) {
		this.worker = worker;
		this.request = request;
		this.bitmap = bitmap;
	}
	
	// Post the image loaded back to UI.
	public void run() {
		if (request.listener != null) {
			request.listener.imageLoaded(bitmap);
		}
	}
}
