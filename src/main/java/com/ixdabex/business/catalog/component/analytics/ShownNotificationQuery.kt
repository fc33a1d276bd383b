/*
 * Either fills analytics info or runs a shown-notification query, depending on mode, with query
 * and ids holding different kinds of data in each mode. In the query mode, the caller supplies the
 * SQL, which must select id and created_at and have one placeholder per id.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

/**
 * Mode 0 puts [query] as page id and [ids] as source into the analytics info; any other mode
 * runs [query] with the id list [ids] bound in order and returns the matching notifications.
 */
class ShownNotificationQuery(
    val query: String?,
    val mode: Int,
    val ids: Any?
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                (p1 as AnalyticsInfoBuilder).apply {
                    putString(StringAnalyticsConstants.pageId, query)
                    putString(StringAnalyticsConstants.source, ids as String?)
                }
                return Unit
            }
            else -> {
                // ids must be a List whose elements are Strings; a non-String element throws when
                // it is bound.
                val idList = ids as List<*>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(query!!)
                try {
                    // Binding starts at 1, so for ids ["a", "b"] placeholder 1 gets "a" and
                    // placeholder 2 gets "b". An empty list binds nothing.
                    var index = 1
                    for (notificationId in idList) {
                        statement.bindText(index, notificationId as String)
                        index++
                    }
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                    val list = ArrayList<ShownNotificationEntity>()
                    // Reads every result row; with no matches, the returned list is empty, not
                    // null.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        list.add(ShownNotificationEntity(id, createdAt))
                    }
                    return list
                } finally {
                    // Closes the statement on every exit, including a failed bind or a missing
                    // column.
                    statement.close()
                }
            }
        }
    }
}
