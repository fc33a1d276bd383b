/*
 * Room entity stored in catalog_vendor_details, the table that CatalogVendorDetailsTableMigration
 * creates.
 */
package com.ixdabex.business.vault.kmp.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is a primary key without autoGenerate, so the default 0 is written as given rather than
 * replaced by a new row id.
 */
@Entity(tableName = "catalog_vendor_details")
data class CatalogVendorDetailsEntity(
    @PrimaryKey val id: Long = 0,
    @ColumnInfo(name = "fc_id") val fcId: String,
    @ColumnInfo(name = "vendor_name") val vendorName: String,
    @ColumnInfo(name = "vendor_gstin") val gstin: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
)
