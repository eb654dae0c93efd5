/*
 * Turns horizontal flings into page changes on a ViewFlipper, sliding pages in and out by one
 * parent width with a 250 ms accelerating animation. onFling first drops flings that drift too far
 * vertically. It then picks the next or previous page from the horizontal distance and speed, and
 * notifies an optional flip listener. It always returns false, so the fling is not reported as
 * consumed.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
	
	/**
	 * Distances are in pixels, as MotionEvent coordinates are, and the velocity limit is in pixels
	 * per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 80;

    private static final int SWIPE_MAX_OFF_PATH = 150;

    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    private static final int LEFT = 0;
    private static final int RIGHT = 1;

	private OnViewFlipListener flipListener;
	private ViewFlipper flipper;

	/**
	 * Direction must be LEFT or RIGHT; LEFT starts one parent width to the left (-1.0) and RIGHT
	 * one width to the right, both ending at rest.
	 */
	private Animation animateInFrom( int direction ){
		Animation animation = null;
		
    	switch( direction ){
	    	case LEFT: // from left to right to show previous
	    		animation = new TranslateAnimation( Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
	    				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0 );
	    		break;
	    	case RIGHT: // from right to left to show next
	    		animation = new TranslateAnimation( Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
	    				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0 );
	    		break;
    	}
    	animation.setDuration(250);
    	animation.setInterpolator(new AccelerateInterpolator());

		return animation;
	}
	
	/**
	 * Mirrors animateInFrom by starting at rest and ending one parent width to the left for LEFT,
	 * or to the right for RIGHT.
	 */
	private Animation animateOutTo( int direction ){
		Animation animation = null;
		
    	switch( direction ){
	    	case LEFT: // from right to left to show next
	    		animation = new TranslateAnimation( Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
	    				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0 );
	    		break;
	    	case RIGHT: // from left to right to show previous
	    		animation = new TranslateAnimation( Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
	    				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0 );
	    		break;
    	}
    	animation.setDuration(250);
    	animation.setInterpolator(new AccelerateInterpolator());

		return animation;
	}
	

	public SwipeGestureDetector( Context context, ViewFlipper flipper ){
		this.flipper = flipper;
	}

	@Override
	public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ){
		try {
            // A fling from y 100 to y 300 drifts 200, which is above 150, so it is ignored.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            
            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY ) {

                // Reached when the finger moves left by more than 80, e.g. from x 400 to 250 at
                // 900 px/s; the new page enters from the right as the old one leaves to the left.
                flipper.setInAnimation( animateInFrom( RIGHT ) );
                flipper.setOutAnimation( animateOutTo( LEFT ) );
            	flipper.showNext();
            	if( flipListener != null )
            		flipListener.onFlipNext();

            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            	
                // left to right swipe
            	
                flipper.setInAnimation( animateInFrom( LEFT ) );
                // Moving right shows the previous page, which enters from the left while the
                // current one exits to the right.
                flipper.setOutAnimation( animateOutTo( RIGHT ) );
        		flipper.showPrevious();
        		if( flipListener != null )
        			flipListener.onFlipPrevious();

            }
        } catch (Exception e) {
        	// ignore failed flings
        }

		// Reports the fling as not consumed even after a page change.
		return false;
	}
	
	/**
	 * The listener is optional; with none set, flips happen without notification.
	 */
	public void setOnViewFlipListener( OnViewFlipListener listener ){
		this.flipListener = listener;
	}
}
