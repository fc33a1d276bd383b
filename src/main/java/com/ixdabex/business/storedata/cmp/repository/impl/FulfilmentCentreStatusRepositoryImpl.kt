package com.ixdabex.business.storedata.cmp.repository.impl

import com.ixdabex.business.analytics.kmp.repository.RequestBuilderFactory
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storedata.cmp.model.request.OrderProcessingOperationType
import com.ixdabex.business.storedata.cmp.model.request.OrderProcessingStatus
import com.ixdabex.business.storedata.cmp.model.request.UpdateStoreStatusRequestBody
import com.ixdabex.business.storedata.cmp.model.request.UpdateStoreStatusValue
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterToggleStatusResponse
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCentreStatusRepository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

/**
 * Implementation of [FulfilmentCentreStatusRepository].
 * Uses Ktor for network requests via [safeApiCall] to handle errors and API responses.
 *
 * @property client KTOR HttpClient
 */
class FulfilmentCentreStatusRepositoryImpl(
    private val client : HttpClient,
) : FulfilmentCentreStatusRepository {
    /**
     * Toggles the status of a fulfilment centre by calling the API.
     *
     * @param fulfilmentCentreId The unique identifier of the store (fulfilment centre).
     * @param isEnabled Whether the store should accept orders again.
     * @return `true` if the status was toggled successfully, `false` otherwise.
     */
    override suspend fun toggleStoreStatus(
        fulfilmentCentreId: String,
        isEnabled: Boolean
    ) : Boolean = safeApiCall<FulfilmentCenterToggleStatusResponse>(null) {
        val request = RequestBuilderFactory.createRequest("apis/shopping-yeti/v1/seller/provider/listing/attribute").apply {
            url { parameters.append("ids", fulfilmentCentreId) }
            // Enabling deletes the orderAcceptanceStatus attribute instead of writing an enabled
            // value. Only disabling sends a value, which is DISABLED through CREATE_OR_UPDATE.
            if (isEnabled) {
                setBody<UpdateStoreStatusRequestBody>(UpdateStoreStatusRequestBody(
                    key = "orderAcceptanceStatus",
                    operationType = OrderProcessingOperationType.DELETE.toString(),
                    value = null
                ))
            } else {
                setBody<UpdateStoreStatusRequestBody>(UpdateStoreStatusRequestBody(
                    key = "orderAcceptanceStatus",
                    operationType = OrderProcessingOperationType.CREATE_OR_UPDATE.toString(),
                    value = UpdateStoreStatusValue(
                        status = OrderProcessingStatus.DISABLED.toString()
                    )
                ))
            }
        }

        // The request built above is sent as a POST with the body chosen by isEnabled.
        val response : HttpResponse = client.post(request)

        val statusResponse : FulfilmentCenterToggleStatusResponse = response.body()

        // Hands the parsed response back to safeApiCall, whose fallback here is null. The trailing
        // `?.success == true` turns a null result, or a success flag that is null or false, into
        // false.
        return@safeApiCall statusResponse
    }?.success == true
}
