/*
 * A kotlinx-serializable bulk result that carries a list of evaluation responses alongside a list
 * of evaluate request objects.
 */
package com.ixdabex.business.chimera.kmp.model.network.response

import com.ixdabex.business.chimera.kmp.model.network.request.EvaluateRequest
import kotlinx.serialization.Serializable

@Serializable
data class BulkEvaluationResponse(
    val evaluations: List<EvaluationResponse>,
    val unevaluated: List<EvaluateRequest>
)
