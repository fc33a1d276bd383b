/*
 * Wraps two unrelated single-argument actions behind one Function1, picked by kind. Kind 0 applies
 * a chosen category to the basic info fields and then clears a Boolean state. Any other kind
 * inserts vendor details through a raw SQLite connection and returns the row id. The meaning of
 * target and value depends on kind, and the unchecked casts fail if the arguments do not match.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDaoImpl
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/**
 * For kind 0, target must be a (BasicInfoFields, CategoryItem) -> Unit and value a
 * MutableState<Boolean>; for any other kind, target is unused and value is a nullable
 * CatalogVendorDetailsEntity.
 */
class VendorActionLambda(
    private val kind: Int,
    private val target: Any,
    private val value: Any?
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val value = p1 as CategoryItem
                val fn = target as (BasicInfoFields, CategoryItem) -> Unit
                fn(BasicInfoFields.CATEGORY, value)
                (this.value as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // Inserts the vendor details; returns the new row id, or -1 when nothing was inserted
                val db = p1 as SQLiteConnection
                val entity = value as CatalogVendorDetailsEntity?
                if (entity != null) {
                    // nullif turns an id of 0 into NULL; OR REPLACE removes any row that conflicts
                    // on a unique key before inserting.
                    val jp = db.prepare("INSERT OR REPLACE INTO `catalog_vendor_details` (`id`,`fc_id`,`vendor_name`,`vendor_gstin`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)")
                    try {
                        // Bound as CatalogVendorDetailsDaoImpl's insert adapter binds them.
                        jp.bindLong(1, entity.id)
                        jp.bindText(2, entity.fcId)
                        jp.bindText(3, entity.vendorName)
                        // A null gstin is bound as SQL NULL rather than skipped, so column 4 is
                        // always set.
                        entity.gstin?.let { jp.bindText(4, it) } ?: jp.bindNull(4)
                        jp.bindLong(5, entity.updatedAt)
                        jp.step()
                    } finally {
                        jp.close()
                    }
                    // changes() counts rows touched by the most recent INSERT, UPDATE or DELETE on
                    // this connection, so it must run right after the insert on the same
                    // connection.
                    val anyRowsUpdated = run {
                        val countStatement = db.prepare("SELECT changes()")
                        try {
                            countStatement.step()
                            countStatement.getLong(0).toInt() != 0
                        } finally {
                            countStatement.close()
                        }
                    }
                    if (anyRowsUpdated) {
                        // Reached only when the insert wrote a row; last_insert_rowid then gives
                        // that row's id.
                        val statement = db.prepare("SELECT last_insert_rowid()")
                        return try {
                            statement.step()
                            statement.getLong(0)
                        } finally {
                            statement.close()
                        }
                    }
                }
                return -1L
            }
        }
    }
}
