/*
 * Confirms the store chosen in the bottom sheet: when invoked while the sheet is visible, it asks
 * the view model to select the held store id for the given source. It passes a
 * HideSheetAndSelectAction built from the same shared states as the success callback, so the sheet
 * only closes and the selection is only reported after the view model calls back.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope

class ConfirmStoreSelectionAction(
    val viewModel: StoreSelectionBottomSheetViewModel,
    val source: FromSheetSource,
    val sheetVisible: MutableState<Boolean>,
    val selectedStore: MutableState<SelectFCRenderData?>,
    val coroutineScope: CoroutineScope,
    val onStoreSelected: (SelectFCRenderData?) -> Unit,
    val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // Once the success callback has set sheetVisible to false, further invocations do nothing.
        // selectedStore must hold a value here, because the !! throws on null.
        if (sheetVisible.value) {
            viewModel.selectStore(
                fcId = selectedStore.value!!.id,
                source = source,
                onSuccess = HideSheetAndSelectAction(
                    coroutineScope,
                    onStoreSelected,
                    sheetState,
                    selectedStore,
                    sheetVisible,
                )
            )
        }
    }
}
