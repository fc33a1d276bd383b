/*
 * Holds an item's name, quantity and price as ready-to-show strings.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable

@Stable
data class DisputedItemSummaryDisplayData(
    val name: String,
    val quantity: String,
    val price: String
)
