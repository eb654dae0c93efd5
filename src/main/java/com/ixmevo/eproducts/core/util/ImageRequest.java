/*
 * Holds one image load: the entity id to load and the listener told of the result.
 */
package com.ixmevo.eproducts.core.util;

final class ImageRequest {
	final ResourceImageLoader loader;
	
	public ResourceImageLoader.ResourceImageLoaderUpdatedListener listener;
	public int entityId;
	
	ImageRequest(final ResourceImageLoader loader) {
		this.loader = loader;
	}
}
