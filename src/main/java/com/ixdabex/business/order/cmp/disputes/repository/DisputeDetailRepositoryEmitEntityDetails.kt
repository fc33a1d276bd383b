package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the fetched details as success, or an error when the fetch gave nothing.
 *
 * @param collector Flow where loading, success, or error states are emitted.
 * @param isDispute True to request the dispute details view; false to request the order details view.
 * @param entityId Identifier for the order/dispute fetch.
 */
internal suspend fun DisputeApiClient.emitEntityDetails(
    collector: FlowCollector<ApiResult<*, *>>,
    isDispute: Boolean,
    entityId: String,
) {
    // Loading is emitted before the request starts, so collectors see it even when the call then
    // fails.
    collector.emit(ApiResult.Loading)

    // The same endpoint serves both views, and only viewId and viewVersion differ. The version is
    // sent as text.
    val queryParam = hashMapOf(
        "viewId" to if (isDispute) ServiceConfig.disputeDetailsId() else ServiceConfig.orderDisputeDetailsId(),
        "viewVersion" to (if (isDispute) ServiceConfig.disputeDetailsVersion() else ServiceConfig.orderDisputeDetailsVersion()).toString(),
    )

    val orderDetail = safeApiCall<OrderDetailResponse>(null) {
        fetchOrderDetails(entityId = entityId, queryParams = queryParam)
    }

    // A null result, whatever its cause, is emitted as an Error carrying null instead of a
    // DisputeDetailException.
    if (orderDetail != null) {
        collector.emit(ApiResult.Success(orderDetail))
    } else {
        collector.emit(ApiResult.Error(null))
    }
}
