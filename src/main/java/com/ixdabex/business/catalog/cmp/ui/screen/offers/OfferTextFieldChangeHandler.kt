/*
 * Gates a text field: an edit goes to onValueChange and into valueState only when isValidRupees
 * accepts its text, so rejected input leaves the field unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.isValidRupees

class OfferTextFieldChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        if (isValidRupees(value.annotatedString.text)) {
            onValueChange.invoke(value.annotatedString.text)
            valueState.value = value
        }
    }

}
