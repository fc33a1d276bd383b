/*
 * Handles MRP field edits. Text that RupeeUtil.isValidRupees accepts is stored in valueState and
 * reported as PriceAndTaxesFields.MRP through onPriceChange. Other edits are dropped, so the field
 * keeps its last accepted value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

class MrpInputChangeHandler(
    val valueState: MutableState<TextFieldValue>,
    val onPriceChange: (PriceAndTaxesFields, String) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val text = value.annotatedString
        if (RupeeUtil.isValidRupees(text.text)) {
            valueState.value = value
            onPriceChange(PriceAndTaxesFields.MRP, text.text)
        }
    }
}
