/*
 * A serializable subclass of BaseActionFailureResponse that adds no members of its own.
 */
package com.ixdabex.business.orderdata.kmp.model.action.packing

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class PackedOrderFailureResponse : BaseActionFailureResponse()
