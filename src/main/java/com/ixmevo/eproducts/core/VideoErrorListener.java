/*
 * On a playback error, closes the asset descriptor and stops DisplayVideo, ignoring any exception,
 * and then returns false.
 */
package com.ixmevo.eproducts.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

	private final AssetFileDescriptor descriptor;
	final DisplayVideo video;

	VideoErrorListener(DisplayVideo video,
			AssetFileDescriptor descriptor) {
		this.video = video;

		this.descriptor = descriptor;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {

		try {
			descriptor.close();
			video.stop();

		} catch (Exception e) {
		}

		// Returning false tells MediaPlayer the error was not handled, so it goes on to call the
		// completion listener if one is set.
		return false;
	}

}
