/*
 * Declares the preference store named "attendance_config" and its typed keys: a Boolean check-in
 * flag and a Long check-in instant.
 */
package com.ixdabex.business.attendance.cmp.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class AttendancePreferences(
    context: Any? = null
) : AbstractPreferenceDataStore(
    "attendance_config",
    context
) {
    companion object {
        val isCheckedInKey = booleanPreferencesKey("is_checked_in")
        val checkInInstantKey = longPreferencesKey("check_in_instant")
    }
}
