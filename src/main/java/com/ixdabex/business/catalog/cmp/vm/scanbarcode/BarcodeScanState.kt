/*
 * Models the screen states of a barcode lookup: idle before any scan, loading, one matched item, a
 * paged list of listings, or an error carrying its type.
 */
package com.ixdabex.business.catalog.cmp.vm.scanbarcode

import com.ixdabex.business.catalog.cmp.model.ui.browse.CatalogListingsByBarcodePageRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType

sealed class BarcodeScanState {
    object Idle : BarcodeScanState()
    class Loading : BarcodeScanState()
    class Success(val item: CatalogItemByBarcodeRenderData) : BarcodeScanState()
    class Listings(val listings: CatalogListingsByBarcodePageRenderData) : BarcodeScanState()
    class Error(val error: ErrorType) : BarcodeScanState()
}
