/*
 * Exposes a stock-count-and-reason callback as a plain two-string function, passing both arguments
 * unchanged to onConfirm.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

class StockUpdateAdapter(
    private val onConfirm: (updatedStockCount: String, editReason: String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(updatedStockCount: String, editReason: String) {
        onConfirm(updatedStockCount, editReason)
    }
}
