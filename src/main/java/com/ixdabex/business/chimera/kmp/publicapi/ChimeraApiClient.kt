package com.ixdabex.business.chimera.kmp.publicapi

import kotlinx.serialization.json.JsonObject

/**
 * Supplies the app context sent with each Chimera evaluation request.
 */
public interface ChimeraApiClient {

    /**
     * @return The context (platform, app version, store and user) as a [JsonObject].
     */
    public suspend fun getChimeraContext(): JsonObject
}
