package com.ixdabex.business.crm.legacy.bullhorn.contract

import com.google.gson.Gson
import com.ixdabex.business.utility.logger.Logger
import com.valdano.network.base.request.NetworkRequestHandle
import com.valdano.network.base.response.ParsedResponse
import com.valdano.network.base.rest.request.generic.GenericRestData
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap

/**
 * Sends the messaging-sync SDK's requests through the app's HTTP client: the sub-URL (path params
 * filled) against the client's host, the request's headers and query params, and its JSON body.
 * The response is 2 (success) or 3 (failure) with the HTTP code as its error code.
 */
class BullhornNetworkRequestHandle(
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val logger: Logger,
) : NetworkRequestHandle {

    override suspend fun start(restData: GenericRestData, headers: Map<String, String>?): ParsedResponse {
        val url = GenericRestData.replacePathParams(restData.subUrl, restData.pathParams)
        val response: HttpResponse = try {
            httpClient.request {
                method = HttpMethod.parse(restData.httpMethod ?: "GET")
                url(url.orEmpty())
                (restData.headers + headers.orEmpty()).forEach { (key, value) -> header(key, value) }
                restData.queryParams.forEach { (key, value) -> parameter(key, value) }
                restData.bodyJSON?.let {
                    contentType(ContentType.Application.Json)
                    setBody(it)
                }
            }
        } catch (e: ResponseException) {
            e.response
        }
        return ParsedResponse(
            if (response.status.isSuccess()) 2 else 3,
            response.status.value,
            gson,
            url,
            responseFactory(),
            response.bodyAsText(),
        ).apply { this.headers = response.headers.toMap() }
    }

    override fun responseFactory(): (String, String, String, String?, String?) -> Unit =
        { event, category, module, action, error -> logger.logDebug(TAG, "$event $category $module $action $error") }

    // NetworkRequest names no anchor for these requests, so there is nothing to resolve.
    override suspend fun resolveAnchor() = Unit

    private companion object {
        const val TAG = "BullhornNetworkRequestHandle"
    }
}
