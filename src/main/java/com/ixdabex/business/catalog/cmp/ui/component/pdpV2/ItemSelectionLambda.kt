package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import android.os.Handler
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

// Shared lambda body; `kind` selects which variant runs.
class ItemSelectionLambda(val kind: Int, val first: Any, val second: Any) :
    (Any?) -> Any {
    /**
     * Builds the analytics variant with a fixed source name and the search query.
     */
    constructor(query: String) : this(1, "IN_STORE_CREATE_NEW_ORDER", query)

    override fun invoke(p1: Any?): Any =
        when (kind) {
            // Stores the id before calling the callback, so the callback already sees the updated
            // state.
            0 -> {
                val renderData = p1 as CatalogItemRenderData
                (second as MutableState<String>).value = renderData.id
                (first as (CatalogItemRenderData) -> Unit).invoke(renderData)
                Unit
            }

            1 -> {
                val builder = p1 as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.source, first as String)
                builder.put(StringAnalyticsConstants.query, second as String)
                Unit
            }

            else -> {
                // Any kind other than 0 or 1 lands here: on cancellation (p1, a Throwable) the
                // pending Runnable is taken off the Handler.
                (first as Handler).removeCallbacks(second as Runnable)
            }
        }
}
