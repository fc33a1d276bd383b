package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderManageServiceRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.ServiceabilityStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel

/**
 * Submits the selected serviceability data as [FCOnboardingStepSubmittedData.ServiceabilityStepData]
 * and records the corresponding analytics events.
 *
 * @property onSubmit                Callback invoked with the submitted step data.
 * @property viewModel               View model providing analytics info and selection state.
 * @property distanceKm              The selected distance in kilometers.
 * @property option                  The currently chosen [OrderManageServiceRenderData].
 */
internal class ServiceabilitySubmitAction(
    private val onSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    private val viewModel: FCServiceabilityViewModel,
    private val distanceKm: Int?,
    private val option: OrderManageServiceRenderData?
) : () -> Unit {

    override fun invoke() {
        // Both distanceKm and option must be non-null here; either being null throws
        // NullPointerException before anything is submitted or tracked.
        val data = FCOnboardingStepSubmittedData.ServiceabilityStepData(
            ServiceabilityStepSubmittedData(
                deliveryRadius = distanceKm!!,
                type = option!!.type.name
            )
        )
        // Submission happens first, so if onSubmit throws, no analytics event is sent.
        onSubmit(data)
        // Analytics read the view model's current selection, not distanceKm and option, and write
        // into initialAnalyticsInfo itself rather than a copy.
        viewModel.initialAnalyticsInfo.apply {
            put(StringAnalyticsConstants.deliveryType, viewModel.selectedType.value?.type?.name)
            put(StringAnalyticsConstants.serviceArea, viewModel.selectedRadius.value?.toString())
            viewModel.analytics.trackContinueClicked(this)
        }
    }
}
