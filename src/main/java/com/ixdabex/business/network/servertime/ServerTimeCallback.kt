/*
 * Callback with one argument-free method that reports a server time result.
 */
package com.ixdabex.business.network.servertime

interface ServerTimeCallback {
    fun onResult()
}
