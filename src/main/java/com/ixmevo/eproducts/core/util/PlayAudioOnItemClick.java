package com.ixmevo.eproducts.core.util;

import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.data.DataEntity;

/**
 * Plays the entity's audio at the clicked row's position.
 */
class PlayAudioOnItemClick implements AdapterView.OnItemClickListener {
	private final DataEntity entity;

	/**
	 * This listener waits for an item click, and plays audio from a given
	 * entity at the given index
	 * 
	 * @param entity
	 *            The entity from which to retrieve audio to play
	 */
	PlayAudioOnItemClick(final DataEntity entity) {
		this.entity = entity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Any playback failure is swallowed, so a bad row leaves the UI unchanged.
		try {
			entity.playAudio(position);
		} catch (final Exception e) {
			// Ignore
		}
	}
}
