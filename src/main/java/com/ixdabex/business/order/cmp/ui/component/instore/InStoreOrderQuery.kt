/*
 * Builds a query that finds a fulfilment centre's in-store orders whose id or mobile number
 * matches a LIKE pattern. It returns a function that runs against a given SQLiteConnection, maps
 * each row to an InStoreOrderEntity and closes the statement.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import java.util.ArrayList

fun searchInStoreOrders(
    searchText: String,
    fcId: String,
): (SQLiteConnection) -> List<InStoreOrderEntity> = { connection ->
    val statement = connection.prepare(
        "SELECT * FROM instore_orders WHERE id LIKE ? AND fc_id = ? " +
                "UNION SELECT * FROM instore_orders WHERE mobile_number LIKE ? AND fc_id = ? " +
                "ORDER BY created_at ASC"
    )
    try {
        // searchText is bound unchanged to both LIKE placeholders, so callers must add any % or _
        // wildcards themselves; without them only whole values match.
        statement.bindText(1, searchText)
        statement.bindText(2, fcId)
        statement.bindText(3, searchText)
        statement.bindText(4, fcId)
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
        val fcIdIndex = getColumnIndexOrThrow(statement, "fc_id")
        val beIdIndex = getColumnIndexOrThrow(statement, "be_id")
        val amountIndex = getColumnIndexOrThrow(statement, "amount")
        val mobileNumberIndex = getColumnIndexOrThrow(statement, "mobile_number")
        val result = ArrayList<InStoreOrderEntity>()
        // UNION drops duplicate rows, so an order matching on both id and mobile number appears
        // once. ORDER BY sorts the combined result oldest first.
        while (statement.step()) {
            result.add(
                InStoreOrderEntity(
                    id = statement.getText(idIndex),
                    createdAt = statement.getLong(createdAtIndex),
                    fulfilmentCentreId = statement.getText(fcIdIndex),
                    businessEntityId = statement.getText(beIdIndex),
                    amount = statement.getDouble(amountIndex),
                    mobileNumber = if (statement.isNull(mobileNumberIndex)) null else statement.getText(mobileNumberIndex),
                )
            )
        }
        result
    } finally {
        // Runs even when binding or reading throws, so the prepared statement is released.
        statement.close()
    }
}
