/*
 * Renders one row of the business selection list. The item at the given index is cast to
 * SelectBEItemRenderData and shown as a BusinessEntityListItem. Its click handler is remembered
 * per view model and item, so recompositions of the same row reuse it.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.cmp.ui.component.BusinessEntityListItem
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel

internal class SelectBusinessItemRowContent(
    private val items: List<*>,
    private val viewModel: SelectBusinessViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as SelectBEItemRenderData
        val onStoreSelected = remember(viewModel, item) { BusinessItemSelectedHandler(viewModel, item) }
        BusinessEntityListItem(
            selectBEItemRenderData = item,
            onItemClick = onStoreSelected,
        )
    }
}
