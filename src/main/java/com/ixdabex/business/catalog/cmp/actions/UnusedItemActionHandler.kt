/*
 * Accepts a clicked CR item and does nothing with it.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData

internal class UnusedItemActionHandler : (CatalogCRItemRenderData) -> Unit {
    override fun invoke(it: CatalogCRItemRenderData) {
    }
}
