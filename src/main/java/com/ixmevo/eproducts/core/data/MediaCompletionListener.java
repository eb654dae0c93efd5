/*
 * Reacts to the end of playback for the media item at index by notifying the entity's audio
 * listener, clearing its paused flag and closing the asset descriptor.
 */
package com.ixmevo.eproducts.core.data;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

	final DataEntity entity;
	private final int index;
	private final AssetFileDescriptor descriptor;
	
	MediaCompletionListener(DataEntity entity, int index, AssetFileDescriptor descriptor) {
		super();
		this.entity = entity;
		this.index = index;
		this.descriptor = descriptor;
	}
	
	public void onCompletion(MediaPlayer mp) {
		
		// Any exception from the callback or the close is swallowed; a throw from onFinish skips
		// the two steps after it.
		try {
			if(null != entity.audioChangeListener) {
				entity.audioChangeListener.onFinish(index);
			}
			entity.isPaused = false;
			descriptor.close();
		}
		catch(Exception ex) {}
	}
}
