/*
 * Fetches the server epoch in the background when notified and stores its difference from the
 * device clock, which ServerTime later adds back to the device time.
 */
package com.ixdabex.business.network.servertime

import com.ixdabex.business.network.constant.isEnvelope
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.datetime.Clock

class ServerTimeRepository(
    private val client: HttpClient,
    private val dataStore: NetworkDataStore,
    private val taskManager: CoroutineTaskManager
) : ServerTimeCallback {
    override fun onResult() {
        // The request runs inside the task manager's launchDefault block rather than directly on
        // the caller.
        taskManager.launchDefault {
            val serverTimeResponse = safeApiCall<ServerTimeResponse> {
                client.get("/apis/users/system/v1/epoch") {
                    url { }
                    setAttributes {
                        isEnvelope = true
                    }
                }.body()
            }
            // If the response, its data or its epoch is null, nothing is stored and any earlier
            // offset stays.
            serverTimeResponse?.data?.epoch?.let { serverTime ->
                // Offset between the server clock and the device clock
                val currentEventTimer = Clock.System.now().toEpochMilliseconds()
                // For example, a server time of 1,005,000 and a device time of 1,000,000 give an
                // offset of 5,000 ms.
                val difference = serverTime.toLong().minus(currentEventTimer)
                dataStore.setValue(difference, NetworkDataStore.serverTimeOffsetKey)
            }
        }
    }
}
