/*
 * Starts a fast-scroll drag by placing the thumb from the initial touch position, clamping it to
 * the list's height, scrolling the list to the matching fraction and clearing the pending-drag
 * flag.
 */
package com.ixmevo.eproducts.core.ui;

class FastScrollDragTask implements Runnable {
    final FastScrollView scrollView;

    FastScrollDragTask(FastScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.beginDrag();
        int trackHeight = scrollView.mList.getHeight();
        int y = (int) scrollView.mInitialTouchY - scrollView.mThumbH + 10;
        
        int bottomLimit = trackHeight - scrollView.mThumbH;
        
        if (y < 0) {
            y = 0;
        }
        else if ((y + scrollView.mThumbH) > trackHeight) {
            y = bottomLimit;
        }
        
        scrollView.mThumbY = y; 
        // The fraction runs from 0 at the top to 1 at the bottom limit: height 500 and thumb 50
        // give a limit of 450, so a touch at 240 gives y = 200 and a fraction of about 0.44.
        scrollView.scrollTo((float) y / bottomLimit);
        scrollView.mPendingDrag = false;
    }    
}
