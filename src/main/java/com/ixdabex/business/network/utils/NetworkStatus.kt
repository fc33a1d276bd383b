/*
 * Abstracts reading the cellular generation label and the connection kind, so callers need no
 * Android services.
 */
package com.ixdabex.business.network.utils

import com.ixdabex.business.network.model.NetworkType

interface NetworkStatus {
    fun getNetworkGeneration(): String
    fun getNetworkType(): NetworkType
}
