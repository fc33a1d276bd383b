/*
 * Serializable success response for incoming order actions, whose success flag is true when the
 * field is missing on decode.
 */
package com.ixdabex.business.orderdata.kmp.model.action.incoming

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class IncomingOrderSuccessResponse(
    val success: Boolean = true,
) : BaseActionSuccessResponse()
