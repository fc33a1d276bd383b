package com.valdano.network.base.retry

import com.valdano.network.base.rest.request.generic.RetryStrategyType
import kotlinx.coroutines.delay

/**
 * Counts a request's retries and waits before each one as its strategy says: no wait, a constant
 * second, or a linear, exponential or polynomial number of seconds in the retry number.
 */
class RequestRetryHandler(retryCount: Int, val retryStrategyType: RetryStrategyType) {

    val maxRetryCount: Int = retryCount.coerceAtMost(retryStrategyType.maxRetryCount)

    var currentRetryCount: Int = 0
        private set

    /**
     * Counts one more retry and waits its backoff; returns true once the wait is over.
     */
    suspend fun scheduleRetry(): Boolean {
        currentRetryCount++
        val n = currentRetryCount.toLong()
        val backoffMillis = when (retryStrategyType) {
            RetryStrategyType.NO_BACKOFF, RetryStrategyType.UNKNOWN -> 0L
            RetryStrategyType.CONSTANT_BACKOFF -> 1000L
            RetryStrategyType.LINEAR_BACKOFF -> 1000L * n
            RetryStrategyType.EXPONENTIAL_BACKOFF -> 1000L shl (currentRetryCount - 1)
            RetryStrategyType.POLYNOMIAL_BACKOFF -> 1000L * n * n
        }
        delay(backoffMillis)
        return true
    }
}
