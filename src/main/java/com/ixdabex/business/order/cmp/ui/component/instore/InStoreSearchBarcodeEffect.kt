/*
 * Suspends while the captured search text and the optional time threshold are passed to
 * BarcodeInputHelper.determineInputType, together with a CatalogHomeMultiHandler built from
 * onTextChange and the shared search field state.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import com.ixdabex.business.catalog.cmp.ui.screen.home.CatalogHomeMultiHandler

internal class InStoreSearchBarcodeEffect(
    private val barcodeHelper: BarcodeInputHelper,
    private val value: TextFieldValue,
    private val barcodeTimeThreshold: Int?,
    private val onTextChange: (TextFieldValue, Boolean) -> Unit,
    private val searchTextFieldValueDelegate: MutableState<TextFieldValue>
) {
    /**
     * Being suspend, this must run inside a coroutine, such as a Compose effect; the text it
     * checks is the value captured at construction.
     */
    suspend operator fun invoke() {
        barcodeHelper.determineInputType(
            value.text,
            barcodeTimeThreshold,
            CatalogHomeMultiHandler(1, onTextChange, searchTextFieldValueDelegate)
        )
    }
}
