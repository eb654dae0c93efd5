/*
 * Mirrors audio events for one entity of a compared pair onto a shared play button and status
 * line. Each callback receives the adapter position of a sound, reads that row's description from
 * cursor column 1, and builds the status text with a repeat suffix taken from the first entity.
 * Starting playback also marks the first entity current and the second not. That current flag
 * decides which entity the shared play and repeat buttons act on.
 */
package com.ixmevo.eproducts.core.util;

import android.database.sqlite.SQLiteCursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;

class ComparisonAudioChangeListener implements OnAudioChangeListener {
	private final ImageButton playButton;
	private final SimpleCursorAdapter adapter;
	private final TextView statusView;
	private final DataEntity first;
	private final DataEntity second;
	
	/**
	 * Creates a new ComparisonAudioChangeListener object.
	 * 
	 * @param playButton
	 * @param adapter
	 * @param statusView
	 * @param first
	 * @param second
	 */
	ComparisonAudioChangeListener(final ImageButton playButton,
			final SimpleCursorAdapter adapter, final TextView statusView,
			final DataEntity first, final DataEntity second) {
		this.playButton = playButton;
		this.adapter = adapter;
		this.statusView = statusView;
		this.first = first;
		this.second = second;
	}
	
	public void onFinish(int i) {
		playButton.setImageResource(R.drawable.ic_media_play);
		statusView.setText("No audio playing");
	}

	public void onPause(int i) {
		playButton.setImageResource(R.drawable.ic_media_play);

		// Column 1 is Description in the "_id, Description" sound query whose cursor fills this
		// adapter.
		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		statusView.setText("Paused: " + description + (first.isRepeatAudio() ? " (Repeat)" : ""));
	}

	public void onRepeatChanged(int i) {
		// The status is rewritten only while playing, so a paused message keeps its Paused prefix.
		if (first.getPlayer().isPlaying()) {
			final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
			final String description = c.getString(1);
			
			statusView.setText("Playing: " + description + (first.isRepeatAudio() ? " (Repeat)" : ""));
		}
	}

	public void onResume(int i) {
		playButton.setImageResource(R.drawable.ic_media_pause);
		
		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		statusView.setText("Playing: " + description + (first.isRepeatAudio() ? " (Repeat)" : ""));
	}

	public void onStart(int i) {
		playButton.setImageResource(R.drawable.ic_media_pause);
		
		final SQLiteCursor c = (SQLiteCursor)adapter.getItem(i);
		final String description = c.getString(1);
		
		statusView.setText("Playing: " + description + (first.isRepeatAudio() ? " (Repeat)" : ""));
	
		// After this, the shared play, pause and repeat controls act on first.
		first.setCurrent(true);
		second.setCurrent(false);
	}
}
