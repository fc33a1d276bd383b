/*
 * Pairs a required unit id with a listing id that may be null.
 */
package com.ixdabex.business.catalog.cmp.model.ui.variants

data class SelectedVariantProductData(
    val unitId: String,
    val listingId: String?
)
