/*
 * Serializable config holding a geofence radius, check-in interval and shift duration as integers.
 */
package com.ixdabex.business.attendance.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceChimeraConfig(
    val checkInGeofenceRadius: Int,
    val checkInInterval: Int,
    val checkInShiftDuration: Int
)
