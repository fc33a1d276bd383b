/*
 * Runs a prepared UPDATE or other statement whose "?" placeholders equal the ids in number,
 * binding each id as a long in list order, then steps it once and always closes it.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.sqlite.SQLiteConnection

class MarkProcessingStatement(
    private val ids: List<Long>,
    val query: String,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(p1: SQLiteConnection) {
        val _stmt = p1.prepare(query)
        try {
            var _argIndex = 1
            for (_item in ids) {
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
