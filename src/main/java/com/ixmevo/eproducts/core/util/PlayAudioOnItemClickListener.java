package com.ixmevo.eproducts.core.util;

import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.data.DataEntity;

/**
 * Starts the entity's audio for the clicked list position.
 */
class PlayAudioOnItemClickListener implements AdapterView.OnItemClickListener {
	private final DataEntity entity;

	/**
	 * This listener waits for an item click, and plays audio from a given
	 * entity at the given index
	 * 
	 * @param entity
	 *            The entity from which to retrieve audio to play
	 */
	PlayAudioOnItemClickListener(final DataEntity entity) {
		this.entity = entity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Exceptions from playback are dropped, so a click never crashes the list.
		try {
			entity.playAudio(position);
		} catch (final Exception e) {
			// Ignore
		}
	}
}
