package com.ixdabex.business.orderdata.kmp.contract.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitErrorResponse
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitSuccessResponse
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow

/**
 * Repository for secure download URLs and order state
 */
interface OrderDetailsRepositoryContract {
    /**
     * Initiates the secure download URL generation
     *
     * @param orderId The ID of the order
     * @return Result of the secure download URL initialisation
     */
    suspend fun requestSecureDownloadUrl(orderId: String): ApiResult<SecureUrlDownloadInitSuccessResponse, SecureUrlDownloadInitErrorResponse>

    /**
     * This suspends before it returns the flow, so it must be called from a coroutine even though
     * the states arrive later, when the flow is collected.
     */
    suspend fun observeOrderState(orderId: String): Flow<OrderState>
}
