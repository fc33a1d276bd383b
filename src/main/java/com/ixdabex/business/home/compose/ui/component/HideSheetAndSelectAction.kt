/*
 * Runs after a confirmed selection: it starts the sheet's hide animation, reports the held store
 * and marks the sheet as no longer visible.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAndSelectAction(
    val scope: CoroutineScope,
    val onSelected: (SelectFCRenderData?) -> Unit,
    val sheetState: SheetState,
    val selectedStore: MutableState<SelectFCRenderData?>,
    val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
        onSelected(selectedStore.value)
        // This runs after onSelected, and it is what turns later ConfirmStoreSelectionAction calls
        // into no-ops.
        sheetVisible.value = false
    }
}
