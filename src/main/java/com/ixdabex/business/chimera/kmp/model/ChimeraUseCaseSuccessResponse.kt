/*
 * Keeps successful key responses with their payloads and failed keys by name.
 */
package com.ixdabex.business.chimera.kmp.model

data class ChimeraUseCaseSuccessResponse(
    val keySuccessResponses: ArrayList<ChimeraKeySuccessResponse>,
    val keyFailureResponses: ArrayList<String>,
)
