/*
 * A serializable shipping failure response that adds nothing to BaseActionFailureResponse.
 */
package com.ixdabex.business.orderdata.kmp.model.action.packed

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class ShippingOrderFailureResponse : BaseActionFailureResponse()
