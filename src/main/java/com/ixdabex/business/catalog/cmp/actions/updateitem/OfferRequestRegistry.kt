/*
 * Starts an offer request per listing and lets callers observe it as a state flow.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import kotlinx.coroutines.flow.StateFlow

interface OfferRequestRegistry {
    fun startRequest(listingId: String)
    fun getRequestFlow(listingId: String): StateFlow<OfferRequestLogData>?
}
