/*
 * Wraps one non-null barcode string as a value with data-class equality.
 */
package com.ixdabex.business.catalog.cmp.paging

data class CatalogListingsByBarcodePagingInitData(
    val barcode: String
)
