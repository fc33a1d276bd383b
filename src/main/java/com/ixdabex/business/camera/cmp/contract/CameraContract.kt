package com.ixdabex.business.camera.cmp.contract

import com.ixdabex.business.order.cmp.analytics.OrderCallbackLambda

interface CameraContract {
    /**
     * CameraManager casts imageCaptureObj to ImageCapture, and any other type throws.
     */
    fun captureImage(callback: OrderCallbackLambda, imageCaptureObj: Any)
    fun removeStaleImages(imagePaths: ArrayList<String>)
    fun generateId(): String
}
