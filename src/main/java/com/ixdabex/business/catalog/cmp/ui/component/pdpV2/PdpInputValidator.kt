/*
 * Filters numeric text edits before they reach state and callbacks. Its last branch instead counts
 * matching rows in orders over a SQLite connection. branch picks the behaviour, and callback and
 * arg are cast per branch. The count branch returns an Int, while the others return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields

internal class PdpInputValidator(
    private val branch: Int,
    private val callback: Any,
    private val arg: Any,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? {
        return when (branch) {
            0 -> {
                val v = o1 as TextFieldValue
                val moqText = v.text
                val regex = Regex("^[0-9]*\$")
                if (moqText.matches(regex)) {
                    val onFieldChange = callback as (OtherDetailsFields, String) -> Unit
                    val state = arg as MutableState<Any?>
                    // Only a positive Int is accepted. "12" passes. "0" and "00" fail.
                    // "99999999999" matches the regex but overflows toIntOrNull, so it is dropped
                    // too.
                    if (moqText.toIntOrNull() != null && moqText.toInt() > 0) {
                        state.value = v
                        onFieldChange(OtherDetailsFields.MOQ, moqText)
                    } else if (moqText.isEmpty()) {
                        state.value = v
                        onFieldChange(OtherDetailsFields.MOQ, moqText)
                    }
                }
                Unit
            }

            1 -> {
                val v = o1 as TextFieldValue
                // Allows at most two integer digits and two decimals. "12.5" and "0.05" pass.
                // "123" fails the regex and "0" fails the > 0 check.
                val regex = Regex("^\\d{0,2}(?:\\.\\d{0,2})?$")
                val text = v.text
                if (text.isEmpty() || (text.matches(regex) && text.toDoubleOrNull() != null && text.toDouble() > 0)) {
                    (callback as (String) -> Unit)(text)
                    val state = arg as MutableState<Any?>
                    state.value = v
                }
                Unit
            }

            else -> {
                val skuId = callback as String
                val orderState = arg as String
                val connection = o1 as SQLiteConnection
                val sql = "SELECT COUNT(*) from orders WHERE fc_id = ? and order_state = ?"
                val statement = connection.prepare(sql)
                try {
                    // callback's String is bound to fc_id and arg's String to order_state.
                    statement.bindText(1, skuId)
                    statement.bindText(2, orderState)
                    // Yields 0 when step returns no row. Otherwise the COUNT is narrowed from Long
                    // to Int.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
        }
    }
}
