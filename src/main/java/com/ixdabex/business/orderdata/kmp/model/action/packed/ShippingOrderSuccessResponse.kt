/*
 * A serializable shipping success response whose success flag is true when a caller omits it or
 * decoded input lacks it.
 */
package com.ixdabex.business.orderdata.kmp.model.action.packed

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class ShippingOrderSuccessResponse(val success: Boolean = true) : BaseActionSuccessResponse()
