/*
 * Serves either as an invoice-number text handler (kind 0) or, for any other kind, as a block run
 * against a SQLiteConnection. That block executes the SQL held in first, with the numbers in
 * second as its arguments.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields

class PdpInvoiceInputHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // (TextFieldValue) -> Unit
                val new = p1 as TextFieldValue
                (second as MutableState<TextFieldValue>).value = new
                (first as Function2<StockDetailsFields, String, Unit>)(
                    StockDetailsFields.INVOICE_NO, new.text,
                )
            }
            else -> {
                // (SQLiteConnection) -> Unit
                val ids = second as List<Number>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(first as String)
                try {
                    // Parameters are 1-based, so ids [7, 9] bind 7 to the first placeholder and 9
                    // to the second, each Number going through toLong. The statement is stepped
                    // once and is closed in finally even if binding or stepping throws.
                    ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
