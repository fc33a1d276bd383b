/*
 * Sends stored analytics events to a bulk ingestion endpoint as a single Ktor POST. Each entity is
 * mapped into a FoxtrotEvent in the request body, and the host is taken from the injected network
 * configuration. The call runs inside safeApiCall, and its parsed response is reduced to a Boolean
 * through its success flag.
 */
package com.ixdabex.business.analytics.kmp.repository

import com.ixdabex.business.analytics.kmp.model.FoxtrotEvent
import com.ixdabex.business.analytics.kmp.model.FoxtrotIngestionSuccessResponse
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

internal class FoxtrotAnalyticsNetworkRepository(
    private val httpClient: HttpClient,
    private val logger: Logger,
    @JvmField val networkContract: NetworkClientConfiguration,
) : AnalyticsRepository {

    private companion object {
        val TAG = FoxtrotAnalyticsNetworkRepository::class.simpleName.orEmpty()
    }

    override suspend fun postEventsToRemoteService(analyticsEventEntities: List<AnalyticsEventEntity>): Boolean {
        logger.logDebug(TAG, "logging to foxtrot \n $analyticsEventEntities")
        val apiResponse = safeApiCall<FoxtrotIngestionSuccessResponse> {
            httpClient.post("apis/dp-ingestion-api/ingestion/v1/bulk") {
                url {
                    // Only the host is replaced from the configuration; the path given to post is
                    // kept as written.
                    host = networkContract.host
                }
                setBody(
                    analyticsEventEntities.map {
                        // id and groupingKey are new random UUIDs for each event, so events in one
                        // batch never share a grouping key.
                        FoxtrotEvent(
                            app = it.tableName,
                            id = UUID.randomUUID().toString(),
                            eventType = it.eventName,
                            category = it.category,
                            time = it.timestamp,
                            groupingKey = UUID.randomUUID().toString(),
                            eventData = it.analyticsInfo
                        )
                    }
                )
                // Marks this request with the disableTokenKey attribute set to true, so that the
                // client's handling of that key applies to this call.
                setAttributes {
                    put(NetworkAttributeKeys.disableTokenKey, true)
                }
            }.body()
        }
        // A null result from safeApiCall maps to false, and so does a success flag that is false
        // or null; only success == true returns true.
        return apiResponse?.success == true
    }
}
