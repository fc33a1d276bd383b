package com.ixdabex.business.network.contract

/**
 * Bound once by the platform module; the helpers of this package live in NetworkUtilsKt.
 */
class NetworkUtils
