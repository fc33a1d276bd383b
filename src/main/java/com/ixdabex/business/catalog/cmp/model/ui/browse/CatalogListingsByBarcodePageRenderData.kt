/*
 * Wraps a paging flow of CatalogItemByBarcodeRenderData; each PagingData it emits is a new
 * snapshot of the loaded listings.
 */
package com.ixdabex.business.catalog.cmp.model.ui.browse

import androidx.paging.PagingData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import kotlinx.coroutines.flow.Flow

data class CatalogListingsByBarcodePageRenderData(
    val pagingData: Flow<PagingData<CatalogItemByBarcodeRenderData>>
)
