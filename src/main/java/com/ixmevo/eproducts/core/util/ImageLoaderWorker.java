/*
 * Drains the loader's request queue, loading each entity's first Image resource and scaling it to
 * the loader's width. It then posts a loaded or failed notifier to the handler.
 */
package com.ixmevo.eproducts.core.util;

import android.graphics.Bitmap;

import com.ixmevo.eproducts.core.data.SimpleDataEntity;

class ImageLoaderWorker implements Runnable {
	final ResourceImageLoader loader;
	
	// Provides a reference to the parent object.
	ImageLoaderWorker(final ResourceImageLoader loader) {
		this.loader = loader;
	}
	
	public void run() {
		synchronized (this) {
		    // Requests are taken from index 0, so they are served in the order they were queued.
		    while (loader.Queue.size() > 0) {		
				final ImageRequest request = (ImageRequest) loader.Queue.remove(0);
				try {
					final SimpleDataEntity entity = new SimpleDataEntity(loader.mContext, request.entityId);
					final byte[] resource = entity.getResource("Image", 0);
					final Bitmap map = GraphicsUtils.scaleBitmapOnWidth(resource, 0, resource.length, loader.width);
						
					if (request.listener != null) {
						if (map != null) {
							loader.handler.post(new ImageLoadedNotifier(this, request, map));
						} else {
							loader.handler.post(new ImageFailedNotifier(this, request));
						}
					}
				} catch (final Exception e) {
					// Any exception while loading or scaling still posts a failure notice, so the
					// listener hears back either way.
					loader.handler.post(new NullSafeImageFailedNotifier(this, request));
				}
		    }
		}
	}
}
