/*
 * Open unchecked exception carrying a message; the token-refresh permanent failure extends it.
 */
package com.ixdabex.business.network.token.exception

open class PermanentFailedException(message: String) : RuntimeException(message)
