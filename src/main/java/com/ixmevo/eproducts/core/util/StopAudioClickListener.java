/*
 * Stops the entity's audio when the attached view is clicked; in the single audio dialog, this is
 * the stop button.
 */
package com.ixmevo.eproducts.core.util;

import android.view.View;

import com.ixmevo.eproducts.core.data.DataEntity;

class StopAudioClickListener implements View.OnClickListener {
	private final DataEntity entity;
	
	/**
	 * Creates a new StopAudioClickListener object.
	 * 
	 * @param entity
	 */
	StopAudioClickListener(final DataEntity entity) {
		this.entity = entity;
	}
	
	public void onClick(View v) {
		entity.stopAudio();
	}
}
