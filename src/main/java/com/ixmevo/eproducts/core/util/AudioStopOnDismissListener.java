package com.ixmevo.eproducts.core.util;

import android.content.DialogInterface;

import com.ixmevo.eproducts.core.data.DataEntity;

class AudioStopOnDismissListener implements DialogInterface.OnDismissListener {
	private final DataEntity entity;

	/**
	 * Stops playing audio on this dialog's dismissal
	 * 
	 * @param entity
	 *            The entity from which to retrieve audio to stop
	 */
	AudioStopOnDismissListener(final DataEntity entity) {
		this.entity = entity;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		// This runs on every dismissal, including cancel and back, so audio does not keep playing
		// after the dialog closes.
		entity.stopAudio();
	}
}
