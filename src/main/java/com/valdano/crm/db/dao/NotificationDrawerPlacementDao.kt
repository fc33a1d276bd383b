/*
 * Reads and writes notif_drawer_placement rows through single-row state updates, a bulk state
 * update built as raw SQL, and an insert-then-update upsert. updateStateForMessages escapes each
 * message id into an IN list and sends the statement through countRows. insertOrUpdate depends on
 * insert ignoring conflicts, so that a row already present falls through to replace. The state
 * column holds text such as RECEIVED, POSTED or DELETE, and the queries compare against those
 * literal names.
 */
package com.valdano.crm.db.dao

import android.database.DatabaseUtils
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.valdano.crm.db.entity.DrawerNotifsWithGroupingKey
import com.valdano.crm.db.entity.NotificationDrawerPlacement

@Dao
abstract class NotificationDrawerPlacementDao {
    /**
     * Runs whatever raw statement it is given; updateStateForMessages passes its UPDATE through
     * here.
     */
    @RawQuery
    abstract fun countRows(query: SupportSQLiteQuery): Int

    /**
     * With IGNORE, a conflicting insert leaves the stored row as it is and returns -1, which
     * insertOrUpdate reads as "already present".
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(placement: NotificationDrawerPlacement): Long

    @Update
    abstract fun replace(placement: NotificationDrawerPlacement)

    /**
     * Null when no row has this message id.
     */
    @Suppress("FunctionName")
    @Query("SELECT state FROM notif_drawer_placement WHERE message_id=:messageId")
    abstract fun getStateOf(messageId: String?): String?

    @Transaction
    @Query("SELECT * FROM notif_drawer_placement WHERE state = 'DELETE'")
    abstract fun getAll(): ArrayList<DrawerNotifsWithGroupingKey>

    /**
     * Counts one more post, sets the state and moves deferred_till one repeat interval past the
     * given time, in one statement.
     */
    @Query("UPDATE notif_drawer_placement SET posted_count = posted_count + 1, state = :state, deferred_till = :deferredTill + repeat_interval_millis WHERE message_id = :messageId")
    abstract fun updateDeferral(messageId: String?, deferredTill: Long, state: String?)

    /**
     * Gives every row whose message id is in messageIds the same state. For example, ids a and o'b
     * build the clause IN ('a', 'o''b').
     */
    fun updateStateForMessages(messageIds: ArrayList<String>, state: String) {
        val escapedSQLList: ArrayList<String> = arrayListOf()
        messageIds.forEach {
            // A null element is skipped and never reaches the IN list.
            val element = it ?: return@forEach
            var str = try {
                // Wraps the id in single quotes and doubles every quote inside it; the fallback
                // below builds the same form.
                DatabaseUtils.sqlEscapeString(element)
            } catch (e: Exception) {
                // fallback escaping: quote the value and double every '
                val str = StringBuilder()
                str.append('\'')
                // The character loop runs only when the id contains a quote; otherwise the id is
                // copied unchanged between the quotes.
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
        val sqlQuery = SimpleSQLiteQuery(q, arrayOf<Any?>(state))
        // Executes the UPDATE; the returned value is not used.
        countRows(sqlQuery)
    }

    /**
     * Only rows still in RECEIVED or POSTED take the new state, and rows in any other state keep
     * theirs.
     */
    @Query("UPDATE notif_drawer_placement SET state = :state WHERE message_id = :messageId AND (state = 'RECEIVED' OR state = 'POSTED')")
    abstract fun updateExpiry(messageId: String?, state: String?)

    /**
     * Unlike updateExpiry, this sets the state whatever the current state is.
     */
    @Query("UPDATE notif_drawer_placement SET state = :state WHERE message_id = :messageId")
    abstract fun updateTemplate(messageId: String?, state: String?)

    /**
     * The insert's row id decides whether the update runs: zero or less means the row was there.
     */
    open fun insertOrUpdate(placement: NotificationDrawerPlacement) {
        // If no row has this id, the insert returns a positive row id and nothing more happens. If
        // a row conflicts, IGNORE yields -1 and replace then overwrites the stored row with every
        // field of placement.
        if (insert(placement) <= 0L) replace(placement)
    }

    /**
     * DaoClearHelper.clearAll calls this as one step of emptying the database.
     */
    @Query("DELETE FROM notif_drawer_placement")
    abstract fun clearAll()
}
