/*
 * Groups the two callbacks of the offer selection screen: creating an offer for an item and going
 * back.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

internal data class PDPSelectAnOfferActions(
    val onCreateOfferClicked: (
        CatalogItemRenderData,
        Long,
        Long,
        Int,
        Double?,
        Int?,
        Int?
    ) -> Unit,
    val onBackPressed: () -> Unit
) {
    /**
     * The no-argument form supplies inert defaults, so both callbacks do nothing.
     */
    constructor() : this(
        onCreateOfferClicked = NoOpOfferCreateHandler,
        onBackPressed = {}
    )
}
