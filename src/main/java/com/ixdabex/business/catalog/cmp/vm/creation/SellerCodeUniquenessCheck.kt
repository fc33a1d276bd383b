/*
 * Checks whether a seller code is already taken at the current fulfilment centre and reports the
 * outcome through the view model's actionState and an analytics event. run resets actionState to
 * Idle, builds a lookup request from the centre's listingId and the code, then suspends on the
 * repository call. A returned listing yields Failure, an empty result yields Success(null), and
 * any non-Success result yields a retry message. Both branches set the state before tracking
 * analytics.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CustomCreationValidationAnalytics
import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeRequest
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.network.utils.ApiResult

/**
 * Each instance checks one fixed sellerCode, so checking another code needs a new instance.
 */
internal class SellerCodeUniquenessCheck(
    private val viewModel: CustomCreationViewModel,
    private val sellerCode: String,
) {
    suspend fun run() {
        // Clears the earlier result before the network call, so the previous code's outcome is not
        // left showing while this lookup runs.
        viewModel.actionState.value = Action2.Idle
        val request = GetListingBySellerCodeRequest(
            serviceProviderListingId = viewModel.currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId,
            skuCode = sellerCode,
        )
        // The result type picks the branch: Success goes to the conflict check, and every other
        // result is treated as a lookup error.
        when (val value = viewModel.listingRepository.getListingBySellerCode(request)) {
            is ApiResult.Success -> {
                // Any non-null listing counts as a conflict. For example, a listing found for the
                // code gives Failure with isValid=false, while null data gives Success(null) with
                // isValid=true.
                val hasConflict = value.data != null
                viewModel.actionState.value = when {
                    hasConflict -> Action2.Failure(
                        "Seller code already linked to a different product.",
                    )

                    else -> Action2.Success(null)
                }
                // Sent after the state is set. isSuccess=true means the lookup completed, and
                // isValid says whether no conflict was found.
                viewModel.analytics.removeImageAnalytics.analyticsSender.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.CUSTOM_CREATION_SELLER_CODE_RESOLVED,
                    properties = AnalyticsEventFactory.create(
                        CustomCreationValidationAnalytics(
                            source = viewModel.source,
                            sellerCode = sellerCode,
                            isValid = !hasConflict,
                            isSuccess = true,
                        ),
                    ),
                )
            }

            else -> {
                // Any result other than Success counts as a failed lookup, not a conflict. It is
                // logged with isSuccess=false, so analytics can tell lookup errors from taken codes.
                viewModel.actionState.value = Action2.Failure(
                    "Failed to check uniqueness of Seller Code, Please try entering again.",
                )
                viewModel.analytics.removeImageAnalytics.analyticsSender.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.CUSTOM_CREATION_SELLER_CODE_RESOLVED,
                    properties = AnalyticsEventFactory.create(
                        CustomCreationValidationAnalytics(
                            source = viewModel.source,
                            sellerCode = sellerCode,
                            isValid = false,
                            isSuccess = false,
                        ),
                    ),
                )
            }
        }
    }
}
