/*
 * Renders the item's details through InStoreReturnItemUI in its INFORMATION_ONLY state, as the
 * read-only first row of the item details list.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.Composable
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnItemUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState.ItemDetails

@Composable
internal fun InformationOnlyItem(
    item: ItemDetails,
) {
    InStoreReturnItemUI(
        data = item.itemDetails,
        state = InStoreReturnItemUIState.INFORMATION_ONLY,
    )
}
