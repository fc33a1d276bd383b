/*
 * Declares the device identity module block, registering AttendancePreferences and
 * AttendanceConfigPreferences as singletons built from the Android Context.
 */
package com.ixdabex.business.attendance.cmp.di

import android.content.Context
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import org.koin.core.module.Module

fun getDeviceIdentityModuleDefinition(): Module.() -> Unit {
    return {
        single<AttendancePreferences>(definition = AttendanceDefinitions())
        single<AttendanceConfigPreferences> { AttendanceConfigPreferences(get<Context>()) }
    }
}
