/*
 * Serializable address record with an optional nested location.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import com.ixdabex.business.tstoresync.kmp.model.order.LocationApiData
import kotlinx.serialization.Serializable

/**
 * primary and active have no defaults, so decoding requires both keys by default.
 */
@Serializable
data class AddressDetails(
    val id: Int? = 0,
    val pin:String? = null,
    val city:String? = null,
    val primary:Boolean?,
    val active:Boolean?,
    val location: LocationApiData? = null
)
