/*
 * Hands every touch on the attached view to DisplayComparison's swipe detector, and reports the
 * event as consumed only when the detector does.
 */
package com.ixmevo.eproducts.core;

import android.view.MotionEvent;
import android.view.View;

class ComparisonTouchListener implements View.OnTouchListener {

	final DisplayComparison comparison;

	ComparisonTouchListener(DisplayComparison comparison) {
		this.comparison = comparison;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return comparison.swipeDetector.onTouchEvent(event);
	}

}
