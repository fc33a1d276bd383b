/*
 * Draws a check-in card and, beneath it, reacts to the view model's attendance state with dialogs,
 * analytics and navigation. The card button and the retry actions share one path. If fine location
 * permission is already granted, they call fetchLocationAndCheckIn directly. Otherwise they
 * request the permission, and the permission callback makes that same call on a grant. Each dialog
 * calls resetState when dismissed. The failure states send one analytics event per state value,
 * and a checked status navigates to home once.
 */
@file:JvmName("AttendanceScreenKt")

package com.ixdabex.business.attendance.cmp.ui.screen

import android.Manifest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.ui.dialog.LocationFetchDialog
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.catalog.component.analytics.MultiEventAnalytics
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import org.koin.compose.koinInject

import org.lornelio.cmp_attendance.generated.resources.Res
import org.lornelio.cmp_attendance.generated.resources.check_in_subtitle
import org.lornelio.cmp_attendance.generated.resources.check_in_title
import org.lornelio.cmp_attendance.generated.resources.fetching_location
import org.lornelio.cmp_attendance.generated.resources.gps_not_available
import org.lornelio.cmp_attendance.generated.resources.img_check_in
import org.lornelio.cmp_attendance.generated.resources.img_location
import org.lornelio.cmp_attendance.generated.resources.img_not_checked_in
import org.lornelio.cmp_attendance.generated.resources.location_dialog_action
import org.lornelio.cmp_attendance.generated.resources.location_permission_not_available
import org.lornelio.cmp_attendance.generated.resources.not_checked_in_action
import org.lornelio.cmp_attendance.generated.resources.not_checked_in_message
import org.lornelio.cmp_attendance.generated.resources.not_checked_in_title

/**
 * The opt-in is needed because rememberPermissionState, isGranted and shouldShowRationale come
 * from Accompanist's experimental permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AttendanceScreen(viewModel: AttendanceScreenViewModel){

    // collectAsState recomposes the screen on each new emission, and reading value here gives the
    // when block below one snapshot of the state per composition.
    val state = viewModel.attendanceState.collectAsState().value
    val context = LocalContext.current

    // The permission state is remembered across recompositions. Its callback runs after the system
    // dialog closes, and only a grant starts the fetch; a denial leaves the view model state as it
    // was.
    val locationDialogPermission =
        rememberPermissionState(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionResult = { isGranted ->
                if (isGranted) viewModel.fetchLocationAndCheckIn()
            },
        )

    val deviceNavigation = LocalNavigationHandler.current
    // The handler from Koin is used only by the Failed branch, to open the app settings screen.
    val deviceContract =
        koinInject<DeviceIntentHandler>()

    // Check-in card
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PincodeBusinessThemeV2.spacing.large)
            .background(PincodeBusinessThemeV2.colors.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.radius.medium))
            .border(PincodeBusinessThemeV2.spacing.hairline, PincodeBusinessThemeV2.colors.border, RectangleShape)
            .padding(PincodeBusinessThemeV2.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PBIcon(painter = painterResource(Res.drawable.img_check_in), tint = Color.Unspecified, size = 160)
        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
        PBText(stringResource(Res.string.check_in_title), PincodeBusinessThemeV2.typography.headline)
        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.small))
        PBText(stringResource(Res.string.check_in_subtitle), PincodeBusinessThemeV2.typography.body)
        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.large))
        // The click fetches at once when permission is already granted. Otherwise it asks for
        // permission, and a grant starts the fetch through onPermissionResult.
        PBButtonV2(
            modifier = Modifier.fillMaxWidth(),
            data = PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, "CHECK-IN"),
            onClick = {
                if (locationDialogPermission.status.isGranted) viewModel.fetchLocationAndCheckIn()
                else locationDialogPermission.launchPermissionRequest()
            },
        )
    }

    // The card above is drawn in every state, so each branch only adds an overlay. Idle adds
    // nothing.
    when (state) {
        is AttendanceState.Done -> {
            // Keying the effect on state sends the event once when this state value appears, not
            // on every recomposition. A new Done value that is not equal to the old one sends it
            // again.
            LaunchedEffect(state) {
                viewModel.analyticsTracker.analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.ATTENDANCE,
                    PincodeBusinessAnalyticsEvent.CHECK_IN_CLICK,
                    AnalyticsEventFactory.create(MultiEventAnalytics(null, null, null, null, "GPS_NOT_AVAILABLE"))
                )
            }
            // Confirming here calls fetchLocationAndCheckIn without checking the permission first,
            // unlike the card button.
            LocationFetchDialog(Res.drawable.img_location, stringResource(Res.string.gps_not_available),
                buttonText = stringResource(Res.string.location_dialog_action),
                onConfirm = {
                    viewModel.fetchLocationAndCheckIn()
                },
                onDismissRequest = {
                    viewModel.resetState()
                })
        }
        is AttendanceState.Failed -> {
            // This runs the same once-per-state tracking as the Done branch, with a different
            // label in the fifth MultiEventAnalytics argument.
            LaunchedEffect(state) {
                viewModel.analyticsTracker.analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.ATTENDANCE,
                    PincodeBusinessAnalyticsEvent.CHECK_IN_CLICK,
                    AnalyticsEventFactory.create(MultiEventAnalytics(null, null, null, null, "LOCATION_PERMISSION_NOT_AVAILABLE"))
                )
            }
            // Confirming resets the state first, so this dialog leaves the composition before the
            // permission request or the settings screen takes over.
            LocationFetchDialog(Res.drawable.img_location, stringResource(Res.string.location_permission_not_available),
                buttonText = stringResource(Res.string.location_dialog_action),
                onConfirm = {
                    viewModel.resetState()
                    // Ask again while the system still allows it, otherwise send the user to the settings
                    if (locationDialogPermission.status.shouldShowRationale) {
                        locationDialogPermission.launchPermissionRequest()
                    } else {
                        // When shouldShowRationale is false, the system may not show the request
                        // dialog again, so the user must grant the permission in the app settings.
                        deviceContract.openAppSettings()
                    }
                },
                onDismissRequest = {
                    viewModel.resetState()
                })
        }
        is AttendanceState.Loading -> {
            // Nulls are passed for the message, the button text and the confirm action. Only
            // dismissal is wired up, and it resets the state.
            LocationFetchDialog(Res.drawable.img_location, stringResource(Res.string.fetching_location), null, null, null,
                onDismissRequest = {
                    viewModel.resetState()
                })
        }
        is AttendanceState.StatusChanged -> {
            // Branching on checked splits a confirmed check-in from a status that says the user is
            // not checked in.
            when(state.checked){
                true -> {
                    // Navigating inside the effect, keyed on state, calls navigateTo once for this
                    // state value; called directly in the composable body, it would fire on every
                    // recomposition.
                    LaunchedEffect(state) {
                        deviceNavigation.navigateTo("home")
                    }
                }
                false -> {
                    // The confirm action follows the same permission-gated path as the card's
                    // CHECK-IN button, so a retry from this dialog either fetches at once or asks
                    // for permission first.
                    LocationFetchDialog(Res.drawable.img_not_checked_in, stringResource(Res.string.not_checked_in_title),
                        stringResource(Res.string.not_checked_in_message), stringResource(Res.string.not_checked_in_action),
                        onConfirm = {
                            if (locationDialogPermission.status.isGranted) viewModel.fetchLocationAndCheckIn()
                            else locationDialogPermission.launchPermissionRequest()
                        },
                        onDismissRequest = {
                            viewModel.resetState()
                        })
                }
            }

        }

        is AttendanceState.Idle -> {
            // Nothing to show until a check-in is attempted
        }
    }

}
