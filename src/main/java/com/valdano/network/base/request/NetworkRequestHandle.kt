package com.valdano.network.base.request

interface NetworkRequestHandle {
    fun start()
    /**
     * The callback takes retry count and status code as strings, not numbers.
     */
    fun responseFactory(): (rawContent: String, retryCount: String, statusCode: String, version: String?, error: String?) -> Unit
    suspend fun resolveAnchor()
}
