package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData

/** Forwards a selected variant to the screen's variant-update action. */
class VariantSelectHandler(
    private val actions: PDPV2ScreenActions,
) : Function1<VariantSelectionData, Unit> {
    /**
     * The selection is forwarded unchanged. Nothing is filtered or deduplicated here.
     */
    override fun invoke(p1: VariantSelectionData) {
        actions.onVariantUpdated(p1)
    }
}
