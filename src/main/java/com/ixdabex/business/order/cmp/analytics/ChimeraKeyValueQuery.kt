/*
 * Works as a single-argument function whose branch is fixed by kind, so the caller must hand
 * invoke an input of the type that branch expects. Each branch casts its input and the stored
 * fields with plain casts, so a wrong type fails with ClassCastException rather than being
 * ignored. The query branch prepares, binds, reads and closes a statement within one call, and it
 * keeps no state between calls.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue

/**
 * Kind 0 posts the order id and status to the analytics info. Any other kind runs a query on the
 * received connection: [orderId] then holds the SQL and [status] the key ids to bind.
 */
class ChimeraKeyValueQuery(val orderId: String, val kind: Int, val status: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0 the input must be an AnalyticsInfoBuilder and status a String, or the
                // casts throw before anything is added.
                val analyticsInfo = input as AnalyticsInfoBuilder
                analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
                analyticsInfo.addString(StringAnalyticsConstants.status, status as String)
                return Unit
            }
            else -> {
                // status must be a list of Strings. An empty list binds nothing. A non-String
                // element throws at the bindText cast after the earlier keys are already bound.
                val keyIds = status as List<*>
                val connection = input as SQLiteConnection
                val statement = connection.prepare(orderId)
                try {
                    // SQLite parameter indexes start at 1, so for keys ["a", "b"] "a" binds to
                    // placeholder 1 and "b" to placeholder 2.
                    var index = 1
                    keyIds.forEach { keyId ->
                        statement.bindText(index, keyId as String)
                        index++
                    }
                    // Columns are looked up once before stepping. The SQL held in orderId must
                    // return keyId, response, crisp and version, or getColumnIndexOrThrow throws.
                    val keyIdColumn: Int = getColumnIndexOrThrow(statement, "keyId")
                    val responseColumn: Int = getColumnIndexOrThrow(statement, "response")
                    val crispColumn: Int = getColumnIndexOrThrow(statement, "crisp")
                    val versionColumn: Int = getColumnIndexOrThrow(statement, "version")
                    val result = ArrayList<ChimeraKeyValue>()
                    // Each step moves to the next row and returns false past the last one, so a
                    // query that matches nothing returns an empty list.
                    while (statement.step()) {
                        val keyId: String = statement.getText(keyIdColumn)
                        val response: String = statement.getText(responseColumn)
                        val crisp: String = statement.getText(crispColumn)
                        val version: Long = statement.getLong(versionColumn)
                        val item = ChimeraKeyValue(
                            keyId,
                            response,
                            crisp, version
                        )
                        result.add(item)
                    }
                    return result
                } finally {
                    // Runs whether reading succeeds or throws, so the prepared statement is
                    // released on every path.
                    statement.close()
                }
            }
        }
    }
}
