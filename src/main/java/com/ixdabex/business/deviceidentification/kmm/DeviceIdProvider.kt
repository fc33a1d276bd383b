/*
 * Produces a device id by asking three providers in a fixed order and returning the first result.
 * Both entry points go through one mutex, so lookups never overlap. A provider that throws
 * IdGenerationException is skipped, and any other exception reaches the caller.
 */
package com.ixdabex.business.deviceidentification.kmm

import com.ixdabex.business.deviceidentification.kmm.exception.IdGenerationException
import com.ixdabex.business.deviceidentification.kmm.factory.DeviceIdProviders
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceIdProvider(
    private val factory: DeviceIdProviders,
    preferenceStore: DeviceIdPreferenceStore,
) : DeviceIdGenerator {
    private val mutex = Mutex()

    override suspend fun generateDeviceId(): String = generateDeviceIdInternal()

    /**
     * Blocks the calling thread until the suspending lookup finishes.
     */
    override fun generateDeviceIdSync(): String = runBlocking { generateDeviceIdInternal() }

    private suspend fun generateDeviceIdInternal(): String = mutex.withLock { getDeviceId() }

    private suspend fun getDeviceId(): String {
        val providers =
            listOf(
                factory.savedDeviceIdProvider,
                factory.androidIdDeviceIdProvider,
                factory.bullsEyeDeviceIdProvider,
            )

        // The saved id wins over the Android id, which wins over the bullsEye provider. If all
        // three throw IdGenerationException, the method throws one itself.
        for (provider in providers) {
            try {
                return provider.provideDeviceId()
            } catch (e: IdGenerationException) {
                // Try next
            }
        }
        throw IdGenerationException("Could not generate device Id from any providers")
    }
}
