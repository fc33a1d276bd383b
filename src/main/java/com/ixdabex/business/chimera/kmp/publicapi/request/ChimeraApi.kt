package com.ixdabex.business.chimera.kmp.publicapi.request

import com.ixdabex.business.chimera.kmp.model.ChimeraUseCaseSuccessResponse
import com.ixdabex.business.chimera.kmp.model.ConfigUseCaseResponse

interface ChimeraApi {
    /** The stored flat node map of [key] as JSON, or null when the key is not stored. */
    suspend fun fetchNodes(key: String): String?

    /**
     * Evaluates [keys] and stores the results; keys in [updatedKeys] are announced on the event
     * bus even when their value did not change.
     */
    suspend fun fetchConfigs(
        keys: ArrayList<String>,
        updatedKeys: ArrayList<String>,
    ): ConfigUseCaseResponse

    suspend fun clearConfigs(keys: ArrayList<String>)

    /** Evaluates [keys] without storing them. */
    suspend fun fetchKeys(keys: ArrayList<String>): ChimeraUseCaseSuccessResponse
}
