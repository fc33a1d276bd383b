/*
 * Open unchecked exception carrying a message; the token-refresh intermittent failure extends it.
 */
package com.ixdabex.business.network.token.exception

open class IntermittentlyFailedException(message: String) : RuntimeException(message)
