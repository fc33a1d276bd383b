/*
 * Models a serializable image-tag success response whose only field, success, defaults to true.
 */
package com.ixdabex.business.orderdata.kmp.model.action.imagetag

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class ImageTagSuccessResponse(
    val success: Boolean = true,
) : BaseActionSuccessResponse()
