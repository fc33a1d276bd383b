package com.ixdabex.business.printer.cmp.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.printer.component.actions.PrinterActions

// Forwards the text field's current text to the printer actions
class PrinterInputHandler(private val actions: PrinterActions) : (TextFieldValue) -> Unit {
    /**
     * Only the text is forwarded; the selection and composition ranges are dropped.
     */
    override fun invoke(value: TextFieldValue) = actions.onValueChange(value.text)
}
