/*
 * Runs a suspending request block and turns its failures into a null result. Each caught exception
 * is logged through LongMessageLogger, then passed to the optional onError callback, then
 * swallowed. Coroutine cancellation is rethrown rather than swallowed.
 */
package com.ixdabex.business.network.utils

import com.ixdabex.business.network.LongMessageLogger
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * A null return means either that the block failed or that it returned null itself, and only
 * onError tells the two apart.
 */
suspend fun <T : Any> safeApiCall(
    onError: ((Exception) -> Unit)? = null,
    block: suspend () -> T?
): T? {
    return try {
        block()
    } catch (e: ClientRequestException) {
        // 4xx errors
        LongMessageLogger.logLongMessage("Client error: ${e.response.status}")
        onError?.invoke(e)
        null
    } catch (e: ServerResponseException) {
        // 5xx errors
        LongMessageLogger.logLongMessage("Server error: ${e.response.status}")
        onError?.invoke(e)
        null
    } catch (e: RedirectResponseException) {
        // 3xx errors
        LongMessageLogger.logLongMessage("Redirect error: ${e.response.status}")
        onError?.invoke(e)
        null
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so it must be caught here,
        // before the generic clause would rethrow it. A withTimeout expiry inside block therefore
        // becomes a logged null.
        LongMessageLogger.logLongMessage("Request timed out: ${e.message}")
        onError?.invoke(e)
        null
    } catch (e: Exception) {
        // Other errors; CancellationException is rethrown
        if (e is CancellationException) throw e
        LongMessageLogger.logLongMessage("Unexpected error: ${e.message}")
        onError?.invoke(e)
        null
    }
}
