/*
 * Tells Room's EntityInsertAdapter how to insert an InStoreOrderEntity. It supplies INSERT OR
 * REPLACE text, so an existing key is overwritten, and bindings whose indexes follow the column
 * list in that text.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

class InStoreOrderInsertAdapter : EntityInsertAdapter<InStoreOrderEntity>() {
    protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `instore_orders` (`id`,`created_at`,`fc_id`,`be_id`,`amount`,`mobile_number`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, `value`: InStoreOrderEntity) {
        statement.bindText(1, value.id)
        statement.bindLong(2, value.createdAt)
        statement.bindText(3, value.fulfilmentCentreId)
        statement.bindText(4, value.businessEntityId)
        statement.bindDouble(5, value.amount)
        // mobile_number is the only nullable column, and a null value binds SQL NULL.
        val _tmpMobileNumber: String? = value.mobileNumber
        if (_tmpMobileNumber == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpMobileNumber)
        }
    }
}
