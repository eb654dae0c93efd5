/*
 * Reflects one entity's audio events onto a play button and a status line for a single-entity
 * audio dialog. Each callback gets the adapter position of a sound, reads that row's description
 * from cursor column 1, and appends a repeat marker when the entity repeats. Start and resume show
 * the pause icon; pause and finish show the play icon.
 */
package com.ixmevo.eproducts.core.util;

import android.database.sqlite.SQLiteCursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;

class SingleAudioChangeListener implements OnAudioChangeListener {
	private final ImageButton playButton;
	private final SimpleCursorAdapter adapter;
	private final TextView statusView;
	private final DataEntity entity;

	/**
	 * Creates a new SingleAudioChangeListener object.
	 * 
	 * @param playButton
	 * @param adapter
	 * @param statusView
	 * @param entity
	 */
	SingleAudioChangeListener(final ImageButton playButton,
			final SimpleCursorAdapter adapter, final TextView statusView,
			final DataEntity entity) {
		this.playButton = playButton;
		this.adapter = adapter;
		this.statusView = statusView;
		this.entity = entity;
	}
	
	public void onFinish(int i) {
		playButton.setImageResource(R.drawable.ic_media_play);
		// Finish ignores the position and names no row.
		statusView.setText("No audio playing");
	}

	public void onPause(int i) {
		playButton.setImageResource(R.drawable.ic_media_play);
		
		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		statusView.setText("Paused: " + description + (entity.isRepeatAudio() ? " (Repeat)" : ""));
	}

	public void onRepeatChanged(int i) {
		// The status changes only while playing, so toggling repeat during a pause leaves the
		// Paused message as it was.
		if (entity.getPlayer().isPlaying()) {
			final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
			final String description = c.getString(1);
			
			statusView.setText("Playing: " + description + (entity.isRepeatAudio() ? " (Repeat)" : ""));
		}
	}

	public void onResume(int i) {
		playButton.setImageResource(R.drawable.ic_media_pause);

		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		statusView.setText("Playing: " + description + (entity.isRepeatAudio() ? " (Repeat)" : ""));
	}

	public void onStart(int i) {
		playButton.setImageResource(R.drawable.ic_media_pause);

		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		// For a row described as Chorus with repeat on, this shows "Playing: Chorus (Repeat)".
		statusView.setText("Playing: " + description + (entity.isRepeatAudio() ? " (Repeat)" : ""));
	}
}
