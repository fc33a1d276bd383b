/*
 * Serializable success result of a pack action, whose success flag defaults to true when input
 * leaves it out.
 */
package com.ixdabex.business.orderdata.kmp.model.action.neworder

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class PackOrderSuccessResponse(
    val success: Boolean = true
) : BaseActionSuccessResponse()
