/*
 * One function object serves two uses: the caseId set at construction decides whether the argument
 * is cast to an analytics builder or to a SQLite connection, so passing the other kind throws
 * ClassCastException. The query path prepares one statement, binds the id, maps every row into an
 * entity list and closes the statement in finally even if reading throws.
 */
package com.ixdabex.business.home.cmp.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/** Case 0 records [fcId] as the menu item; otherwise loads the vendor details stored for [fcId], newest first. */
class CatalogVendorQuery(private val fcId: String, private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            (p1 as AnalyticsInfoBuilder).putString(
                StringAnalyticsConstants.menuItem,
                fcId
            )
            Unit
        }
        else -> { val _connection  = p1 as SQLiteConnection;  _connection.prepare("SELECT * FROM catalog_vendor_details WHERE fc_id = ? ORDER BY updated_at DESC").let { _stmt  ->
            try {
                        // Index 1 is the only placeholder, matched against fc_id.
                        _stmt.bindText(1, fcId)
                        // Positions are resolved by name because the query uses SELECT *; a
                        // missing column throws before any row is read.
                        val _columnIndexOfId  = getColumnIndexOrThrow(_stmt ,
                            "id")
                        val _columnIndexOfFcId  = getColumnIndexOrThrow(_stmt ,
                            "fc_id")
                        val _columnIndexOfVendorName  = getColumnIndexOrThrow(_stmt ,
                            "vendor_name")
                        val _columnIndexOfVendorGstin  = getColumnIndexOrThrow(_stmt ,
                            "vendor_gstin")
                        val _columnIndexOfUpdatedAt  = getColumnIndexOrThrow(_stmt ,
                            "updated_at")

                        val _result  = mutableListOf<CatalogVendorDetailsEntity>()
                        // With no matching rows the loop never runs and an empty list is returned.
                        while (_stmt.step())
                     {
                            // Only vendor_gstin is NULL-checked; a NULL there becomes a null
                            // gstin.
                            val _item  = CatalogVendorDetailsEntity(id = _stmt.getLong(_columnIndexOfId ), fcId = _stmt.getText(_columnIndexOfFcId ), vendorName = _stmt.getText(_columnIndexOfVendorName ), gstin = if (_stmt.isNull(_columnIndexOfVendorGstin )) null else _stmt.getText(_columnIndexOfVendorGstin ), updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt ))
                            _result.add(_item)
                        }
                        _result
                    }
             finally {
                        _stmt.close()
                    }
        } }
    }
}
