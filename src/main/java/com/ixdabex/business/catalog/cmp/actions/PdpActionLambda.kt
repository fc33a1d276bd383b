package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData

/**
 * kind 0 sets the view model's HSN search text, and 1 tags analytics with target as the source String.
 * Any other value passes the selected tab's index to target as a function.
 */
class PdpActionLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                (this.target as PDPV2ViewModel).hsnSearchQuery.value = p1 as String
            }

            1 -> {
                // This changes the AnalyticsInfoBuilder it was given, in place.
                val params = p1 as AnalyticsInfoBuilder
                params.put(StringAnalyticsConstants.source, this.target as String)
            }

            else -> {
                val selectedTab = p1 as TabData
                // Only the index reaches the callback, not the TabData.
                val i = selectedTab.tabIndex
                (this.target as Function1<Any?, Any?>).invoke(i)
            }
        }
        return Unit
    }
}
