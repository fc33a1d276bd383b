package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/**
 * Lists every vendor details row that matches both a given fcId and a given vendor name, as a
 * block run on a Room connection. Both values are bound as text, and each row maps into
 * CatalogVendorDetailsEntity. The result is empty when nothing matches. The statement is closed in
 * a finally block even if a read throws.
 */
class VendorDetailsQuery(
    private val fcId: String,
    private val vendorName: String,
) : Function1<SQLiteConnection, List<CatalogVendorDetailsEntity>> {
    override fun invoke(p1: SQLiteConnection): List<CatalogVendorDetailsEntity> {
        val _stmt = p1.prepare("SELECT * FROM catalog_vendor_details WHERE fc_id = ? AND vendor_name = ?")
        try {
            var _argIndex = 1
            // fcId binds to the first placeholder and vendorName to the second, in SQL order. For
            // ("fc1", "Acme") only rows with both exact values match.
            _stmt.bindText(_argIndex, fcId)
            _argIndex = 2
            _stmt.bindText(_argIndex, vendorName)
            // Indexes are looked up by name once before the loop, and a missing column throws.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfFcId = getColumnIndexOrThrow(_stmt, "fc_id")
            val _columnIndexOfVendorName = getColumnIndexOrThrow(_stmt, "vendor_name")
            val _columnIndexOfGstin = getColumnIndexOrThrow(_stmt, "vendor_gstin")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
            val _result = mutableListOf<CatalogVendorDetailsEntity>()
            while (_stmt.step()) {
                val _item: CatalogVendorDetailsEntity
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
                _item =
                    CatalogVendorDetailsEntity(
                        id = _tmpId,
                        fcId = _tmpFcId,
                        vendorName = _tmpVendorName,
                        gstin = _tmpGstin,
                        updatedAt = _tmpUpdatedAt,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
