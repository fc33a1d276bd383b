package com.valdano.bullhorn.api.contract

/**
 * Whose messages Bullhorn syncs: the signed-in user's, or a merchant's (the merchant user id goes
 * into the endpoint path).
 */
enum class BullhornEntityType { USER, MERCHANT }
