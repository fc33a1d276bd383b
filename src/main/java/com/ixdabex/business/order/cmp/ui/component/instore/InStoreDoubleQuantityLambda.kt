/*
 * Dispatches on kind: kind 0 passes a Double amount and product data to a stored callback, kind 1
 * inserts a row list through the DAO's insert adapter, and any other kind merges headers into a
 * builder. Every branch returns Unit.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDaoImpl
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

private class InStoreDoubleQuantityLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val amount = value as Double
                (first as (InStoreCreateNewOrderProductData, Double) -> Unit).invoke(second as InStoreCreateNewOrderProductData, amount)
                return Unit
            }
            1 -> {
                // The connection comes in as the call argument, while the DAO and the rows come
                // from the constructor.
                val connection = value as SQLiteConnection
                (first as InStoreOrderDaoImpl).insertAdapter.insert(connection, second as List<Nothing>)
                return Unit
            }
            else -> {
                // If an argument does not have the type its kind expects, the cast here throws
                // ClassCastException.
                val content = second as OutgoingContent
                val builder = value as HeadersBuilder
                // request headers first, then the headers of the outgoing content
                builder.appendAll(first as Headers)
                builder.appendAll(content.headers)
                return Unit
            }
        }
    }
}
