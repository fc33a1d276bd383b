/*
 * Writes a seller invoice number onto an order. The number is wrapped in a single
 * ClientOrderInfoUpdate and sent through OrderUpdateRepository with the order id and version. The
 * raw string result is then decoded into typed invoice responses.
 */
package com.ixdabex.business.orderdata.kmp.impl.handler

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.CaptureInvoiceNumberHandler
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberActionData
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.request.ClientOrderInfo
import com.ixdabex.business.orderdata.kmp.model.network.request.ClientOrderInfoUpdate
import kotlinx.serialization.json.Json

class CaptureInvoiceNumberActionHandler(
    private val orderUpdateRepository: OrderUpdateRepository,
    private val json: Json
) : CaptureInvoiceNumberHandler {

    suspend fun updateInvoiceNumber(
        data: CaptureInvoiceNumberActionData
    ): ApiResult<CaptureInvoiceNumberSuccessResponse, CaptureInvoiceNumberFailureResponse> {
        val invoiceNumberInfo = ClientOrderInfo(
            sellerInvoiceId = data.invoiceNumber
        )
        val action = listOf(
            ClientOrderInfoUpdate(invoiceNumberInfo)
        )
        // The repository returns string bodies; a success body is decoded as
        // CaptureInvoiceNumberSuccessResponse, and a decode failure there is not caught, so it
        // propagates to the caller.
        return when (val response = orderUpdateRepository.updateOrderState(
            actions = action,
            id = data.id,
            orderVersion = data.orderVersion
        )) {
            is ApiResult.Success -> {
                val result = json.decodeFromString<CaptureInvoiceNumberSuccessResponse>(response.data)
                ApiResult.Success(result)
            }

            is ApiResult.Error -> {
                try {
                    // A null error body is decoded as an empty string; if decoding fails for any
                    // reason the catch returns an Error with a null payload, so callers must
                    // handle a missing failure response.
                    val result = json.decodeFromString<CaptureInvoiceNumberFailureResponse>(response.error.orEmpty())
                    ApiResult.Error(result)
                } catch (e: Exception) {
                    ApiResult.Error(null)
                }
            }

            else -> ApiResult.Loading
        }
    }
}
