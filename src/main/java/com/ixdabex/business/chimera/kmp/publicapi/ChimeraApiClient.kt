package com.ixdabex.business.chimera.kmp.publicapi

import kotlinx.serialization.json.JsonObject

/**
 * Client for fetching the Chimera configuration.
 */
public interface ChimeraApiClient {

    /**
     * Fetches Chimera config.
     *
     * @return Config as a [JsonObject].
     */
    public suspend fun fetchConfig(): JsonObject
}
