/*
 * Click handler that flips Display's infoOn flag, then has Display redraw its info view and
 * rebuild the options menu.
 */
package com.ixmevo.eproducts.core;

import android.view.View;

class DisplayInfoToggleListener implements View.OnClickListener {

	final Display display;

	DisplayInfoToggleListener(Display display) {
		this.display = display;
	}

	@Override
	public void onClick(View v) {
		display.infoOn = !display.infoOn;
		display.updateInfoView();
		display.invalidateOptionsMenu();
	}

}
