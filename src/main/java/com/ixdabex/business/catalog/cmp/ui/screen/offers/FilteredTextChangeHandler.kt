package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.isValidRupees

/**
 * Only accepts edits whose text passes the rupee validation; any other
 * edit is dropped and the field keeps its previous value.
 */
class FilteredTextChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // The listener gets the new text before the field state updates. A rejected edit leaves
        // both unchanged.
        if (isValidRupees(value.annotatedString.text)) {
            onValueChange(value.annotatedString.text)
            valueState.value = value
        }
    }
}
