/*
 * Holds the state for the store-timings onboarding step. It loads previously submitted timings
 * from OnboardingDataStore on a background scope, groups the flat per-slot entries into one
 * TimingsDaySlotItem per day, and publishes them through uiState together with the 24-hour toggle.
 * Each read-only StateFlow mirrors a private or internal MutableStateFlow, and mutableSelectedDay
 * is the only one of those with public visibility. initialAnalyticsInfo must be assigned before
 * initStoreTimingsRenderData runs, because the load ends by sending a page-loaded analytics event
 * with it. validateTimeSlotData is the check a caller runs before accepting an edited slot time,
 * and it reports rejections as toasts.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import androidx.lifecycle.ViewModel

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.StoreTimingsRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.ui.component.DayUIItem
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingStrings

class FcTimingsViewModel
    constructor(
        private val dataStore: OnboardingDataStore,
        private val taskManager: TaskManager,
        val analytics: OnboardingAnalytics,
        private val toastPublisher: ToastPublisher,
    ) : ViewModel() {
        // Starts as Failure and becomes Success only once the coroutine in
        // initStoreTimingsRenderData finishes the load.
        private val mutableUiState: MutableStateFlow<FCOnboardingStepUIState<StoreTimingsRenderData>> =
            MutableStateFlow(FCOnboardingStepUIState.Failure)
        val uiState: StateFlow<FCOnboardingStepUIState<StoreTimingsRenderData>> = mutableUiState.asStateFlow()

        @JvmField internal val mutableDayItems: MutableStateFlow<List<TimingsDaySlotItem>> = MutableStateFlow(arrayListOf())
        @JvmField val dayItems: StateFlow<List<TimingsDaySlotItem>> = mutableDayItems.asStateFlow()

        @JvmField internal val mutableDayIndices: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
        @JvmField val dayIndices: StateFlow<List<Int>> = mutableDayIndices.asStateFlow()

        @JvmField val mutableSelectedDay: MutableStateFlow<TimingsDaySlotItem?> = MutableStateFlow(null)
        val selectedDay: StateFlow<TimingsDaySlotItem?> = mutableSelectedDay.asStateFlow()

        @JvmField internal val mutableOpen24h: MutableStateFlow<Boolean> = MutableStateFlow(false)
        @JvmField val open24h: StateFlow<Boolean> = mutableOpen24h.asStateFlow()

        lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

        fun initStoreTimingsRenderData() {
            taskManager.defaultScope().launch {
                // A missing entry casts to null, so timingsList becomes null and the toggle falls
                // back to false instead of failing.
                val timingsStepData = dataStore.getStepSubmittedData(DataCollectionStep.TIMINGS) as FCOnboardingStepSubmittedData.TimingsStepData?
                val timingsData = timingsStepData?.data
                // groupBy keeps the days in first-seen order, and day numbers are 1-based, so day
                // 1 maps to DayUIItem.entries[0].
                val timingsList =
                    timingsData?.serviceProviderTiming?.groupBy { it.day }?.map { (day, slots) ->
                        TimingsDaySlotItem(
                            day ?: 0,
                            DayUIItem.entries[(day ?: 0) - 1].fullName,
                            timeSlots = slots.map { TimeSlot(it.startTime, it.endTime) }.toList(),
                        ).apply {
                            // A single slot spanning the whole day (minute 0 to 1439) means open 24 hours.
                            isOpen24H = this.timeSlots.size == 1 && this.timeSlots[0] == TimeSlot(0, 1439)
                        }
                    }
                mutableUiState.value =
                    FCOnboardingStepUIState.Success(
                        StoreTimingsRenderData(timingsList, timingsData?.open24hToggleState ?: false),
                    )
                // The cast holds because the same coroutine assigned a Success just above; the
                // toggle is copied into open24h so it can be observed on its own.
                mutableOpen24h.value = (uiState.value as FCOnboardingStepUIState.Success<StoreTimingsRenderData>).data.open24hToggleState

                // Runs after the state is published; if initialAnalyticsInfo is still unset here,
                // UninitializedPropertyAccessException is thrown inside the coroutine.
                analytics.analyticsManager.track(
                    category = PincodeBusinessAnalyticsCategory.FC_CREATION,
                    event = PincodeBusinessAnalyticsEvent.ONBOARDING_STORE_TIMING_PAGE_LOADED,
                    properties = initialAnalyticsInfo,
                )
            }
        }

        fun showToast(message: String) {
            val toastData = ToastData(message, 1)
            toastPublisher.publish(toastData)
        }

        // Returns true when the new time is rejected; a toast explaining why has then been shown.
        suspend fun validateTimeSlotData(
            items: List<TimeSlot>,
            selectedSlot: TimeSlotSelectedState,
            newTime: Int,
        ): Boolean {
            // The slot's existing times are compared against newTime, which replaces either the
            // start or the end depending on isStartTime.
            val key = selectedSlot.time
            if (selectedSlot.isStartTime) {
                val endTime = key.endTime
                // A start must be strictly before the current end: with an end of 600, a newTime
                // of 600 or 660 is rejected, and a null end skips the check.
                if (endTime != null && endTime <= newTime) {
                    showToast(getString(StoreOnboardingStrings.startTimeNotBeforeEndTime.value))
                    return true
                }
            } else {
                val startTime = key.startTime
                // Mirrors the start rule: with a start of 540, an end of 540 or earlier is
                // rejected.
                if (startTime != null && startTime >= newTime) {
                    showToast(getString(StoreOnboardingStrings.endTimeNotAfterStartTime.value))
                    return true
                }
            }
            // Only the second-to-last entry is read, so the slot being edited is treated as the
            // last one; for example, with items (540,720),(780,1020), a newTime of 700 is rejected
            // because 700 < 720. A null previous end becomes 0 and never rejects.
            if (items.size > 1) {
                val previousEndTime = items[items.size - 2].endTime ?: 0
                if (newTime < previousEndTime) {
                    showToast(getString(StoreOnboardingStrings.slotOverlapsPrevious.value))
                    return true
                }
            }
            // False means the caller may apply newTime.
            return false
        }
    }
