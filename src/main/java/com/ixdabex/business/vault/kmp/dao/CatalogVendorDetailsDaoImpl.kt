/*
 * Implements the vendor details DAO over the catalog_vendor_details table. Inserts go through one
 * upsert adapter that returns the row id. Lookups by fcId and vendor name or by id are handed to
 * VendorDetailsQuery and VendorDetailsByIdQuery and run read-only. observeVendorDetails maps rows
 * inline into a flow that re-runs on table changes. clearVendorDetails empties the table inside a
 * write transaction.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.Flow

class CatalogVendorDetailsDaoImpl(
    private val database: RoomDatabase,
) : CatalogVendorDetailsDao {
    private val __insertAdapterOfCatalogVendorDetailsEntity: EntityInsertAdapter<CatalogVendorDetailsEntity>

    init {
        this.__insertAdapterOfCatalogVendorDetailsEntity =
            object : EntityInsertAdapter<CatalogVendorDetailsEntity>() {
                // An id of 0 becomes NULL through nullif so SQLite assigns the key; a non-zero id
                // replaces any row holding that key.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `catalog_vendor_details` (`id`,`fc_id`,`vendor_name`,`vendor_gstin`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: CatalogVendorDetailsEntity,
                ) {
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.fcId)
                    statement.bindText(3, entity.vendorName)
                    // gstin is the only nullable column, so a null value is bound as SQL NULL
                    // rather than text.
                    val _tmpGstin: String? = entity.gstin
                    if (_tmpGstin == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpGstin)
                    }
                    statement.bindLong(5, entity.updatedAt)
                }
            }
    }

    /**
     * Returns the rowid of the written row, which is the new key when id was 0.
     */
    override suspend fun insertVendorDetails(vendorDetails: CatalogVendorDetailsEntity): Long =
        performSuspending(database, false, true) { _connection ->
            __insertAdapterOfCatalogVendorDetailsEntity.insertAndReturnId(_connection, vendorDetails)
        }

    override suspend fun getVendorDetails(
        fcId: String,
        vendorName: String,
    ): List<CatalogVendorDetailsEntity> {
        // Read-only, no transaction; both fcId and vendorName must match exactly.
        return performSuspending(database, true, false) { _connection ->
            VendorDetailsQuery(
                fcId,
                vendorName,
            ).invoke(_connection)
        }
    }

    override fun observeVendorDetails(fcId: String): Flow<List<CatalogVendorDetailsEntity>> {
        val _sql = "SELECT * FROM catalog_vendor_details WHERE fc_id = ?"
        // Re-runs the query and emits a fresh list whenever Room reports a change to
        // catalog_vendor_details. An fcId with no rows emits an empty list.
        return createFlow(database, false, arrayOf("catalog_vendor_details")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, fcId)
                // Columns are looked up by name in the SELECT * result, and a missing column
                // throws instead of reading the wrong index.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFcId = getColumnIndexOrThrow(_stmt, "fc_id")
                val _columnIndexOfVendorName = getColumnIndexOrThrow(_stmt, "vendor_name")
                val _columnIndexOfGstin = getColumnIndexOrThrow(_stmt, "vendor_gstin")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result = mutableListOf<CatalogVendorDetailsEntity>()
                while (_stmt.step()) {
                    // The NULL check keeps a missing vendor_gstin as null instead of reading it as
                    // text.
                    val _tmpGstin: String? =
                        if (_stmt.isNull(_columnIndexOfGstin)) null else _stmt.getText(_columnIndexOfGstin)
                    _result.add(
                        CatalogVendorDetailsEntity(
                            id = _stmt.getLong(_columnIndexOfId),
                            fcId = _stmt.getText(_columnIndexOfFcId),
                            vendorName = _stmt.getText(_columnIndexOfVendorName),
                            gstin = _tmpGstin,
                            updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt),
                        ),
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getVendorDetailsById(id: Long): CatalogVendorDetailsEntity? {
        // Read-only, no transaction; yields null when no row has this id.
        return performSuspending(database, true, false) { _connection ->
            VendorDetailsByIdQuery(id).invoke(_connection)
        }
    }

    override suspend fun clearVendorDetails() {
        // Has no WHERE clause, so every vendor details row is removed.
        val _sql = "DELETE FROM catalog_vendor_details"
        return performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
