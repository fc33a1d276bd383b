/*
 * Bundles the callbacks that a product card on the barcode listings screen can fire. Each one
 * defaults to a no-op, so callers pass only the ones they handle.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * By default getSelectedFlow builds a new flow holding null on every call, so no item reads as
 * selected.
 */
data class CatalogListingsByBarcodeProductCardActions(
    val onCardClicked: (CatalogItemRenderData) -> Unit = {},
    val getSelectedFlow: () -> StateFlow<CatalogItemRenderData?> = { MutableStateFlow(null) },
    val refreshOnError: () -> Unit = {},
    val navigateToCustomCreationScreen: (String, Boolean) -> Unit = { _, _ -> },
    val navigateToPDPScreen: (String, CatalogItemRenderData, Boolean) -> Unit = { _, _, _ -> },
    val navigateToPDPScreenAndCleanCustomCreation: (String, CatalogItemRenderData) -> Unit = { _, _ -> },
)
