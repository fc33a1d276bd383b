/*
 * Contract for sending failures to a remote service: a submit-failure signal or any throwable.
 */
package com.ixdabex.business.utility.logger.remote

interface RemoteErrorReporter {
    fun reportSubmitFailure()
    fun reportException(exception: Throwable)
}
