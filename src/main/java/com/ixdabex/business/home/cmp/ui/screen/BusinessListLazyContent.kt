/*
 * Fills a lazy list with one BusinessEntityListItem per business entity in a successful network
 * result, and wires each row's click to a BusinessItemSelectedHandler bound to that row.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ixdabex.business.home.cmp.model.SelectBERenderData
import com.ixdabex.business.home.cmp.ui.component.BusinessEntityListItem
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.network.utils.ApiResult

internal class BusinessListLazyContent(
    private val networkUtils: ApiResult<*, *>,
    private val viewModel: SelectBusinessViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Precondition: networkUtils must be ApiResult.Success, or the cast throws
            // ClassCastException; null data or a null entity list gives an empty list, so no rows
            // are shown.
            val data = ((networkUtils as ApiResult.Success<*>).data as SelectBERenderData?)?.businessEntities.orEmpty()
            items(data) { businessItem ->
                BusinessEntityListItem(
                    selectBEItemRenderData = businessItem,
                    onItemClick = BusinessItemSelectedHandler(
                        viewModel = viewModel,
                        businessItem = businessItem,
                    ),
                )
            }
        }
    }
}
