/*
 * Bundles a product card's callbacks: a click handler that takes the touch point and item, and two
 * lookups from a string to state flows of update and stock log data. The defaults do nothing or
 * return a new flow holding null.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateLogData
import com.ixdabex.business.catalog.cmp.actions.updateitem.UpdateItemLogData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal data class CatalogListingProductCardActions(
    val onCardClicked: (CatalogListingProductCardTouchPoints, CatalogItemRenderData) -> Unit = { _, _ -> },
    val getItemUpdateFlow: (String) -> StateFlow<UpdateItemLogData?> = { MutableStateFlow(null) },
    val getItemStockUpdateData: (String) -> StateFlow<ItemStockUpdateLogData?> = { MutableStateFlow(null) }
)
