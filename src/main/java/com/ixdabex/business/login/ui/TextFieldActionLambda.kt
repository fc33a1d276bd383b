package com.ixdabex.business.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.printer.component.actions.PrinterActions
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * The kind value picks the behaviour. 0 stores the new field value, 1 passes the text to the
 * secondary printer field, and any other value cancels the captured token source on completion.
 */
public class TextFieldActionLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                (captured as MutableState<TextFieldValue>).value = newValue
                // Unit is returned so the branches share the Any? return type.
                Unit
            }
            1 -> {
                val newValue = arg as TextFieldValue
                (captured as PrinterActions).onSecondary(newValue.text)
                Unit
            }
            else -> {
                arg as Throwable?
                (captured as CancellationTokenSource).cancel()
            }
        }
    }
}
