package com.ixdabex.business.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.printer.component.actions.PrinterActions
import kotlinx.coroutines.tasks.TasksKt

/**
 * The kind value picks the behaviour. 0 stores the new field value, 1 passes the text to the
 * secondary printer field, and any other value hands captured and a Throwable to TasksKt.c.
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
                (captured as PrinterActions).onSecondaryTextChange(newValue.text)
                Unit
            }
            else -> TasksKt.c(captured as com.google.android.gms.tasks.a, arg as Throwable)
        }
    }
}
