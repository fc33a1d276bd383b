/*
 * Reacts to an API response by forcing a product-details refresh.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

internal fun PDPV2ViewModel.cleanupOnApiResponse() {
    refreshProductDetails(true)
}
