package com.valdano.network.base.request

import com.valdano.network.base.response.ParsedResponse
import com.valdano.network.base.rest.request.generic.GenericRestData

interface NetworkRequestHandle {
    /**
     * Sends one attempt of the request and returns its parsed response.
     */
    suspend fun start(restData: GenericRestData, headers: Map<String, String>?): ParsedResponse
    /**
     * The callback takes retry count and status code as strings, not numbers.
     */
    fun responseFactory(): (rawContent: String, retryCount: String, statusCode: String, version: String?, error: String?) -> Unit
    suspend fun resolveAnchor()
}
