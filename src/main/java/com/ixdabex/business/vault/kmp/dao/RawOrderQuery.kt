/*
 * Runs caller-supplied SQL against one connection and maps each resulting row through
 * readOrderEntity of the given OrderDaoImpl.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.OrderEntity

// Runs a raw query and maps every row to an OrderEntity
internal class RawOrderQuery(
    private val sql: String,
    private val query: RoomRawQuery,
    private val mapper: OrderDaoImpl,
) : Function1<SQLiteConnection, List<OrderEntity>> {
    override fun invoke(p0: SQLiteConnection): List<OrderEntity> {
        val connection = p0
        val stmt = connection.prepare(sql)
        val out = mutableListOf<OrderEntity>()
        try {
            // The RoomRawQuery binds its own arguments to the statement prepared from sql, so the
            // two must describe the same placeholders.
            query.getBindingFunction().invoke(stmt)
            while (stmt.step()) {
                out.add(mapper.readOrderEntity(stmt))
            }
        } finally {
            stmt.close()
        }
        return out
    }
}
