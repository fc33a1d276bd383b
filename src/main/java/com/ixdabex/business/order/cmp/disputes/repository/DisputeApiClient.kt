/*
 * Loads one dispute's details by requesting two views of the same endpoint at the same time, one
 * keyed by the order id and one by the dispute id, and merging them into a single display result.
 * combine emits nothing until both inner flows have emitted once. After that it emits again each
 * time either one emits.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class DisputeApiClient(
    internal val httpClient: HttpClient,
    internal val configRepository: DisputeConfigRepository
) {
    /**
     * The order view and the dispute view of the units endpoint, fetched side by side and combined
     * once both have answered.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDisputeDetails(orderId: String, disputeId: String): Flow<ApiResult<DisputeDetailsDisplayData, DisputeDetailException>> =
        combine(
            flow { emitEntityDetails(this, false, orderId) },
            flow { emitEntityDetails(this, true, disputeId) },
        ) { order, dispute ->
            combineDisputeDetails(
                order as ApiResult<OrderDetailResponse, DisputeDetailException>,
                dispute as ApiResult<OrderDetailResponse, DisputeDetailException>,
            )
        }
}
