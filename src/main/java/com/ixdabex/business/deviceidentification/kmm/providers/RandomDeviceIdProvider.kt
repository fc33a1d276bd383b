/*
 * Returns a new random UUID string on each call, without storing it.
 */
package com.ixdabex.business.deviceidentification.kmm.providers

import java.util.UUID

class RandomDeviceIdProvider : DeviceIdProvider {
    override suspend fun provideDeviceId() = UUID.randomUUID().toString()
}
