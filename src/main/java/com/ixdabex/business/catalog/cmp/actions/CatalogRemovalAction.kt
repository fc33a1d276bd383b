package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/**
 * Kind 1 puts [target] as page id into the analytics info; any other kind selects the received
 * vendor on the stock inward view model held by [target].
 */
class CatalogRemovalAction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (p1 as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.pageId, target as String?)
            else -> (target as CatalogStockInwardViewModel).updateVendorDetails(p1 as CatalogVendorDetailsEntity)
        }
    }
}
