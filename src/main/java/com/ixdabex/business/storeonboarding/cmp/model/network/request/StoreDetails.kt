/*
 * Serializable store-details request body that bundles the category, names, fulfillment types,
 * opening slots, service regions, addresses and contacts into one payload.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.DaySlotTime
import kotlinx.serialization.Serializable

@Serializable
data class StoreDetails(
    val storeCategoryId: String,
    val name:String,
    val unitType: String = "STORE_DETAILS",
    val fulfillmentTypes: List<String>,
    val logo:String?,
    val displayName:String,
    val serviceProviderTiming:List<DaySlotTime>,
    val serviceability: Serviceability,
    val addresses: List<Address>,
    val contacts: List<Contact>
)
