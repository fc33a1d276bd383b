/*
 * Wraps four unrelated actions in one callable chosen by branch: 0 filters product-name edits, 1
 * runs a callback while a sheet is hidden, 2 forwards printer text, and any other value updates a
 * task status row. payload, extra and input have no fixed type, and each branch casts them to what
 * it needs. A branch given the wrong kinds of argument fails with a ClassCastException when
 * invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.framework.base.kmp.util.InputValidationUtil
import com.ixdabex.business.printer.component.actions.PrinterActions

class CatalogActionHandler(
    val branch: Int,
    val payload: Any,
    val extra: Any,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                // A non-empty edit is kept only when it has at most 100 characters and the check
                // with productNameRegex passes. A 101-character paste is therefore dropped, and
                // the field keeps its last accepted value.
                val value = input as TextFieldValue
                val text = value.annotatedString
                val charInput = text.text
                // An empty name is accepted so the field can be cleared
                if (charInput.length == 0 ||
                    charInput.length <= 100 &&
                    androidx.camera.core.impl.utils.d.e(
                        charInput,
                        InputValidationUtil.productNameRegex,
                    )
                ) {
                    (extra as MutableState<TextFieldValue>).value = value
                    (payload as Function2<BasicInfoFields, String, Unit>)
                        .invoke(BasicInfoFields.PRODUCT_NAME, charInput)
                }
                Unit
            }

            1 -> {
                // The callback in extra runs only when the sheet state is not visible.
                val isVisible = (payload as SheetState).isVisible
                if (!isVisible) {
                    (extra as () -> Unit).invoke()
                }
                Unit
            }

            2 -> {
                // Every edit is stored without filtering and its text is forwarded to
                // onPrimary.
                val value = input as TextFieldValue
                (
                    extra as MutableState<TextFieldValue>
                ).value = value
                (payload as PrinterActions).onPrimary.invoke(value.annotatedString.text)
                Unit
            }

            else -> {
                // payload is bound as the new task_status and extra as the row id, both as text,
                // on the connection given as input.
                val statement =
                    (input as SQLiteConnection).prepare(
                        "UPDATE orderImageUploadTasks set task_status = ? where id = ?",
                    )
                // finally closes the statement even when a bind or step throws.
                try {
                    statement.bindText(1, payload as String)
                    statement.bindText(2, extra as String)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
