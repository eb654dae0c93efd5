package com.ixmevo.eproducts.core.util;

import android.view.View;

import com.ixmevo.eproducts.core.data.DataEntity;

class PlayPauseClickListener implements View.OnClickListener {
	private final DataEntity entity;

	/**
	 * This click listener sets the audio to play when it's stopped and pauses
	 * when the audio is playing
	 * 
	 * @param entity
	 *            The entity from which to retrieve audio to
	 *            play/pause/unpause/etc
	 */
	PlayPauseClickListener(final DataEntity entity) {
		this.entity = entity;
	}

	@Override
	public void onClick(final View v) {
		// Anything not playing, stopped or paused, goes to playAudio(). Its exceptions are dropped
		// so the button does not crash.
		if (entity.getPlayer().isPlaying()) {
			entity.pauseAudio();
		} else {
			try {
				entity.playAudio();
			} catch (final Exception e) {
				// Ignore
			}
		}
	}
}
