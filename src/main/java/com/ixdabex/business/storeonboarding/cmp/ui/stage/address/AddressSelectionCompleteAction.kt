/*
 * When the user continues from the address step, this records the chosen place into the view
 * model's initial analytics info and reports a continue click with it. Then, if the network state
 * given at construction holds data, it saves that address and opens the edit screen through the
 * navigation controller.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.serialization.json.Json

class AddressSelectionCompleteAction(
    private val viewModel: FCAddressScreenStepViewModel,
    private val networkState: ApiResult<AddressSelectionRenderData?, String>,
    private val json: Json,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {

        // The place fetch must hold a value before invoke, because casting null to this non-null
        // type throws.
        val data = viewModel.placeFetchStateFlow.value.getOrNull() as AddressSelectionRenderData

        viewModel.initialAnalyticsInfo.run {
            // When place is null, the string "null" is recorded for latitude and longitude, while
            // city is passed as null.
            addString(StringAnalyticsConstants.lat, data.place?.latitude.toString())

            addString(StringAnalyticsConstants.long, data.place?.longitude.toString())

            addString(StringAnalyticsConstants.city, data.place?.city)

            addBoolean(
                BooleanAnalyticsConstants.addressSelected,
                true
            )
            addString(
                StringAnalyticsConstants.pageId,
                "ADDRESS"
            )
            
            viewModel.onboardingAnalytics.trackContinueClicked(
                this
            )
        }

        networkState.getOrNull()?.let { addressData ->
            saveAddressAndOpenEdit(
                json = json,
                controller = navController,
                data = addressData
            )
        }
    }
}
