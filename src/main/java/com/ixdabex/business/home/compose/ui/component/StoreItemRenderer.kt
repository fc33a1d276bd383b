/*
 * Renders one store row of a lazy list at a given index. It casts that list element to
 * SelectFCRenderData and pairs it with a remembered StoreSelectedHandler built from the shared
 * view model, scope, sheet state and selection state.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope

class StoreItemRenderer(
    private val items: List<Any?>,
    private val viewModel: StoreSelectionBottomSheetViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onStoreSelect: (SelectFCRenderData?) -> Unit,
    private val selectedFcStore: MutableState<SelectFCRenderData?>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This is an unchecked cast: a null element, an element of another type, or an
        // out-of-range index throws during composition.
        val fcStore = items[index] as SelectFCRenderData
        // The handler is rebuilt only when one of these four keys changes. selectedFcStore is not
        // a key, so a handler already built keeps the MutableState it was created with.
        val onSelect =
            remember(viewModel, coroutineScope, sheetState, onStoreSelect) {
                StoreSelectedHandler(
                    viewModel,
                    coroutineScope,
                    onStoreSelect,
                    selectedFcStore,
                    sheetState
                )
            }
        FCStoreListItem(fcStore, onSelect)
    }
}
