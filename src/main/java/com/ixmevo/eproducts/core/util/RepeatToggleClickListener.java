/*
 * Copies the toggle's checked state into the entity's repeat setting on each click.
 */
package com.ixmevo.eproducts.core.util;

import android.view.View;
import android.widget.ToggleButton;

import com.ixmevo.eproducts.core.data.DataEntity;

class RepeatToggleClickListener implements View.OnClickListener {
	private final DataEntity entity;
	private final ToggleButton button;
		
	/**
	 * Creates a new RepeatToggleClickListener.
	 * 
	 * @param entity
	 * @param button
	 */
	RepeatToggleClickListener(final DataEntity entity, final ToggleButton button) {
		this.entity = entity;
		this.button = button;
	}
	
	public void onClick(View v) {
		entity.setRepeatAudio(button.isChecked());
		// Keeps the button drawn as pressed while it is checked, so its look matches the repeat
		// state.
		button.setPressed(button.isChecked());
	}
}
