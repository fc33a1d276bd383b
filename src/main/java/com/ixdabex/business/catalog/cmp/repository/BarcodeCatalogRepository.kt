package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogListingsByBarcodeRequest
import com.ixdabex.business.catalog.cmp.model.network.scanbarcode.CatalogUnitsByBarcodeRequest
import com.ixdabex.business.network.utils.ApiResult

/**
 * Both barcode lookups return untyped ApiResult, so callers must cast success and error payloads.
 */
interface BarcodeCatalogRepository {
    suspend fun getListingsByBarcode(request: CatalogListingsByBarcodeRequest): ApiResult<*, *>
    suspend fun getUnitsByBarcode(request: CatalogUnitsByBarcodeRequest): ApiResult<*, *>
}
