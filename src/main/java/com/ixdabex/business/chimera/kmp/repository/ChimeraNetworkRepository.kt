/*
 * Posts a chimera request to the bulk evaluate endpoint through the Ktor client and decodes the
 * reply as a BulkEvaluationResponse. A missing response or a body that fails to decode both come
 * back as null.
 */
package com.ixdabex.business.chimera.kmp.repository

import com.ixdabex.business.chimera.kmp.model.network.request.ChimeraRequest
import com.ixdabex.business.chimera.kmp.model.network.response.BulkEvaluationResponse
import com.ixdabex.business.network.utils.safeApiCall
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import kotlin.coroutines.cancellation.CancellationException

internal class ChimeraNetworkRepository(
    private val client: HttpClient,
) : ChimeraRepository {
    override suspend fun getChimeraResponse(request: ChimeraRequest?): BulkEvaluationResponse? {

        val response =
            safeApiCall(null) {
                client.preparePost("/apis/chimera/pz/olympus/v1/PincodeBusiness/evaluate/bulk") {
                    setBody(request)
                }.execute()
            }

        // The body is decoded outside safeApiCall, so a decoding error is handled here and
        // yields null.
        return try {
            response?.body<BulkEvaluationResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
