/*
 * Renders one lazy-list row of search results. The item at the given index is shown by
 * SearchResult with click actions bound to it, followed by a themed divider.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData

internal class InStoreSearchBatchItemContent(
    private val items: List<Any?>,
    private val onSellableBatchesClick: (product: InStoreSearchedProductDisplayData) -> Unit,
    private val onAddItem: (item: InStoreSearchedProductDisplayData) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast requires every entry in items to be InStoreSearchedProductDisplayData; any
        // other type, or null, throws ClassCastException.
        val item = items[index] as InStoreSearchedProductDisplayData
        Column {
            // remember, keyed on each callback and the item, keeps the same click objects across
            // recompositions and rebuilds them only when one of those keys changes.
            SearchResult(
                item,
                remember(onSellableBatchesClick, item) { InStoreSearchSellableBatchesClick(onSellableBatchesClick, item) },
                remember(onAddItem, item) { InStoreSearchAddItemClick(onAddItem, item) }
            )
            // Separates each result with a divider.
            HorizontalDivider(
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )
        }
    }
}
