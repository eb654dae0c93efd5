/*
 * Handles a playback error by clearing the entity's paused flag and closing the asset descriptor,
 * swallowing any exception.
 */
package com.ixmevo.eproducts.core.data;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

class MediaErrorListener implements MediaPlayer.OnErrorListener {

	final DataEntity entity;
	private final AssetFileDescriptor descriptor;
	
	MediaErrorListener(DataEntity entity, AssetFileDescriptor descriptor) {
		super();
		this.entity = entity;
		this.descriptor = descriptor;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		
		try {
			entity.isPaused = false;
			descriptor.close();
		}
		catch(Exception ex) {}		
		
		// Returning false tells MediaPlayer the error was not handled, so the player goes on to
		// call its completion listener.
		return false;
	}
	
}
