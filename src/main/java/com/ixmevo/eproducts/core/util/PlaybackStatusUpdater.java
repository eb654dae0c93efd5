/*
 * Mirrors playback events for a DataEntity in the play/pause button icon and a status line. Start
 * and resume show the pause icon with "Playing", pause shows the play icon with "Paused", and
 * finish resets both. Track names come from column 1 of the adapter's cursor row at the reported
 * position. Start also moves the current-item highlight from previousEntity to entity.
 */
package com.ixmevo.eproducts.core.util;

import android.database.sqlite.SQLiteCursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;

class PlaybackStatusUpdater implements OnAudioChangeListener {
	private final ImageButton playButton;
	private final SimpleCursorAdapter adapter;
	private final TextView statusText;
	private final DataEntity entity;
	private final DataEntity previousEntity;

	/**
	 * Constructor of this updater
	 * 
	 * @param playButton
	 *            The play/pause button
	 * @param adapter
	 *            The adapter
	 * @param statusText
	 *            The text to update
	 * @param entity
	 *            The current entity playing
	 * @param previousEntity
	 *            The previous entity playing
	 */
	PlaybackStatusUpdater(final ImageButton playButton,
			final SimpleCursorAdapter adapter, final TextView statusText,
			final DataEntity entity, final DataEntity previousEntity) {
		this.playButton = playButton;
		this.adapter = adapter;
		this.statusText = statusText;
		this.entity = entity;
		this.previousEntity = previousEntity;
	}

	@Override
	public void onFinish(final int position) {
		// The position is ignored because there is no track name to show.
		playButton.setImageResource(R.drawable.ic_media_play);
		statusText.setText("No audio playing");
	}

	@Override
	public void onPause(final int position) {
		playButton.setImageResource(R.drawable.ic_media_play);
		// The adapter must be backed by an SQLiteCursor, and getItem returns it positioned at this
		// row. Column 1 holds the displayed name.
		final String name = ((SQLiteCursor) adapter.getItem(position))
				.getString(1);
		// For example, this gives "Paused: Robin (Repeat)" when repeat is on.
		statusText.setText("Paused: " + name
				+ (entity.isRepeatAudio() ? " (Repeat)" : ""));
	}

	@Override
	public void onRepeatChanged(final int position) {
		// Update UI
		if (entity.getPlayer().isPlaying()) {
			final String name = ((SQLiteCursor) adapter.getItem(position))
					.getString(1);
			statusText.setText("Playing: " + name
					+ (entity.isRepeatAudio() ? " (Repeat)" : ""));
		}
	}

	@Override
	public void onResume(final int position) {
		playButton.setImageResource(R.drawable.ic_media_pause);
		final String name = ((SQLiteCursor) adapter.getItem(position))
				.getString(1);
		statusText.setText("Playing: " + name
				+ (entity.isRepeatAudio() ? " (Repeat)" : ""));
	}

	@Override
	public void onStart(final int position) {
		playButton.setImageResource(R.drawable.ic_media_pause);
		final String name = ((SQLiteCursor) adapter.getItem(position))
				.getString(1);
		statusText.setText("Playing: " + name
				+ (entity.isRepeatAudio() ? " (Repeat)" : ""));

		// Update highlighting for entities
		previousEntity.setCurrent(false);
		// The flag is cleared before it is set, so if both fields hold the same entity it still
		// ends up current.
		entity.setCurrent(true);
	}
}
