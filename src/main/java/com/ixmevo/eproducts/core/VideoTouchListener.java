/*
 * Any touch on the attached view shows the media controller for 1000 ms if it is hidden, and the
 * touch is always consumed.
 */
package com.ixmevo.eproducts.core;

import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener implements View.OnTouchListener {

	final DisplayVideo video;

	VideoTouchListener(DisplayVideo video) {
		this.video = video;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!video.controller.isShowing()) {
			video.controller.show(1000);
		}

		return true;
	}

}
