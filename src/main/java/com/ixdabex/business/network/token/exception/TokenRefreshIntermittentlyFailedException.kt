/*
 * Token-refresh failure that callers can also catch as its intermittent-failure base type.
 */
package com.ixdabex.business.network.token.exception

class TokenRefreshIntermittentlyFailedException(message: String) : IntermittentlyFailedException(message)
