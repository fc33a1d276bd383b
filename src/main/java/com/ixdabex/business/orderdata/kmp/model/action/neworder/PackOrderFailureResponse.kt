/*
 * Serializable failure result of a pack action that adds nothing to BaseActionFailureResponse.
 */
package com.ixdabex.business.orderdata.kmp.model.action.neworder

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class PackOrderFailureResponse : BaseActionFailureResponse()
