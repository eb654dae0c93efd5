/*
 * Starts playback once the player is prepared and reports the start of the item at index.
 */
package com.ixmevo.eproducts.core.data;

import android.media.MediaPlayer;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

	private final int index;
	final DataEntity entity;
	
	MediaPreparedListener(DataEntity entity, int index) {
		super();
		this.entity = entity;
		this.index = index;
	}

	public void onPrepared(MediaPlayer mp) {
		// Looping is set from repeatAudio before start, so a repeated item loops from its first
		// play.
		entity.player.setLooping(entity.repeatAudio);
		entity.player.start();
		if(null != entity.audioChangeListener) {
			entity.audioChangeListener.onStart(index);
		}
	}
}
