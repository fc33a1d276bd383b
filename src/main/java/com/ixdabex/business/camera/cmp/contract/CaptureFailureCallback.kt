package com.ixdabex.business.camera.cmp.contract

import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.network.utils.ApiResult

/**
 * Reports a failed capture (no saved image, or a camera error) as ApiResult.Error.
 */
internal class CaptureFailureCallback(
    val originalCallback: (ApiResult<ImageDetails, String>) -> Any?
) : () -> Unit {
    override fun invoke() {
        originalCallback(ApiResult.Error("Image capture failed"))
    }
}
