/*
 * Waits until the seller code has been unchanged for one second. An empty code cancels the action
 * state. Any other code is logged to analytics and starts a uniqueness check. collectLatest drops
 * the work for a code once a newer code arrives.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

private suspend fun PDPV2ViewModel.listenToSellerChange() {
    sellerCodeState.debounce(1000).collectLatest { sellerCode ->
        if (sellerCode.isEmpty()) {
            actionState.value = Action2.Cancelled
        } else {
            analytics.actionAnalytics.trackSellerCodeEntered(
                CatalogScreen.PDP_V2_SCREEN.screenName,
                getSource(),
                getUnitId(),
                getListingId(),
                sellerCode,
            )
            // This cancels any earlier uniqueness check, so only the newest code's result is
            // applied.
            job?.cancel()
            job = taskManager.defaultScope().launch { checkUniquenessOfSellerCode(sellerCode) }
        }
    }
}
