/*
 * Attendance states: idle, loading, done, failed, or a status change carrying a checked flag.
 */
package com.ixdabex.business.attendance.cmp.model

sealed class AttendanceState {
    class StatusChanged(val checked: Boolean) : AttendanceState()
    object Idle : AttendanceState()
    object Loading : AttendanceState()
    object Done : AttendanceState()
    object Failed : AttendanceState()
}
