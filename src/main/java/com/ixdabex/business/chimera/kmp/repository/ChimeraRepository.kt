/*
 * Contract for fetching a bulk evaluation response for an optional request, with a nullable
 * result.
 */
package com.ixdabex.business.chimera.kmp.repository

import com.ixdabex.business.chimera.kmp.model.network.request.ChimeraRequest
import com.ixdabex.business.chimera.kmp.model.network.response.BulkEvaluationResponse

interface ChimeraRepository {
    suspend fun getChimeraResponse(
        request: ChimeraRequest?,
    ): BulkEvaluationResponse?
}
