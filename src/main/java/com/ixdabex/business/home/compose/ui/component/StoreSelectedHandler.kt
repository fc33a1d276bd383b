/*
 * Handles a tap on a store row. It always stores the tapped store in selectedStore first, so that
 * ConfirmStoreSelectionAction can later read it.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreSelectedHandler(
    val viewModel: StoreSelectionBottomSheetViewModel,
    val scope: CoroutineScope,
    val onSelected: (SelectFCRenderData?) -> Unit,
    val selectedStore: MutableState<SelectFCRenderData?>,
    val sheetState: SheetState,
) : (SelectFCRenderData) -> Unit {
    override fun invoke(selectedFc: SelectFCRenderData) {
        selectedStore.value = selectedFc
        // If the tapped id differs from currentStoreId, the sheet stays open and clearSelection is
        // called. Otherwise the sheet hides.
        if (viewModel.currentStoreId != selectedFc.id) {
            viewModel.clearSelection()
        } else {
            // The current store was picked again: just close the sheet.
            scope.launch {
                sheetState.hide()
            }
            // This passes null, not the tapped store, even though selectedStore now holds that
            // store.
            onSelected(null)
        }
    }
}
