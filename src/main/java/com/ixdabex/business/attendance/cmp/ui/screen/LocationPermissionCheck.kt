/*
 * Turns a location permission state into a no-argument action that starts attendance check-in.
 * When the permission is granted it asks the system location service whether the GPS provider is
 * enabled: if so the view model fetches the location and checks in, otherwise the attendance state
 * is set to Done without any fetch. When not granted it only launches the permission request, so
 * this call does no check-in.
 */
package com.ixdabex.business.attendance.cmp.ui.screen

import android.content.Context
import android.location.LocationManager
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class LocationPermissionCheck(
    permissionState: PermissionState,
    private val context: Context,
    private val viewModel: AttendanceScreenViewModel,
) : () -> Unit {

    private val permissionState: PermissionState = permissionState

    override fun invoke() {
        val state = permissionState
        if (state.status.isGranted) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                viewModel.fetchLocationAndCheckIn()
            } else {
                viewModel.setAttendanceState(AttendanceState.Done)
            }
        } else {
            state.launchPermissionRequest()
        }
    }
}
