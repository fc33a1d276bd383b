/*
 * Stands in for an offer-creation callback: it matches the seven-argument handler type and ignores
 * every call.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

internal object NoOpOfferCreateHandler : (
		CatalogItemRenderData,
    Long,
    Long,
    Int,
    Double?,
    Int?,
    Int?
) -> Unit {
    /**
     * Returns without reading any argument.
     */
    override fun invoke(
        p1: CatalogItemRenderData,
        p2: Long,
        p3: Long,
        p4: Int,
        p5: Double?,
        p6: Int?,
        p7: Int?,
    ) {
    }
}
