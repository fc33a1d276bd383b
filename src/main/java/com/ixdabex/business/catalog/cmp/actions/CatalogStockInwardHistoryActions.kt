package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData

/**
 * Actions of the stock inward history screen.
 */
data class CatalogStockInwardHistoryActions constructor(
    /**
     * Invoked when an inward row is tapped.
     */
    @JvmField val onInwardItemClicked: (CatalogFetchInwardBatchListData) -> Unit = { _ -> },
    /**
     * Invoked when back is pressed.
     */
    @JvmField val onBackPressed: () -> Unit = {}
)
