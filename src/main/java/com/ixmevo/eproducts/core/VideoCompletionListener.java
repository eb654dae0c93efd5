/*
 * When playback ends, closes the asset descriptor that fed the player and then stops DisplayVideo.
 * Any exception from either call is swallowed.
 */
package com.ixmevo.eproducts.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	private final AssetFileDescriptor descriptor;
	final DisplayVideo video;

	VideoCompletionListener(DisplayVideo video,
			AssetFileDescriptor descriptor) {
		this.video = video;

		this.descriptor = descriptor;
	}

	public void onCompletion(MediaPlayer mp) {
		try {
			// Both calls share one try block, so if close throws, stop is skipped.
			descriptor.close();
			video.stop();
		} catch (Exception e) {
		}
	}

}
