/*
 * Sets the fixed state UPLOAD_FAILED on the rows with the given ids. It runs SQL supplied by the
 * caller on a connection and closes the statement afterwards.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class MarkUploadFailedUpdate(val sql: String, val ids: List<String>) :
        Function1<SQLiteConnection, Unit> {
    public val failedStatus: String = "UPLOAD_FAILED"

    override operator fun invoke(connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // The status is placeholder 1 and the ids start at 2, so sql must put the state
            // placeholder before the id list.
            _stmt.bindText(1, failedStatus)
            var _argIndex: Int = 2
            for (_item in ids) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
