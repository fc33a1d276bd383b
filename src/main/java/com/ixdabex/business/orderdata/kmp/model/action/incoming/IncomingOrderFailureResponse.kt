/*
 * Serializable failure response for incoming order actions, adding nothing beyond
 * BaseActionFailureResponse.
 */
package com.ixdabex.business.orderdata.kmp.model.action.incoming

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class IncomingOrderFailureResponse : BaseActionFailureResponse()
