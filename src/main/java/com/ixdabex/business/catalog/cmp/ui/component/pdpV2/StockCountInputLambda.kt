/*
 * Filters edits to a stock-count text field so that only text matching the pattern for the item's
 * quantity mode gets through. Each accepted edit is stored in `stockCountState` first and then
 * reported to `onFieldChanged` as STOCK_COUNT. A rejected edit touches neither, so the field keeps
 * its previous text.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields

/**
 * Accepts a stock count input only when it is a valid (optionally fractional) number.
 */
class StockCountInputLambda(
    private val stockDetails: CatalogStockDetailsData,
    private val onFieldChanged: (StockDetailsFields, String) -> Unit,
    private val stockCountState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        if (stockDetails.allowFractionalQuantity) {
            // Allows up to 7 integer digits and an optional dot with up to 6 decimals.
            // "1234567.123456" passes and "12345678" fails. Partial input such as "12." or "" also
            // passes, so a number can be typed one character at a time.
            val numberPattern = Regex("^(?:\\d{0,7})(?:\\.\\d{0,6})?$")
            // Same limits after one leading minus, e.g. "-3.5" or just "-".
            val negativeNumberPattern =
                Regex("^[-](?:\\d{0,7})(?:\\.\\d{0,6})?$")
            if (it.text.matches(numberPattern) || it.text.matches(negativeNumberPattern)) {
                stockCountState.value = it
                onFieldChanged(
                    StockDetailsFields.STOCK_COUNT, it.text
                )
            }
        } else {
            // Allows any number of digits with an optional leading minus, so "", "-" and long
            // numbers pass while "1.5" is rejected.
            val integerPattern = Regex("^-?[0-9]*$")
            if (it.text.matches(integerPattern)) {
                stockCountState.value = it
                onFieldChanged(
                    StockDetailsFields.STOCK_COUNT, it.text
                )
            }
        }
    }
}
