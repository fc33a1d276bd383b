/*
 * Token-refresh failure that callers can also catch as its permanent-failure base type.
 */
package com.ixdabex.business.network.token.exception

class TokenRefreshPermanentlyFailedException(message: String) : PermanentFailedException(message)
