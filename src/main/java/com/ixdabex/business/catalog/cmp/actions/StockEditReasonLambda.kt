package com.ixdabex.business.catalog.cmp.actions

/** No-op handler for an updated stock count and its edit reason. */
class StockEditReasonLambda : Function2<String, String, Unit> {
    /**
     * Both strings are ignored; calling it has no effect.
     */
    override fun invoke(updatedStockCount: String, editReason: String) {}
}
