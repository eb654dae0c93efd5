package com.ixmevo.eproducts.core.util;

import android.view.View;

import com.ixmevo.eproducts.core.data.DataEntity;

class PlayPauseBothClickListener implements View.OnClickListener {
	private final DataEntity first;
	private final DataEntity second;
	
	/**
	 * Creates a new PlayPauseBothClickListener object that plays or
	 * pauses the audio of whichever of first or second is current.
	 * 
	 * @param first
	 * @param second
	 */
	PlayPauseBothClickListener(final DataEntity first, final DataEntity second) {
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Only the current entity is toggled. If first is not current, second is used, and the other
	 * entity is left untouched.
	 */
	public void onClick(View v) {
		// Which is the current audio selection?
		if (first.isCurrent()) {
			// If it is playing it is paused. Otherwise playAudio() starts it and any error is
			// ignored.
			if (first.getPlayer().isPlaying()) {
				first.pauseAudio();
			} else {
				try {
					first.playAudio();
				} catch (final Exception exception) {
					// Playback errors are ignored.
				}
			}
		} else {
			if (second.getPlayer().isPlaying()) {
				second.pauseAudio();
			} else {
				try {
					second.playAudio();
				} catch (final Exception exception) {
					// Playback errors are ignored.
				}
			}
		}
	}
}
