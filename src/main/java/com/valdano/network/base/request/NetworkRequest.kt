/*
 * Runs one REST call on the task manager's network context and retries failed attempts when their
 * error code falls in the server-error family and the retry handler allows it. The handle performs
 * each attempt and supplies the response factory for fallback responses. The retry strategy is
 * read from restData by exact enum name; an unknown name gives UNKNOWN, which turns retries off.
 */
package com.valdano.network.base.request

import com.valdano.utility.logger.getModuleLogger
import android.content.Context
import com.google.gson.Gson
import com.valdano.network.base.NetworkLogger
import com.valdano.network.base.response.ParsedResponse
import com.valdano.network.base.rest.request.generic.GenericRestData
import com.valdano.network.base.rest.request.generic.HttpStatusCodeFamily
import com.valdano.network.base.rest.request.generic.RetryStrategyType
import com.valdano.network.base.retry.RequestRetryHandler
import com.valdano.taskmanager.api.TaskManager
import com.valdano.utility.logger.Logger
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withContext

class NetworkRequest(
    context: Context,
    requestId: Int,
    private val restData: GenericRestData,
    private val gson: Gson,
    private val headers: HashMap<String, String>?,
    private val handle: NetworkRequestHandle
) {
    private val anchorName: String? = null
    private val logger: Logger by lazy {
        getModuleLogger(NetworkLogger::class, null)
    }
    private val retryHandler = RequestRetryHandler(
        restData.retryCount,
        restData.retryStrategy.let { strategy ->
            RetryStrategyType.values().firstOrNull { it.name == strategy }
        } ?: RetryStrategyType.UNKNOWN
    )

     /**
      * The caller suspends until the last attempt, including every retry, has finished inside
      * withContext.
      */
     suspend fun processSync(): ParsedResponse {
        logger.debug("${restData.subUrl}NEW NETWORK STACK making call ")
        return withContext(TaskManager.networkContext) {
            var parsedResponse: ParsedResponse
            // Integer division maps an errorCode such as 503 to 5, and that digit must equal the
            // base of HttpStatusCodeFamily.SERVER_ERROR; a code that matches no base falls to
            // UNKNOWN and ends the loop. scheduleRetry is checked last, so it is called only after
            // every other check has passed.
            do {
                // ExecutionException, InterruptedException and TimeoutException become failed
                // responses with distinct error codes rather than propagating, while any other
                // exception escapes processSync.
                parsedResponse = try {
                    handle.start(restData, headers)
                } catch (e: ExecutionException) {
                    ParsedResponse(3, 2000, gson, restData.subUrl.toString(), handle.responseFactory())
                } catch (e: InterruptedException) {
                    ParsedResponse(3, 20000, gson, restData.subUrl.toString(), handle.responseFactory())
                } catch (e: TimeoutException) {
                    ParsedResponse(3, 11000, gson, restData.subUrl.toString(), handle.responseFactory())
                }
                // Only server errors are retried, and only while the retry handler still allows it
            } while (!parsedResponse.isSuccessful &&
                retryHandler.currentRetryCount < retryHandler.maxRetryCount &&
                retryHandler.retryStrategyType != RetryStrategyType.UNKNOWN &&
                (HttpStatusCodeFamily.values().firstOrNull { it.base == parsedResponse.errorCode / 100 }
                    ?: HttpStatusCodeFamily.UNKNOWN) == HttpStatusCodeFamily.SERVER_ERROR &&
                retryHandler.scheduleRetry()
            )
            anchorName?.let {
                logger.debug("from: resolveAnchor networkRequest request  $it success  ${parsedResponse.isSuccessful}")
                handle.resolveAnchor()
            }
            // Returns the response of the last attempt, whether it succeeded or not.
            parsedResponse
        }
    }
}
