package com.valdano.crm.db.dao

import android.database.DatabaseUtils
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.i
import com.valdano.crm.db.entity.NotificationDrawerPlacement

@Dao
abstract class NotificationDrawerPlacementDao : i() {
    /**
     * The return type is declared as non-null String, even though a message might have no row in
     * this table.
     */
    @Suppress("FunctionName")
    @Query("SELECT state FROM notif_drawer_placement WHERE message_id=:messageId")
    abstract fun getStateOf(messageId: String): String

    @Transaction
    @Query("SELECT * FROM notif_drawer_placement")
    abstract fun getAll(): ArrayList<NotificationDrawerPlacement>

    /**
     * Sets state and deferred_till in one statement, so the two columns never change separately
     * for a message.
     */
    @Query("UPDATE notif_drawer_placement SET state=:state, deferred_till=:deferredTill WHERE message_id=:messageId")
    abstract fun updateDeferral(messageId: String, deferredTill: Long, state: String)

    fun updateStateForMessages(messageIds: ArrayList<String>, state: String) {
        val escapedSQLList: ArrayList<String> = arrayListOf()
        messageIds.forEach {
            val element = it ?: return@forEach
            // The catch path quotes the id by hand in the same way: wrap it in single quotes and
            // double each embedded quote, so a'b becomes 'a''b'.
            var str = try {
                DatabaseUtils.sqlEscapeString(element)
            } catch (e: Exception) {
                // fallback escaping: quote the value and double every '
                val str = StringBuilder()
                str.append('\'')
                if (element.indexOf('\'') != -1) {
                    element.forEach { char ->
                        // Replace all ' characters with ''
                        if (char == '\'') {
                            str.append('\'')
                        }
                        str.append(char)
                    }
                } else {
                    str.append(element) // Simply append
                }
                str.append('\'')
                str.toString()
            }
            escapedSQLList.add(str)

        }
        // message ids are escaped inline, the state is bound as a query argument
        val q = "UPDATE notif_drawer_placement SET state = ? WHERE message_id IN (${escapedSQLList.joinToString(", ")})"
        // Only state is passed as an argument, so the single ? in q matches this one-element
        // array. The ids are already literals in the IN list.
        val sqlQuery = SimpleSQLiteQuery(q, arrayOf<Any?>(state))
        a(sqlQuery)
    }

    @Query("UPDATE notif_drawer_placement SET expires_at=:expiresAt WHERE message_id=:messageId")
    abstract fun updateExpiry(messageId: String, expiresAt: String)

    @Query("UPDATE notif_drawer_placement SET template=:template WHERE message_id=:messageId")
    abstract fun updateTemplate(messageId: String, template: String)

    /**
     * The result of d decides whether e runs: zero or less means e gets the same placement.
     */
    open fun insertOrUpdate(placement: NotificationDrawerPlacement) {
        if (d(placement) <= 0L) e(placement)
    }

    @Query("DELETE FROM notif_drawer_placement")
    abstract fun clearAll()
}
