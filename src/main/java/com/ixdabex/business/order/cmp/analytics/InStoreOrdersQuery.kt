/*
 * Packs two separate jobs into one (Any?) -> Any? function. The first constructor selects kind 0
 * and fills an analytics builder, and the second selects kind 1 and runs a filtered SELECT on a
 * SQLite connection. The fields dateFrom and dateTo are shared storage whose meaning depends on
 * kind: they hold Strings for kind 0 and nullable Longs for kind 1. invoke casts its input and
 * those fields according to kind, so the caller must pass the input type that matches the
 * constructor used.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

/**
 * Built with a status, this posts [fcId] as order id, [dateFrom] as status and [dateTo] as page id
 * to the analytics info. Built with a date range, it loads the in-store orders of [fcId] created
 * within that range from the received connection.
 */
class InStoreOrdersQuery : (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0 or 1. invoke treats every non-zero value as the query
     * branch.
     */
    val kind: Int
    val fcId: String
    /**
     * Holds the status String for kind 0, or the nullable Long lower bound for kind 1.
     */
    val dateFrom: Any?
    val dateTo: Any?

    constructor(fcId: String, status: String) {
        this.kind = 0
        this.fcId = fcId
        this.dateFrom = status
        // The page id is fixed here, so the status constructor cannot report any other page.
        this.dateTo = "L2_ORDER_DETAILS"
    }

    constructor(fcId: kotlin.String, dateFrom: Long?, dateTo: Long?) {
        this.kind = 1
        this.fcId = fcId
        this.dateFrom = dateFrom
        this.dateTo = dateTo
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val analyticsInfo = input as AnalyticsInfoBuilder
                analyticsInfo.addString(StringAnalyticsConstants.orderId, fcId)
                analyticsInfo.addString(StringAnalyticsConstants.status, dateFrom as String)
                analyticsInfo.addString(StringAnalyticsConstants.pageId, dateTo as String)
                return Unit
            }
            else -> {
                val connection = input as SQLiteConnection
                // Each bound is used twice. Placeholders 2 and 3 take dateFrom, and 4 and 5 take
                // dateTo, so "? IS NULL" turns a missing bound into no filter. For example,
                // dateFrom = 100 and dateTo = null keep rows with created_at >= 100 and no upper
                // limit. Results come newest first.
                val statement = connection.prepare("\n        SELECT * FROM instore_orders\n        WHERE fc_id = ?\n            AND (? IS NULL OR created_at >= ?)\n            AND (? IS NULL OR created_at <= ?)\n        ORDER BY created_at DESC\n        ")
                try {
                    statement.bindText(1, fcId)
                    // This cast holds for kind 1, since only the date-range constructor sets that
                    // kind and it stores a Long? here.
                    val from = dateFrom as Long?
                    if (from == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindLong(2, from)
                    }
                    // The same value is bound again because the SQL reads it a second time, at
                    // placeholder 3, for the actual comparison.
                    if (from == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, from)
                    }
                    val to = dateTo as Long?
                    if (to == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, to)
                    }
                    // This mirrors the lower bound: placeholder 5 carries the upper limit used in
                    // the created_at <= test.
                    if (to == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, to)
                    }

                    // All six columns are resolved before the first row is read, so a table
                    // missing any of them throws before any order is built.
                    val idColumn: Int = getColumnIndexOrThrow(statement, "id")
                    val createdAtColumn: Int = getColumnIndexOrThrow(statement, "created_at")
                    val fcIdColumn: Int = getColumnIndexOrThrow(statement, "fc_id")
                    val beIdColumn: Int = getColumnIndexOrThrow(statement, "be_id")
                    val amountColumn: Int = getColumnIndexOrThrow(statement, "amount")
                    val mobileNumberColumn: Int = getColumnIndexOrThrow(statement, "mobile_number")
                    val orders = ArrayList<InStoreOrderEntity>()
                    while (statement.step()) {
                        val id: String = statement.getText(idColumn)
                        val createdAt: Long = statement.getLong(createdAtColumn)
                        val orderFcId: String = statement.getText(fcIdColumn)
                        val beId: String = statement.getText(beIdColumn)
                        val amount: Double = statement.getDouble(amountColumn)
                        // mobile_number is the only column checked for NULL. The other five are
                        // read as non-null values.
                        val mobileNumber: String? = if (statement.isNull(mobileNumberColumn)) {
                            null
                        } else {
                            statement.getText(mobileNumberColumn)
                        }
                        // The row's fc_id goes into fulfilmentCentreId, and the WHERE clause makes
                        // it equal to fcId.
                        val item = InStoreOrderEntity(
                            id = id,
                            createdAt = createdAt,
                            fulfilmentCentreId = orderFcId,
                            businessEntityId = beId,
                            amount = amount,
                            mobileNumber = mobileNumber
                        )
                        orders.add(item)
                    }
                    return orders
                } finally {
                    // Closes the statement after success and after a failure while binding or
                    // reading.
                    statement.close()
                }
            }
        }
    }
}
