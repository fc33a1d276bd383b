/*
 * Serializable holder for a card's list of sellable stock batches.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogStockListCardData(
    val sellableStockList : List<SellableBatch>
)
