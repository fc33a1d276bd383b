/*
 * Accepts an edit to the base quantity field only when its text passes the rupee format check,
 * then stores it in the shared text state and reports it under the base-quantity key.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

class BaseQuantityTextChangeListener(
    private val textState: MutableState<TextFieldValue>,
    private val onValueChange: (BasicInfoFields, String) -> Unit
    ): (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        val text = newText.annotatedString
        // A rejected edit leaves textState untouched and skips onValueChange, so the field keeps
        // showing its last valid text.
        if (RupeeUtil.isValidRupees(text.toString())) {
            textState.value = newText
            onValueChange.invoke(BasicInfoFields.BASE_QUANTITY, newText.annotatedString.toString())
        }
    }
}
