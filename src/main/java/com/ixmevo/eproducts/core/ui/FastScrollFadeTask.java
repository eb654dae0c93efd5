/*
 * Fades the fast-scroll thumb out over 200 ms. The first run enters state 4 and records the start
 * time. Later runs in state 4 call doInvalidate while the computed alpha is above zero and set
 * state 0 once it reaches zero. computeAlpha returns full opacity in any state other than 4.
 */
package com.ixmevo.eproducts.core.ui;

import android.os.SystemClock;

class FastScrollFadeTask implements Runnable {
    long fadeDuration;
    long fadeStart;
    final FastScrollView scrollView;

    FastScrollFadeTask(FastScrollView scrollView) {
        this.scrollView = scrollView;
    }

    void startFade() {
        fadeDuration = (long) 200;
        fadeStart = SystemClock.uptimeMillis();
        scrollView.setState(4);
    }

    int computeAlpha() {
        int alpha;
        
        if (scrollView.getState() != 4) {
            alpha = 255;
        }
        else {
            long now = SystemClock.uptimeMillis();
            
            if (now > fadeStart + fadeDuration) {
                alpha = 0;
            }
            else {
                // Alpha falls linearly with elapsed time: 100 ms into the 200 ms fade gives
                // 100*255/200 = 127 with integer division, so alpha is 255 - 127 = 128.
                alpha = (int) (255 - (now - fadeStart) * 255 / fadeDuration);
            }
        }
        return alpha;
    }

    @Override
    public void run() {
        if (scrollView.getState() != 4) {
            startFade();
        }
        else {
            if (computeAlpha() > 0) {
                scrollView.doInvalidate();
            }
            else {
                scrollView.setState(0);
            }
        }
    }    
}
