/*
 * A preference store named "attendanceConfigCmp" holding three Int settings for check-in, written
 * by AttendanceChimeraValueUpdateObserver when attendance config arrives.
 */
package com.ixdabex.business.attendance.cmp.chimera

import androidx.datastore.preferences.core.intPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class AttendanceConfigPreferences(context: Any?) : AbstractPreferenceDataStore("attendanceConfigCmp", context) {

    constructor() : this(null)

    companion object {
        // @JvmField exposes each key to Java as a plain static field.
        @JvmField
        val checkInGeofenceRadiusKey = intPreferencesKey("checkInGeofenceRadius")
        @JvmField
        val checkInPollIntervalKey = intPreferencesKey("checkInPollInterval")
        @JvmField
        val checkInShiftDurationKey = intPreferencesKey("checkInShiftDuration")
    }
}
