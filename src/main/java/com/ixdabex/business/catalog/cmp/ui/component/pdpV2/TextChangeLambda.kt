/*
 * Stores each edit without filtering, then passes the plain text to onValueChange. The state is
 * written first, so the field shows the edit before the callback runs.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeLambda(
    val onValueChange: (String) -> Unit,
    val textState: MutableState<TextFieldValue>,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val textFieldValue = p1 as TextFieldValue
        textState.value = textFieldValue
        onValueChange(textFieldValue.annotatedString.text)
    }
}
