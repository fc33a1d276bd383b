package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData

/**
 * Actions of the stock inward history screen.
 */
data class CatalogStockInwardHistoryScreenActions constructor(
    /**
     * Invoked when an inward row is tapped.
     */
    val onInwardItemClicked: (CatalogFetchInwardBatchListData) -> Unit = { _ -> },
    /**
     * Invoked when back is pressed.
     */
    val onBackPressed: () -> Unit = {}
)
