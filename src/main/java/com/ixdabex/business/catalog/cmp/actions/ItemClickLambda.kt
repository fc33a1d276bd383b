package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

/**
 * Single-argument callback.
 * - 0: CatalogItemRenderData -> Unit (no-op click handler)
 * - other cases: gives a nav argument an empty default value
 */
class ItemClickLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // The cast still runs, so a wrong argument type throws even though nothing else happens.
        0 -> { arg as CatalogItemRenderData; Unit }
        else -> { (arg as NavArgumentBuilder).defaultValue = ""; Unit }
    }
}
