/*
 * Adapts a callback that expects an ApiResult into a plain ImageDetails consumer by wrapping each
 * received image in ApiResult.Success.
 */
package com.ixdabex.business.camera.cmp.contract

import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.network.utils.ApiResult

internal class CallbackAdapter(
    val originalCallback: (ApiResult<ImageDetails, String>) -> Any?
) : (ImageDetails) -> Unit {
    override fun invoke(imageDetails: ImageDetails) {
        originalCallback(ApiResult.Success(imageDetails))
    }
}
