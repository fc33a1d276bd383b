/*
 * Registers one shared AppLevelPreferenceStore in Koin, built from a Context that Koin resolves
 * when the store is first requested.
 */
package com.ixdabex.pincode.core.kmm.di

import android.content.Context
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import org.koin.dsl.module

object PreferenceModule {
    val module = module {
        single { AppLevelPreferenceStore(get<Context>()) }
    }
}
