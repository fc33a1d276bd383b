/*
 * Builds a cold flow giving the reject-refund reasons configured for one issue type. Each
 * collection emits Loading, reads the saved JSON through the repository's preferences, and decodes
 * it into a map from issue type to reason list. It then ends with Success or Error.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.disputes.config.DisputeConfigPreferences
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

internal fun getRejectRefundReasons(
    repository: DisputeConfigRepository,
    issueType: String
): Flow<ApiResult<List<RejectRefundReason>?, *>> {
    // Declared outside flow {}, so a later collection of the same flow keeps the map already
    // decoded and skips decoding.
    var disputeMapping: HashMap<String, List<RejectRefundReason>>? = null
    return flow {
        emit(ApiResult.Loading)

        run {
            val savedDisputesStr = repository.config.readValue(
                DisputeConfigPreferences.rejectRefundReasonsV2Key
            )
            if (disputeMapping == null && savedDisputesStr != null) {
                try {
                    disputeMapping = Json.decodeFromString<HashMap<String, List<RejectRefundReason>>>(savedDisputesStr)
                } catch (e: Exception) {
                    // Malformed JSON ends the flow with Error instead of throwing to the
                    // collector.
                    emit(ApiResult.Error(null))
                    return@flow
                }
            } else if (disputeMapping == null) {
                emit(ApiResult.Error(null))
                return@flow
            }
        }

        var response: List<RejectRefundReason>? = null

        // A missing entry or an empty list leaves response null, which emits Error below.
        disputeMapping?.get(issueType)?.let {
            if (it.isNotEmpty()) {
                response = it
            }
        }

        if (response != null) {
            emit(ApiResult.Success(response))
        } else {
            emit(ApiResult.Error(null))
        }
    }
}
