/*
 * Fetches the single vendor details row with a given id as a block for a Room connection. It binds
 * the id, maps the first matching row, and returns null when none exists. A NULL vendor_gstin
 * comes back as a null gstin. The statement is closed in a finally block.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

class VendorDetailsByIdQuery(
    val id: Long,
) : Function1<SQLiteConnection, CatalogVendorDetailsEntity?> {
    override fun invoke(p1: SQLiteConnection): CatalogVendorDetailsEntity? {
        val sql = "SELECT * FROM catalog_vendor_details WHERE id = ?"
        val _stmt = p1.prepare(sql)
        try {
            var _argIndex = 1
            // The id is the only parameter. For id 42 the query reads the row whose id is 42.
            _stmt.bindLong(_argIndex, id)
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfFcId = getColumnIndexOrThrow(_stmt, "fc_id")
            val _columnIndexOfVendorName = getColumnIndexOrThrow(_stmt, "vendor_name")
            val _columnIndexOfGstin = getColumnIndexOrThrow(_stmt, "vendor_gstin")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
            val _result: CatalogVendorDetailsEntity?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpFcId: String
                _tmpFcId = _stmt.getText(_columnIndexOfFcId)
                val _tmpVendorName: String
                _tmpVendorName = _stmt.getText(_columnIndexOfVendorName)
                val _tmpGstin: String?
                if (_stmt.isNull(_columnIndexOfGstin)) {
                    _tmpGstin = null
                } else {
                    _tmpGstin = _stmt.getText(_columnIndexOfGstin)
                }
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                _result =
                    CatalogVendorDetailsEntity(
                        id = _tmpId,
                        fcId = _tmpFcId,
                        vendorName = _tmpVendorName,
                        gstin = _tmpGstin,
                        updatedAt = _tmpUpdatedAt,
                    )
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
