/*
 * Reads and writes the device ID held in a Koin-provided DeviceIdPreferenceStore under
 * lastDeviceIdKey. Reads use a companion-level lazy store shared by all instances, while writes
 * resolve the store through a second holder and run under a shared mutex.
 */
package com.ixdabex.business.deviceidentification.kmm.providers

import com.ixdabex.business.deviceidentification.kmm.DeviceIdPreferenceStore
import com.ixdabex.business.deviceidentification.kmm.exception.IdGenerationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent

class SavedDeviceIdProvider : DeviceIdProvider {

    class KoinHolderOne : KoinComponent {
        val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<DeviceIdPreferenceStore>() }
    }
    class KoinHolderTwo : KoinComponent {
        val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<DeviceIdPreferenceStore>() }
    }

    companion object {
        private val updateMutex = Mutex()
        private val deviceStorage: Lazy<DeviceIdPreferenceStore> = lazy {
            KoinHolderOne().lazyService.value
        }
    }

    override suspend fun provideDeviceId() : String {
        // A missing or null stored value becomes an IdGenerationException rather than an empty ID.
        return deviceStorage.value.readValue(DeviceIdPreferenceStore.lastDeviceIdKey) as String?
            ?: throw IdGenerationException("Failed to get device from storage")
    }

    internal suspend fun updateDeviceId(deviceId: String) {
        // The mutex lives in the companion, so concurrent updates from any instance are
        // serialized.
        updateMutex.withLock {
            try {
                KoinHolderTwo().lazyService.value.setValue(
                    deviceId,
                    DeviceIdPreferenceStore.lastDeviceIdKey
                )
            } catch (e: Exception) {
                // Any store failure is rethrown as IllegalStateException that keeps only the
                // message.
                throw IllegalStateException(e.message)
            }
        }
    }
}
