/*
 * Serializable request body that pairs a store's details with a merchant settlement id.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateFCRequest(
    val storeDetails: StoreDetails,
    val merchantSettlementId: String,
)
