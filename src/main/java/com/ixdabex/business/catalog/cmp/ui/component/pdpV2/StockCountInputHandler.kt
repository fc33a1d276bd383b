/*
 * Validates stock count edits against the item's allowFractionalQuantity flag. Only accepted text
 * is stored in state and reported as STOCK_COUNT. A rejected edit touches neither state nor the
 * callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields

internal class StockCountInputHandler(
    private val stockDetails: CatalogStockDetailsData,
    private val onChange: (StockDetailsFields, String) -> Unit,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val value = o as TextFieldValue
        val text = value.text
        if (stockDetails.allowFractionalQuantity) {
            // Allows up to seven integer digits and two decimals, with an optional leading minus.
            // "-12.5", "-" and "" pass, while "12345678" and "1.234" fail.
            if (text.matches(Regex("^(?:\\d{0,7})(?:\\.\\d{0,2})?$")) ||
                text.matches(Regex("^[-](?:\\d{0,7})(?:\\.\\d{0,2})?$"))
            ) {
                state.value = value
                onChange(StockDetailsFields.STOCK_COUNT, text)
            }
        } else {
            // Only digits are allowed, so "" passes and "-1" or "1.5" fail.
            text.matches(Regex("^[0-9]*$")).also {
                if (it) {
                    state.value = value
                    onChange(StockDetailsFields.STOCK_COUNT, value.text)
                }
            }
        }
        return Unit
    }
}
