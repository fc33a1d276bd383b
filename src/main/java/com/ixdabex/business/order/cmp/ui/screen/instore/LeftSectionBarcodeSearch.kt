/*
 * Passes the search field's current text and the time threshold to BarcodeInputHelper, with a
 * BarcodeInputLambda built from the field state, the refresh flag and the search handler, so the
 * helper's decision flows back into the screen's shared state.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the current search text to [BarcodeInputHelper] to handle barcode input.
 */
internal class LeftSectionBarcodeSearch(
    private val barcodeInputHelper: BarcodeInputHelper,
    private val barcodeTimeThreshold: Int?,
    private val searchTextField: MutableState<TextFieldValue>,
    private val onSearchItemClick: (String, Boolean) -> Unit,
    private val isDataRefreshing: MutableState<Boolean>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Read at call time, so characters typed after this point are not part of this check.
        val currentText = searchTextField.value.text
        barcodeInputHelper.determineInputType(
            input = currentText,
            thresholdMs = barcodeTimeThreshold,
            callBack = BarcodeInputLambda(isDataRefreshing, searchTextField, onSearchItemClick),
        )
    }
}
