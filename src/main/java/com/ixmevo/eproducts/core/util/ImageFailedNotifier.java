package com.ixmevo.eproducts.core.util;

/**
 * Posted when decoding gave no bitmap. It reports the entity id to the listener.
 */
class ImageFailedNotifier implements Runnable {
	final ImageLoaderWorker worker;
	private final ImageRequest request;
	
	/**
	 * Creates a new ImageFailedNotifier that will notify the
	 * listener associated with the request when the image
	 * could not be loaded.
	 * 
	 * @param worker
	 * @param request
	 */
	ImageFailedNotifier(final ImageLoaderWorker worker, final ImageRequest request) {
		this.worker = worker;
		this.request = request;
	}
	
	// Post the failure back to UI.
	public void run() {
		// This is checked again because listener is public and may be cleared before this runs.
		if (request.listener != null) {
			request.listener.imageFailed(request.entityId);
		}
	}
}
