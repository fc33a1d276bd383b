/*
 * Renders the store-timings onboarding step: a header, a row of selected days, an open-24-hours
 * toggle, a list of day cards with time slots, a continue button, a delete-confirm dialog and a
 * time-picker bottom sheet. FCTimingsView asks the view model to load render data and shows
 * FCTimingsContent only once uiState is Success. FCTimingsContent seeds the view model's day items
 * and indices from that data. It then reads them back through dayItems, dayIndices and open24h.
 * Dialog and picker visibility live in local MutableState holders that the list content can also
 * set. Saving a picked time writes a new day list to the view model.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.component.analytics.AnalyticsTimingsAction
import com.ixdabex.business.home.cmp.ui.screen.ViewModelCallbackLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialog
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.action_dismiss
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.StoreTimingsRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.ui.component.ItemList
import com.ixdabex.business.storeonboarding.cmp.ui.component.ToggleText
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.are_you_sure_want_to_delete_timings
import org.lornelio.cmp_store_onboarding.generated.resources.continue_text
import org.lornelio.cmp_store_onboarding.generated.resources.days
import org.lornelio.cmp_store_onboarding.generated.resources.delete
import org.lornelio.cmp_store_onboarding.generated.resources.delete_timings
import org.lornelio.cmp_store_onboarding.generated.resources.end_time
import org.lornelio.cmp_store_onboarding.generated.resources.open_24_hrs
import org.lornelio.cmp_store_onboarding.generated.resources.start_time
import org.lornelio.cmp_store_onboarding.generated.resources.step_value
import org.lornelio.cmp_store_onboarding.generated.resources.store_timings
import org.lornelio.cmp_store_onboarding.generated.resources.time_button_with_value

/**
 * Entry composable for the step; the optional analytics builder and the two callbacks come from
 * the caller, and the data itself comes only through the view model.
 */
@Composable
internal fun FCTimingsView(
    fcTimingsViewModel: FcTimingsViewModel,
    onDataSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    analyticsInfo: AnalyticsInfoBuilder?,
    onBackPressed: () -> Unit
) {
    // Runs on every recomposition of this composable, so a non-null builder is assigned again each
    // time; a null builder leaves the earlier value in place.
    analyticsInfo?.let { fcTimingsViewModel.initialAnalyticsInfo = it }

    val storeTimingsRenderDataResult by fcTimingsViewModel.uiState.collectAsState()
    // Keyed on Unit, so loading starts once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        fcTimingsViewModel.initStoreTimingsRenderData()
    }

    // Only the Success branch draws anything; its data is handed on unchanged.
    when (val result = storeTimingsRenderDataResult) {
        is FCOnboardingStepUIState.Failure -> {
        }

        is FCOnboardingStepUIState.Loading -> {
        }

        is FCOnboardingStepUIState.Success -> {
            val storeTimingsRenderData = result.data
            FCTimingsContent(
                fcTimingsViewModel = fcTimingsViewModel,
                storeTimingsRenderData = storeTimingsRenderData,
                onDataSubmit = onDataSubmit,
                onBackPressed = onBackPressed
            )
        }
    }
}

/**
 * Holds the interactive screen; it writes to mutableDayItems and mutableDayIndices and reads from
 * dayItems, dayIndices and open24h.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun FCTimingsContent(
    fcTimingsViewModel: FcTimingsViewModel,
    storeTimingsRenderData: StoreTimingsRenderData,
    onDataSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    onBackPressed: () -> Unit
) {
    // Skipping the partial state makes the picker sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scope tied to this composition; the save handler needs it because sheetState.hide()
    // suspends.
    val modelSheetScope = rememberCoroutineScope()

    val mutableDayIndices by fcTimingsViewModel.dayIndices.collectAsState()
    val dayRenderDataList by fcTimingsViewModel.dayItems.collectAsState()
    val mutableOpen24Hrs by fcTimingsViewModel.open24h.collectAsState()

    // One-time seeding from the render data. Example: slot items for days with dayNum 1 and 3 give
    // indices [1, 3]; null slot items give an empty day list and leave the indices untouched.
    LaunchedEffect(Unit) {
        val storeTimingsRenderDayData = storeTimingsRenderData.timingsDaySlotItems
        fcTimingsViewModel.mutableDayItems.value =
            storeTimingsRenderDayData ?: emptyList()
        storeTimingsRenderDayData?.let { timingDayModels ->
            fcTimingsViewModel.mutableDayIndices.value =
                timingDayModels.map { it.dayNum }
        }
    }

    // Starts disabled until the effect below has checked the day list at least once.
    var continueButtonState by remember {
        mutableStateOf<PBButtonType>(
            PBButtonType.DISABLED
        )
    }

    // Re-runs whenever the collected day list changes. The button is enabled only if there is at
    // least one day, the first day has a slot, and no slot on any day lacks a start or end.
    // Example: slots (540, 1080) and (600, null) find the null end, so it stays DISABLED. A later
    // day with no slots does not block it.
    LaunchedEffect(dayRenderDataList) {
        if (dayRenderDataList.isNotEmpty() && dayRenderDataList[0].timeSlots.isNotEmpty()) {
            val allTimeSlot = dayRenderDataList.flatMap { it.timeSlots }
            val filledAllDays = allTimeSlot.find { it.startTime == null || it.endTime == null }
            if (filledAllDays != null) {
                continueButtonState = PBButtonType.DISABLED
            } else {
                continueButtonState = PBButtonType.SECONDARY_BOLD
            }
        } else {
            continueButtonState = PBButtonType.DISABLED
        }
    }

    // The raw holders, not just the delegates, are kept so they can be passed to
    // TimingsLazyListContent, which can open the dialog or the picker from inside a list item.
    val selectedSlotState = remember { mutableStateOf<TimeSlotSelectedState?>(null) }
    var selectedSlot by selectedSlotState
    val showBottomSheetState = remember { mutableStateOf(false) }
    var showBottomSheet by showBottomSheetState
    // Holds a day-card index, used below to index dayRenderDataList; null means the dialog is
    // closed.
    val showDialogDayState = remember { mutableStateOf<Int?>(null) }
    var showDialogDay by showDialogDayState
    // The continue button's onClick is built by TimingsSubmitAction from the view model, the
    // submit callback and the day list of this composition.
    Scaffold(
        topBar = {
            Column(modifier = Modifier.fillMaxWidth().background(ExtendedColorPalette.background)) {
                // The step text is filled with the fixed values 3 and 5.
                FcOnBoardingHeader(
                    title = stringResource(
                        Res.string.store_timings
                    ),
                    stepInfoText = stringResource(
                        Res.string.step_value,
                        3,
                        5
                    ),
                    onBackClick = onBackPressed
                )
                Spacer(
                    modifier = Modifier.height(
                        Dimens2.screenPadding
                    )
                )
                // Each tap builds the action from AnalyticsTimingsAction with the view model and
                // 2, then calls it with the tapped day.
                ItemList(stringResource(Res.string.days), mutableDayIndices) { day ->
                    AnalyticsTimingsAction(fcTimingsViewModel, 2)(day)
                }

                // The open-24-hours toggle appears only while at least one day index is present;
                // its checked state comes from open24h.
                if(mutableDayIndices.isNotEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(ExtendedColorPalette.background),
                    ) {
                        ToggleText(
                            showToggle = mutableOpen24Hrs,
                            modifier = Modifier.padding(Dimens2.screenPadding),
                            label = stringResource(Res.string.open_24_hrs), onToggleChange = { isChecked ->
                                AllDayToggleHandler(fcTimingsViewModel).invoke(isChecked)
                            })
                    }
                }
            }
        },
        bottomBar = {
            Box(modifier = Modifier.fillMaxWidth().height(5.dp).background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f)))))
            PBButton(
                data = PBButtonData(
                    type = continueButtonState, text = stringResource(Res.string.continue_text)
                ), modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Dimens2.screenPadding, vertical = Dimens2.buttonVerticalPadding),
                onClick = TimingsSubmitAction(fcTimingsViewModel, onDataSubmit, dayRenderDataList))
        }
    ) { outerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(outerPadding)
                .fillMaxSize()
                .background(ExtendedColorPalette.background)
                .padding(vertical = Dimens2.contentVerticalPadding)
        ) {
            // TimingsLazyListContent returns an extension on the list scope, which is applied to
            // this LazyColumn to emit the day cards.
            TimingsLazyListContent(dayRenderDataList, fcTimingsViewModel, showDialogDayState, selectedSlotState, showBottomSheetState)(this)
        }
        // The message names the day card at the stored index.
        if (showDialogDay != null) {
            PBActionConfirmDialog(
                title = stringResource(Res.string.delete_timings),
                message = stringResource(
                    Res.string.are_you_sure_want_to_delete_timings,
                    dayRenderDataList[showDialogDay!!].name
                ),
                actionConfirmText = stringResource(Res.string.delete),
                actionDismissText = stringResource(DesignSystemRes.string.action_dismiss),
                // Delete (the confirm button) resets the day; the dismiss button, back or an outside tap only closes.
                onActionConfirmed = {
                    showDialogDay?.let { day -> ViewModelCallbackLambda(fcTimingsViewModel, 1).invoke(day) }
                    showDialogDay = null
                },
                onActionDismissed = {
                    showDialogDay = null
                }
            )
        }


        // The picker needs both a selected slot and the show flag.
        selectedSlot?.let {
            if (showBottomSheet) {
                // Times are minutes since midnight; the selected flag picks the start or the end.
                val slotTime = if (it.isStartTime) it.time.startTime else it.time.endTime
                // A slot with no time yet opens the picker at 0 and 0.
                val (hour, minute) = if (slotTime == null) {
                    Pair(0, 0)
                } else {
                    // Minutes of the day to a 24-hour clock hour and minute
                    val slotHour = slotTime / 60
                    val slotMinute = slotTime % 60
                    // Example: 870 gives hour 14 with minute 30, and 30 gives hour 0. The pair
                    // keeps the full hour so the picker can tell AM from PM.
                    Pair(slotHour, slotMinute)
                }
                val isStartTxt = if (it.isStartTime) {
                    stringResource(Res.string.start_time)
                } else {
                    stringResource(Res.string.end_time)
                }
                // Example: dayCardPosition 0 passes 1 to the resource, then " - " and the start or
                // end text follow.
                val timingPickerLabel =
                    stringResource(
                        Res.string.time_button_with_value,
                        it.dayCardPosition + 1
                    ) + " - $isStartTxt"
                // Close only drops the flag; selectedSlot stays set and the sheet is not animated
                // shut.
                val onActionClick = {
                    showBottomSheet = false
                }
                // Receives minutes since midnight from the picker. Validation uses the slots from
                // this composition's list. A true result skips the update; in either case the
                // sheet is then hidden.
                val onSaveTime: (Int) -> Unit = { minutesOfTheDay ->
                    modelSheetScope.launch {
                        val isMinTimeChecked = fcTimingsViewModel.validateTimeSlotData(
                            items = dayRenderDataList[it.dayCardPosition].timeSlots,
                            it,
                            minutesOfTheDay
                        )
                        if (!isMinTimeChecked) {
                            val pos = it.dayCardPosition
                            // Builds the new list from dayItems.value at save time, not from the
                            // list captured in this composition.
                            val mutableItems = fcTimingsViewModel.dayItems.value.toMutableList()
                            val mutableTimeSlots = mutableItems[pos].timeSlots.toMutableList()
                            val timeSlot = it.timeSlotPosition
                            // Update the selected slot's start or end time
                            if (it.isStartTime) {
                                val data = mutableTimeSlots[timeSlot]
                                // Example: 570 stores startTime 570, which reads back as hour 9
                                // and minute 30.
                                mutableTimeSlots[timeSlot] = data.copy(startTime = minutesOfTheDay)
                            } else {
                                val data = mutableTimeSlots[timeSlot]
                                mutableTimeSlots[timeSlot] = data.copy(endTime = minutesOfTheDay)
                            }
                            // Only the edited day keeps its slots and is marked checked with the
                            // check view hidden. Every other day gets allCheckedFlag false and
                            // keeps its slots.
                            val updatedData = mutableItems.mapIndexed { index, data ->
                                if (index == pos) {
                                    data.copy(allCheckedFlag = true, timeSlots = mutableTimeSlots, showAllCheckView = false)
                                } else {
                                    data.copy(allCheckedFlag = false)
                                }
                            }
                            // Once dayItems emits the changed list, the continue-button check
                            // keyed on dayRenderDataList runs again.
                            fcTimingsViewModel.mutableDayItems.value = updatedData
                        }
                        // Suspends until the hide animation ends, so the flags below are cleared
                        // only after it.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        showBottomSheet = false
                        selectedSlot = null
                    }
                }
                // Close and continue are separate paths: close only lowers the flag, while
                // continue validates, may save, then hides.
                TimePickerBottomSheet(
                    title = timingPickerLabel,
                    initialHour = hour,
                    initialMinute = minute,
                    sheetState = sheetState,
                    onCloseClick = onActionClick,
                    onContinueClick = onSaveTime,
                )
            }
        }
    }
}
