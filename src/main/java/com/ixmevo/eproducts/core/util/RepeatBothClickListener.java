/*
 * Copies the toggle button's checked state into the repeat setting of whichever entity is current,
 * so one repeat toggle serves both entities of a comparison.
 */
package com.ixmevo.eproducts.core.util;

import android.view.View;
import android.widget.ToggleButton;

import com.ixmevo.eproducts.core.data.DataEntity;

class RepeatBothClickListener implements View.OnClickListener {
	private final DataEntity first;
	private final ToggleButton button;
	private final DataEntity second;

	/**
	 * Creates a new RepeatBothClickListener object.
	 * 
	 * @param first
	 * @param button
	 * @param second
	 */
	RepeatBothClickListener(final DataEntity first,
			final ToggleButton button, final DataEntity second) {
		this.first = first;
		this.button = button;
		this.second = second;
	}
	
	public void onClick(View v) {
		// When first is not current, second gets the setting, even if neither entity has been
		// marked.
		if (first.isCurrent()) {
			first.setRepeatAudio(button.isChecked());
		} else {
			second.setRepeatAudio(button.isChecked());
		}
	}
}
