/*
 * Turns pinch gestures into camera zoom by multiplying the current zoom ratio by the gesture's
 * scale factor.
 */
package com.ixdabex.business.camera.component.ui

import android.view.ScaleGestureDetector
import androidx.camera.core.Camera

class PinchZoomListener(
    private val camera: Camera,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Before any zoom state is published, 1x is assumed.
        val currentZoomRatio: Float =
            camera.cameraInfo.zoomState.value?.zoomRatio
                ?: 1f
        val delta = detector.scaleFactor
        // For example, a ratio of 2.0 pinched by 1.1 requests 2.2.
        camera.cameraControl.setZoomRatio(currentZoomRatio * delta)
        // Returning true marks the event handled, so the next scale factor is relative to this
        // event and does not keep growing.
        return true
    }
}
