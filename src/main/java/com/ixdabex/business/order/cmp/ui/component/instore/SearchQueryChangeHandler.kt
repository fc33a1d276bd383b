/*
 * Handles search field edits in two steps, first storing the new text in queryState and then
 * starting a coroutine in the given scope. That coroutine builds an InStoreSearchBarcodeEffect
 * from the helper, the new text, the optional length limit, onSearch and queryState, and runs it.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchQueryChangeHandler(
    private val scope: CoroutineScope,
    private val queryState: MutableState<TextFieldValue>,
    private val barcodeHelper: BarcodeInputHelper,
    private val maxLength: Int?,
    private val onSearch: (query: TextFieldValue, isScanned: Boolean) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        // The state is updated before launching, so the field shows the edit right away. Each edit
        // starts its own separate coroutine.
        queryState.value = newText
        scope.launch {
            InStoreSearchBarcodeEffect(barcodeHelper, newText, maxLength, onSearch, queryState)()
        }
    }
}
