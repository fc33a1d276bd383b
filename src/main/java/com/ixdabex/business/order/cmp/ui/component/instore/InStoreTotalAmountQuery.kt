/*
 * For kind 0, forwards a Float quantity and product data to a stored callback. For any other kind,
 * sums the amount column of instore_orders between optional creation-time bounds on the given
 * connection. The constructor values first and second carry the callback and the product, or the
 * from and to bounds.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData

private class InStoreTotalAmountQuery(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val quantity = value as Float
                (first as (InStoreCreateNewOrderProductData, Float) -> Unit).invoke(second as InStoreCreateNewOrderProductData, quantity)
                return Unit
            }
            else -> {
                val connection = value as SQLiteConnection
                val stmt = connection.prepare(
                    "SELECT SUM(amount) FROM instore_orders\n        WHERE (? IS NULL OR created_at >= ?)\n        AND (? IS NULL OR created_at <= ?)\n    "
                )
                try {
                    // Each bound fills two placeholders, one for the IS NULL check and one for the
                    // comparison, so a null bound turns its filter off; a from of 1000 and a null
                    // to sum the rows created at 1000 or later.
                    val fromDate = first as Long?
                    if (fromDate == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindLong(1, fromDate)
                    }
                    if (fromDate == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindLong(2, fromDate)
                    }
                    
                    val toDate = second as Long?
                    if (toDate == null) {
                        stmt.bindNull(3)
                    } else {
                        stmt.bindLong(3, toDate)
                    }
                    if (toDate == null) {
                        stmt.bindNull(4)
                    } else {
                        stmt.bindLong(4, toDate)
                    }
                    
                    // 0.0 is returned only when step yields no row.
                    return if (stmt.step()) stmt.getDouble(0) else 0.0
                } finally {
                    // Closing in finally frees the statement even when binding or reading throws.
                    stmt.close()
                }
            }
        }
    }
}
