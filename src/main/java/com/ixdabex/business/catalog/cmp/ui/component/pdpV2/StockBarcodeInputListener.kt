/*
 * Accepts every barcode edit without filtering. It stores the TextFieldValue in state first, then
 * reports its text as the BARCODE field.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields

internal class StockBarcodeInputListener(
    private val state: MutableState<Any?>,
    private val onFieldChange: (StockDetailsFields, String) -> Unit,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Input that is not a TextFieldValue throws ClassCastException.
        val v = o as TextFieldValue
        state.value = v
        onFieldChange(
            StockDetailsFields.BARCODE,
            v.text,
        )
        return Unit
    }
}
