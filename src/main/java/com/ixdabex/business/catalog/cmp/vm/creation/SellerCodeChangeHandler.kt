package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.DisputeOrSellerAnalytics
import com.ixdabex.business.framework.base.kmp.action.Action2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handles a debounced seller-code value: reports it to analytics, then either resets the
 * uniqueness state for an empty code or restarts the uniqueness check, cancelling any
 * check still in flight.
 */
internal class SellerCodeChangeHandler(
    internal val model: CustomCreationViewModel,
) {
    suspend fun handle(sellerCode: String) {
        val catalogAnalytics = model.analytics.removeImageAnalytics
        val source = model.source
        // Every debounced value is reported to analytics before branching, including an empty
        // code.
        catalogAnalytics.analyticsSender.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.SELLER_CODE_ENTERED,
            AnalyticsEventFactory.create(
                DisputeOrSellerAnalytics(source, sellerCode),
            ),
        )

        // An empty code skips the check and sets Cancelled, which still triggers form revalidation
        // through the uniqueness listener.
        if (sellerCode.isEmpty()) {
            model.uniquenessJob?.cancel()
            model.actionState.value = Action2.Cancelled
        } else {
            // Cancelling first stops a slower check for an older code from overwriting the result
            // for the newer one.
            model.uniquenessJob?.cancel()
            // Launched in the view model's scope, so collectLatest cancelling this handler does not
            // stop the check.
            model.uniquenessJob = model.viewModelScope.launch {
                model.checkUniquenessOfSellerCode(sellerCode)
            }
        }
    }
}
