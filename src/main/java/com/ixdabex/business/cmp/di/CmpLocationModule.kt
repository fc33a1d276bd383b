package com.ixdabex.business.cmp.di

import com.ixdabex.business.cmp.data.GmsLocationSource
import com.ixdabex.business.cmp.data.LocationSource
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DI module for location services
 */
object CmpLocationModule {
    /**
     * A single instance, so every collector shares one location flow.
     */
    val locationModule =
        module {
            //@formatter:off

            // Location data source abstraction (FusedLocationProviderClient)
            single {
                // Bound to LocationSource so consumers depend only on the interface.
                GmsLocationSource(context = get())
            } bind LocationSource::class

            //@formatter:on
        }
}
