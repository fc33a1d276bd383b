/*
 * Touch listener that feeds every event to a ScaleGestureDetector and returns true. The view
 * therefore consumes each touch, including touches that are not part of a pinch.
 */
package com.ixdabex.business.camera.component.ui;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class PinchZoomTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;

    public PinchZoomTouchListener(ScaleGestureDetector scaleDetector) {
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
