package com.ixdabex.business.camera.cmp.contract

import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.network.utils.ApiResult

interface CameraContract {
    /**
     * CameraManager casts platformImageAnalysisState to ImageCapture, and any other type throws.
     */
    fun captureImage(callback: (ApiResult<ImageDetails, String>) -> Any?, platformImageAnalysisState: Any)
    fun removeStaleImages(imagePaths: ArrayList<String>)
    fun generateId(): String
}
