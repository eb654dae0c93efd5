/*
 * Forwards every touch on the view to the Display's swipeDetector and returns its result, which
 * tells Android whether the event was consumed.
 */
package com.ixmevo.eproducts.core;

import android.view.MotionEvent;
import android.view.View;

class DisplayTouchListener implements View.OnTouchListener
{
	final Display display;

	DisplayTouchListener (Display display)
	{
		this.display = display;
	}

	@Override
	public boolean onTouch (View view, MotionEvent event) 
    {
		return display.swipeDetector.onTouchEvent (event);
	}
}
