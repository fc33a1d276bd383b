package com.ixdabex.business.deviceidentification.kmm.di

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it adds nothing to the graph.
 */
object DeviceIdBaseModule {
    val baseModule =
        module {
        }
}
