/*
 * Lists retry strategies, each with its maximum retry count; UNKNOWN allows zero retries.
 */
package com.valdano.network.base.rest.request.generic

enum class RetryStrategyType constructor(val maxRetryCount: Int) {

    NO_BACKOFF(5),

    CONSTANT_BACKOFF(5),

    LINEAR_BACKOFF(5),

    EXPONENTIAL_BACKOFF(5),

    POLYNOMIAL_BACKOFF(4),

    UNKNOWN(0);

    companion object
}
