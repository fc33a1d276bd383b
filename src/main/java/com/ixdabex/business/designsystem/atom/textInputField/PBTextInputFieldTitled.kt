/*
 * Stacks a caller-drawn title over a labelled text field and passes the field's state, error,
 * keyboard and line settings through unchanged.
 */
package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** A titled input: [titleTextLambda] above the field, [status] as its helper line, [bottomBar] as its trailing slot. */
@Composable
fun PBTitledTextInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    title: String,
    titleTextLambda: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    isError: Boolean = false,
    status: String? = null,
    isMandatory: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The caller's modifier sizes the column; the field itself gets a plain Modifier.
    Column(modifier = modifier) {
        // Drawn on its own, apart from title, which only feeds the field label.
        titleTextLambda()
        // A mandatory field gets a starred label, so title "Name" becomes "Name *".
        PBTextInputField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier,
            labelText = if (isMandatory) "$title *" else title,
            trailingIcon = bottomBar,
            isError = isError,
            helperText = status,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
        )
    }
}
