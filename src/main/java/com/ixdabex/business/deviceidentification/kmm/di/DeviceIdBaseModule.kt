package com.ixdabex.business.deviceidentification.kmm.di

import android.content.Context
import com.ixdabex.business.deviceidentification.kmm.DeviceIdPreferenceStore
import org.koin.dsl.module

/**
 * The platform part of the device id: the preference store that keeps the saved id.
 */
object DeviceIdBaseModule {
    val baseModule =
        module {
            single { DeviceIdPreferenceStore(get<Context>()) }
        }
}
