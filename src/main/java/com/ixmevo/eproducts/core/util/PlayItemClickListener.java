/*
 * Passes the position of a tapped list row to the entity's playAudio, so the list's row order
 * decides which sound plays; any exception thrown by playback is swallowed.
 */
package com.ixmevo.eproducts.core.util;

import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.data.DataEntity;

class PlayItemClickListener implements AdapterView.OnItemClickListener {
	private final DataEntity entity;

	/**
	 * Creates a new PlayItemClickListener object.
	 * 
	 * @param entity
	 */
	PlayItemClickListener(final DataEntity entity) {
		this.entity = entity;
	}
	
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		try {
			entity.playAudio(position);
		} catch (final Exception exception) {
			// Playback errors are ignored.
		}
	}
}
