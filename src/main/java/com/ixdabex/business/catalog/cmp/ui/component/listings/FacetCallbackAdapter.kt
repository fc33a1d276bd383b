package com.ixdabex.business.catalog.cmp.ui.component.listings

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import kotlinx.coroutines.CompletableJob

/**
 * Function1 adapter whose behaviour is selected by [kind]:
 * 0 → forwards the FacetViewModel argument to [original] as (FacetViewModel) → Unit.
 * 1 → puts [original] as orderData into the analytics info builder argument.
 * otherwise → cancels [original] as a CompletableJob; the Throwable argument is ignored.
 */
class FacetCallbackAdapter(
    val original: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Casts are unchecked, so a kind that does not match the type of original fails with
     * ClassCastException on the first call, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val onVm = original as (FacetViewModel) -> Unit
            onVm(p1 as FacetViewModel)
        }
        1 -> {
            (p1 as AnalyticsInfoBuilder).put(StringAnalyticsConstants.orderData, original as String?)
            // Every branch must yield a value, and the result of put is discarded.
            Unit
        }
        else -> (original as CompletableJob).cancel()
    }
}
