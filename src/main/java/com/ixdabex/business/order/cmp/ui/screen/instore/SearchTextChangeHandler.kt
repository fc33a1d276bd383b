package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SearchTextChangeHandler(
    private val scope: CoroutineScope,
    private val textState: MutableState<TextFieldValue>,
    private val barcodeInputHelper: BarcodeInputHelper?,
    private val debounceMillis: Int?,
    private val onSearch: (String, Boolean) -> Unit,
    private val searchActive: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // The field updates before the coroutine starts. The search reads textState, so it sees
        // later edits as well.
        textState.value = value
        // A separate coroutine is launched for every change.
        scope.launch {
            searchTextChange(
                barcodeInputHelper,
                debounceMillis,
                textState,
                onSearch,
                searchActive,
            )
        }
    }
}

/**
 * Classifies the field's text as typed or scanned (see [BarcodeInputHelper]) and hands it to [onSearch] once input
 * pauses. Without a helper the text goes to [onSearch] at once as typed.
 */
internal suspend fun searchTextChange(
    barcodeInputHelper: BarcodeInputHelper?,
    debounceMillis: Int?,
    textState: MutableState<TextFieldValue>,
    onSearch: (String, Boolean) -> Unit,
    searchActive: MutableState<Boolean>,
) {
    if (barcodeInputHelper == null) return onSearch(textState.value.text, false)
    coroutineScope { LeftSectionBarcodeSearch(barcodeInputHelper, debounceMillis, textState, onSearch, searchActive)(this) }
}

/** The cleared search field, for the Java handlers that can't call TextFieldValue's constructor. */
@JvmField
val EMPTY_SEARCH_TEXT = TextFieldValue("")

/** Puts focus back on the search field, for the Java handlers that can't call FocusRequester.requestFocus. */
fun requestSearchFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
