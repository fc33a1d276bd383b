/*
 * Touch listener that hands every motion event on its view to a ScaleGestureDetector.
 */
package com.ixdabex.business.commonviews.cmp.scanning.ui;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class ScaleGestureTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector detector;

    public ScaleGestureTouchListener(ScaleGestureDetector scaleGestureDetector) {
        this.detector = scaleGestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.detector.onTouchEvent(motionEvent);
        // Returning true consumes each event, so the view's own touch and click handling never
        // receives it and the detector sees the whole gesture.
        return true;
    }
}
