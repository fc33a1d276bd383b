/*
 * Replaces the images string of the one task with the given id, matching
 * OrderImageUploadTaskDao.updateImages, and closes the statement even if the step throws. images
 * is bound first, then id.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class UpdateImagesUpdate(val images: String, val id: String) :
        Function1<SQLiteConnection, Unit> {
    override operator fun invoke(connection: SQLiteConnection): Unit {
        val _sql: String = "UPDATE orderImageUploadTasks set images = ? where id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, images)
            _argIndex = 2
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
