/*
 * Stops the audio of both entities on click, so the shared stop button halts playback without
 * checking which entity is current or playing.
 */
package com.ixmevo.eproducts.core.util;

import android.view.View;

import com.ixmevo.eproducts.core.data.DataEntity;

class StopBothClickListener implements View.OnClickListener {
	private final DataEntity first;
	private final DataEntity second;

	/**
	 * Creates a new StopBothClickListener object.
	 * 
	 * @param first
	 * @param second
	 */
	StopBothClickListener(final DataEntity first, final DataEntity second) {
		this.first = first;
		this.second = second;
	}
	
	public void onClick(View v) {
		first.stopAudio();
		second.stopAudio();
	}
}
