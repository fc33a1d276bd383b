package com.ixdabex.business.attendance.cmp.chimera

import androidx.datastore.preferences.core.intPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class AttendanceConfigPreferences(context: Any?) : AbstractPreferenceDataStore("attendanceConfigCmp", context) {

    constructor() : this(null)

    companion object {
        // These strings are the stored key names; renaming one leaves the value saved under the
        // old name unread.
        @JvmField
        val CHECK_IN_GEOFENCE_RADIUS_KEY = intPreferencesKey("checkInGeofenceRadius")
        @JvmField
        val CHECK_IN_POLL_INTERVAL_KEY = intPreferencesKey("checkInPollInterval")
        @JvmField
        val CHECK_IN_SHIFT_DURATION_KEY = intPreferencesKey("checkInShiftDuration")
    }
}
