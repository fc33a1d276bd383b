/*
 * Turns a successful store fetch into lazy list rows. invoke takes the store list from the result
 * and hands every row to one shared StoreItemRenderer. That renderer also receives the view model,
 * scope, sheet state, selection callback and selected-store state.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState
import com.ixdabex.business.home.cmp.model.SelectFCBottomSheetData
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.network.utils.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * The store sheet's list: one StoreItemRenderer row per fetched store.
 */
class StoreSelectionLazyColumnContent(
    private val fetchResult: ApiResult.Success<SelectFCBottomSheetData>,
    private val viewModel: StoreSelectionBottomSheetViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onStoreSelect: (SelectFCRenderData?) -> Unit,
    private val selectedFcStore: MutableState<SelectFCRenderData?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // fcs decides the row count; an empty list adds no rows.
        val stores = fetchResult.data.fcs
        // One renderer serves every row and is built anew each time invoke runs.
        val renderer = StoreItemRenderer(stores, viewModel, coroutineScope, sheetState, onStoreSelect, selectedFcStore)
        // Rows get no key, so they are tracked by position; the renderer receives the item scope
        // and the index and looks up the store itself.
        scope.items(stores.size) { index -> renderer(this, index) }
    }
}
