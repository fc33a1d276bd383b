/*
 * Provides one no-argument action for two screens, picked by kind; the constructor parameters are
 * loosely typed and only cast in invoke, so their real types depend on kind. For kind 0
 * permissionState and context must be a PermissionState and an Android Context; for any other kind
 * they must be an OrderScreenContract and a NavController, and the view model a
 * RootComposeViewViewModel.
 */
package com.ixdabex.business.attendance.cmp.ui.screen

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsBlankConfigurer
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.order.cmp.contract.OrderScreenContract

@OptIn(ExperimentalPermissionsApi::class)
internal class RetryLocationAction(
    private val viewModel: ViewModel,
    private val permissionState: Any,
    private val context: Any,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModel as AttendanceScreenViewModel
                // The retry click is tracked before the permission check, so it is recorded even
                // when only the request dialog is launched.
                vm.analyticsTracker.analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.ATTENDANCE,
                    PincodeBusinessAnalyticsEvent.TRY_AGAIN_LOCATION_CLICK,
                    AnalyticsEventFactory.create(AnalyticsBlankConfigurer(0)),
                )
                val state = permissionState as PermissionState
                if (state.status.isGranted) {
                    val locationManager =
                        (context as Context).getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Same outcome as LocationPermissionCheck: GPS on fetches the location and
                    // checks in, GPS off sets the state to Done.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        vm.fetchLocationAndCheckIn()
                    } else {
                        vm.setAttendanceState(AttendanceState.Done)
                    }
                } else {
                    // Without the permission this call only shows the request and does not check
                    // in.
                    state.launchPermissionRequest()
                }
            }
            else -> {
                (viewModel as RootComposeViewViewModel).trackSideMenuClick("ORDER_HISTORY")
                (permissionState as OrderScreenContract)
                    .buildRoute(context as NavController)
                    .navigateToSection(1, 0)
            }
        }
    }
}
