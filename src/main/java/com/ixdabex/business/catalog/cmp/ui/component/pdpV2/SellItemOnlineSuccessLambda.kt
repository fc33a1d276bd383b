/*
 * Draws one sell-online product card that is marked SELECTED only when the shared selectedId state
 * equals the item's id. Its selection callback is remembered with onSelect as the key and passes
 * each chosen item to an ItemSelectionLambda built with the same state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogSellItemOnlineSelectionState

class SellItemOnlineSuccessLambda(
    private val item: CatalogItemRenderData,
    private val onSelect: Function1<CatalogItemRenderData, Unit>,
    private val selectedId: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Reading selectedId.value during composition makes this card recompose whenever the
        // selected id changes.
        CatalogSellItemOnlineProductCard(
            catalogItemRenderData = item,
            selectionState = if (selectedId.value == item.id)
                CatalogSellItemOnlineSelectionState.SELECTED
            else
                CatalogSellItemOnlineSelectionState.UNSELECTED,
            onItemSelected = remember(onSelect) {
                ItemSelectionLambda(0, onSelect, selectedId).let { select -> { it: CatalogItemRenderData -> select(it); Unit } }
            }
        )
    }
}
