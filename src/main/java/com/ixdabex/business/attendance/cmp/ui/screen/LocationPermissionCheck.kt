package com.ixdabex.business.attendance.cmp.ui.screen

import android.content.Context
import android.location.LocationManager
import com.google.accompanist.permissions.a
import com.google.accompanist.permissions.b
import com.google.accompanist.permissions.c
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel

internal class LocationPermissionCheck(
    permissionState: a,
    private val context: Context,
    private val viewModel: AttendanceScreenViewModel,
) : () -> Unit {

    /**
     * The stored value is always the constructor's a, so the cast back to a in invoke cannot fail.
     */
    private val permissionState: b = permissionState

    override fun invoke() {
        val state = permissionState as a
        if (c(state.c())) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // This follows the same branching as ScreenCallback kind 0 and RetryLocationAction
            // kind 0. Keep the three in step.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                viewModel.fetchLocationAndCheckIn()
            } else {
                viewModel.setAttendanceState(AttendanceState.Done)
            }
        } else {
            state.a()
        }
    }
}
