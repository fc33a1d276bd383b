/*
 * Gives two no-op one-argument callbacks and, for any other kind, deletes every row of
 * instore_orders through the SQLite connection passed in.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.sqlite.SQLiteConnection

class DeleteInstoreOrdersAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // No-op callback for a string argument.
        0 -> Unit
        // No-op analytics info builder block.
        1 -> Unit
        else -> {
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("DELETE FROM instore_orders")
            // The finally block closes the statement even if step throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
