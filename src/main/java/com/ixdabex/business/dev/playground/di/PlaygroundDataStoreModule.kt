/*
 * Binds the playground preference store as one shared Koin singleton.
 */
package com.ixdabex.business.dev.playground.di

import android.content.Context
import com.ixdabex.business.dev.playground.datastore.PlaygroundPreferenceStore

import org.koin.dsl.module

object PlaygroundDataStoreModule {
    val module = module {
        // Resolution fails unless a Context is already registered in Koin.
        single { PlaygroundPreferenceStore(get<Context>()) }
    }
}
