/*
 * Handles the continue action of the timings step. It logs a continue click tagged with the
 * TIMINGS page id, then flattens every day's time slots into one list of day/start/end entries. It
 * passes that list, together with the open-24-hours toggle, to onSubmit as timings step data.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.DaySlotTime
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.TimingsStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

internal class TimingsSubmitAction(
    private val viewModel: FcTimingsViewModel,
    private val onSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    private val daySlotItems: List<TimingsDaySlotItem>
) : () -> Unit {
    override fun invoke() {
        val analyticsInfo = viewModel.initialAnalyticsInfo
        // put works on the map held by the view model, so the page id is added to that same map
        // before tracking.
        analyticsInfo.put(StringAnalyticsConstants.pageId, "TIMINGS")
        viewModel.analytics.trackContinueClicked(analyticsInfo)
        // For example, two days with two slots and one slot give three DaySlotTime entries, each
        // carrying its day's dayNum. A day with no slots adds nothing.
        val mappedSlots = daySlotItems.flatMap { daySlot ->
            daySlot.timeSlots.map { slot ->
                DaySlotTime(
                    day = daySlot.dayNum,
                    startTime = slot.startTime!!,
                    endTime = slot.endTime!!
                )
            }
        }
        // open24h is read at click time, so the toggle state current at submission is what gets
        // sent.
        val submittedData = TimingsStepSubmittedData(
            serviceProviderTiming = mappedSlots,
            open24hToggleState = viewModel.open24h.value
        )
        onSubmit(FCOnboardingStepSubmittedData.TimingsStepData(submittedData))
    }
}
