/*
 * Estimates server time by adding a stored clock offset to the device clock, fetching the data
 * store from Koin on first use.
 */
package com.ixdabex.business.network.servertime

import com.ixdabex.business.network.datastore.NetworkDataStore
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ServerTime {
    suspend fun getCurrentServerTime(): Long {
        val currentEventTimer = Clock.System.now().toEpochMilliseconds()
        // For example, an offset of -2,000 with a device time of 1,000,000 gives 998,000 ms.
        return dataStoreLazy.value.getServerTimeOffset().plus(currentEventTimer)
    }

    internal class ServerTimeDependencies : KoinComponent {
        @JvmField val koin: Lazy<NetworkDataStore> = inject()
    }
    
    private val dataStoreLazy = lazy { ServerTimeDependencies().koin.value }
}
