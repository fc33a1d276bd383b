package com.ixdabex.business.order.cmp.analytics

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.dao.DisputeDaoImpl

/**
 * Kind 0 posts the order id, logistics state and source to the analytics info. Any other kind runs
 * a raw query on the received connection: [orderId] then holds the SQL, [status] the
 * [RoomRawQuery] that binds its arguments and [source] the DAO that reads each row.
 */
class ReturnToOriginAction(val orderId: String, val status: Any?, val source: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val analyticsInfo = input as AnalyticsInfoBuilder
                analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
                // status is reported as the logistics state, and kind 0 needs both status and
                // source to be Strings.
                analyticsInfo.addString(StringAnalyticsConstants.logisticsState, status as String)
                analyticsInfo.addString(StringAnalyticsConstants.source, source as String)
                return Unit
            }
            else -> {
                val query = status as RoomRawQuery
                val dao = source as DisputeDaoImpl
                val connection = input as SQLiteConnection
                val statement = connection.prepare(orderId)
                try {
                    // Arguments must be bound before the first step(), and they have to match the
                    // placeholders in the SQL held by orderId.
                    query.getBindingFunction().invoke(statement)
                    val result = ArrayList<Any?>()
                    while (statement.step()) {
                        // The DAO maps each row, and no rows gives an empty list.
                        result.add(DisputeDaoImpl.get(statement))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
