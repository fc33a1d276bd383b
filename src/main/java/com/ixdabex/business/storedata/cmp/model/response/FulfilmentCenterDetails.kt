/*
 * Models a fulfilment center as a kotlinx-serializable data class; decoding requires the id, name,
 * address, listingId and unitId fields.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

/**
 * A missing list key decodes to an empty list, but an explicit JSON null still yields null, so
 * callers must handle both.
 */
@Serializable
data class FulfilmentCenterDetails(
    val id: String,
    val name: String,
    val address: Address,
    val attributes: FulfilmentCenterAttributes? = null,
    val listingId: String,
    val unitId: String,
    val fulfillmentTypes: List<String>? = emptyList(),
    val businessLines: List<String>? = emptyList(),
    val storeCodes: List<String>? = emptyList(),
    val storeCategoryIds: List<String>? = emptyList(),
    val status: StoreStatus? = null,
    val serviceProviderType: String? = null,
    val logo: String? = null,
    val contacts: List<Contacts>? = emptyList(),
    val serviceProviderTiming: List<Timing>? = emptyList(),
    val serviceability: Serviceability? = null
)
