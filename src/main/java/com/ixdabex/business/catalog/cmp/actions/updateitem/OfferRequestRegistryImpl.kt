/*
 * Holds one offer request flow per listing in a Compose state map. getRequestFlow returns null
 * until startRequest has run for that listing.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OfferRequestRegistryImpl : OfferRequestRegistry {
    private val flows = mutableStateMapOf<String, StateFlow<OfferRequestLogData>>()

    override fun getRequestFlow(listingId: String): StateFlow<OfferRequestLogData>? {
        return flows[listingId]
    }

    override fun startRequest(listingId: String) {
        // Each call replaces any existing flow with a new one stamped now, so collectors of the
        // previous flow keep the old timestamp.
        flows[listingId] = MutableStateFlow(OfferRequestLogData(listingId))
    }
}
