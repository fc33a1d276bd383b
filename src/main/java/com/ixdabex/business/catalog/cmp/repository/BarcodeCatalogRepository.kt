/*
 * Declares suspend lookups of catalog listings and of catalog units by scanned barcode, each
 * giving an ApiResult with a String error side.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeResponse
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeResponse
import com.ixdabex.business.network.utils.ApiResult

interface BarcodeCatalogRepository {
    suspend fun getListingsByBarcode(request: CatalogListingsByBarcodeRequest): ApiResult<CatalogListingsByBarcodeResponse, String>
    /**
     * Takes its own request type, so a listings request cannot be passed here by mistake.
     */
    suspend fun getUnitsByBarcode(request: CatalogUnitsByBarcodeRequest): ApiResult<CatalogUnitsByBarcodeResponse, String>
}
