/*
 * Closes the sheet and reports whatever store is currently held in selectedStore, which may be
 * null.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetAction(
    val coroutineScope: CoroutineScope,
    val onSelected: (SelectFCRenderData?) -> Unit,
    val sheetState: SheetState,
    val selectedStore: MutableState<SelectFCRenderData?>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
        // Because hide() runs in a launched coroutine, this callback fires before the hide
        // animation finishes, and sheetVisible is left unchanged.
        onSelected(selectedStore.value)
    }
}
