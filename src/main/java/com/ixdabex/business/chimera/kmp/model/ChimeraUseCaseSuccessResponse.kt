package com.ixdabex.business.chimera.kmp.model

/**
 * Failed keys are kept as bare strings, with no response body. The lists are mutable.
 */
data class ChimeraUseCaseSuccessResponse(
    val chimeraKeySuccessResponse: ArrayList<ChimeraKeySuccessResponse>,
    val chimeraKeyFailureResponse: ArrayList<String>,
)
