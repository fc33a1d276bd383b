/*
 * closeFinally closes a possibly null AutoCloseable; if closing fails while an earlier cause
 * exists, that failure is added to the cause as suppressed. emptyParameters returns a fresh, empty
 * ParametersHolder.
 */
package com.ixdabex.business.network.contract

import org.koin.core.parameter.ParametersHolder

internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

internal fun emptyParameters(): ParametersHolder {
    return ParametersHolder()
}
