package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel

/**
 * Click handler shared by two call sites: kind 0 passes [argument] to the callback held in [receiver];
 * any other kind logs the location search click and opens the address search screen.
 */
@Suppress("UNCHECKED_CAST")
class ClickActionHandler(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        // [receiver] and [argument] must match [kind]. Kind 0 needs a (String?) -> Unit and a
        // String?; any other kind needs the view model and a NavController. A mismatch throws
        // ClassCastException here.
        when (kind) {
            0 -> (receiver as (String?) -> Unit).invoke(argument as String?)
            else -> {
                val viewModel = receiver as FCAddressScreenStepViewModel
                val analyticsProperties = viewModel.initialAnalyticsInfo
                val category = PincodeBusinessAnalyticsCategory.FC_CREATION
                val event = PincodeBusinessAnalyticsEvent.LOCATION_SEARCH_CLICKED
                // The click event is tracked before navigating and reuses the view model's initial
                // analytics properties.
                viewModel.onboardingAnalytics.analyticsManager.track(category, event, analyticsProperties)
                (argument as NavController).navigate("onboarding/fc_creation_address_search")
            }
        }
    }
}
