/*
 * Serializable offers response: selectedCampaignId becomes null when the input omits it, while
 * listingPrice has no default and must be present to decode.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

@Serializable
data class GetAllProductOffersResponse(
    val selectedCampaignId: String? = null,
    val listingPrice: GetAllProductOffersListingPrice,
)
