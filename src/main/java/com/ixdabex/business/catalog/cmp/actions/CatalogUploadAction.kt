package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

/**
 * Takes a vendor name typed on the stock inward form as the batch's vendor; the vendor is stored
 * with the batch on submit. [kind] is the callback slot the caller names (1: add vendor).
 */
class CatalogUploadAction(
    val target: Any,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(vendorName: String) {
        (target as CatalogStockInwardViewModel).updateStockDetail(StockDetailsFields.VENDOR_DETAILS, vendorName)
    }
}
