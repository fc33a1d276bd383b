/*
 * Holds the saved, ANDROID_ID-based and random device-id providers together in one immutable
 * object. The random provider is exposed under the property name bullsEyeDeviceIdProvider.
 */
package com.ixdabex.business.deviceidentification.kmm.factory

import com.ixdabex.business.deviceidentification.kmm.providers.AndroidIDDeviceIdProvider
import com.ixdabex.business.deviceidentification.kmm.providers.RandomDeviceIdProvider
import com.ixdabex.business.deviceidentification.kmm.providers.SavedDeviceIdProvider

class DeviceIdProviders(
    val savedDeviceIdProvider: SavedDeviceIdProvider,
    val androidIdDeviceIdProvider: AndroidIDDeviceIdProvider,
    val bullsEyeDeviceIdProvider: RandomDeviceIdProvider
)
