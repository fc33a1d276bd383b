/*
 * Filters edits to a text field. An empty text or one matching the pincode regex clears the error,
 * stores the new value and calls onValueChange. Any other edit is dropped, so the field keeps its
 * previous text and error state.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.constant.PincodeRegexConstants

class RegexFilteredValueChange(
    private val onValueChange: (String) -> Unit,
    private val errorState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        if (text.isEmpty() || PincodeRegexConstants.pincodeRegex.matches(text)) {
            errorState.value = false
            textState.value = newValue
            onValueChange(text)
        }
    }
}
