/*
 * Registers the device id definitions as Koin singletons resolved lazily by type, so their order
 * here does not matter. DeviceIdBaseModule must also be loaded, since it supplies the preference
 * store.
 */
package com.ixdabex.business.deviceidentification.kmm.di

import org.koin.dsl.module

object DeviceIdModule {
    val module =
        module {
            single(definition = AndroidIdDeviceIdProviderDefinition())
            single(definition = DefaultDeviceIdProviderDefinition())
            single(definition = DeviceIdProviderFactoryDefinition())
            single(definition = SavedDeviceIdProviderDefinition())
            single(definition = AndroidIdProviderDefinition())
            single(definition = DeviceIdProviderDefinition())
        }
}
