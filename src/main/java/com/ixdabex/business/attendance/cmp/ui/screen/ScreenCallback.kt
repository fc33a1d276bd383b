/*
 * Casts its single argument and the loosely typed context and target to the types its kind needs,
 * so a mismatched pairing throws a ClassCastException only when the callback is invoked.
 */
package com.ixdabex.business.attendance.cmp.ui.screen

import android.content.Context
import android.location.LocationManager
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.attendance.cmp.model.AttendanceState
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.vault.kmp.dao.DisputeDaoImpl

// kind 0: location permission result; otherwise: insert rows on a database connection
internal class ScreenCallback(
    private val kind: Int,
    private val context: Any,
    private val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean argument throws here before the view model is touched.
                val granted = p1 as Boolean
                val vm = target as AttendanceScreenViewModel
                if (granted) {
                    val locationManager =
                        (context as Context).getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        vm.fetchLocationAndCheckIn()
                    } else {
                        vm.setAttendanceState(AttendanceState.Done)
                    }
                } else {
                    // A denied permission marks attendance Failed, while a granted one with GPS
                    // off yields Done.
                    vm.setAttendanceState(AttendanceState.Failed)
                }
            }
            else -> {
                // The argument is the open connection; context is the DAO whose insert adapter
                // writes the target list of rows through it.
                val connection = p1 as SQLiteConnection
                (context as DisputeDaoImpl).insertAdapter.insert(connection, target as List<Nothing>)
            }
        }
    }
}
