/*
 * Declares Room queries for vendor details stored per fcId: insert one entry, look entries up by
 * fcId plus vendor name or by id, observe all entries for one fcId, and clear the table.
 */
package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.Flow

interface CatalogVendorDetailsDao {
    suspend fun insertVendorDetails(vendorDetails: CatalogVendorDetailsEntity): Long

    suspend fun getVendorDetails(
        fcId: String,
        vendorName: String,
    ): List<CatalogVendorDetailsEntity>

    fun observeVendorDetails(fcId: String): Flow<List<CatalogVendorDetailsEntity>>

    suspend fun getVendorDetailsById(id: Long): CatalogVendorDetailsEntity?

    suspend fun clearVendorDetails()
}
