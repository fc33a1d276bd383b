/*
 * Delegates sellable-batch loading for a unit and listing to fetchAllSellableBatches.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

internal suspend fun PDPV2ViewModel.fetchSellableBatches(unitId: String, listingId: String) {
    fetchAllSellableBatches(unitId = unitId, listingId = listingId)
}
