/*
 * Reports whether the device's active network advertises internet capability, by casting the
 * untyped context to an Android Context and asking ConnectivityManager.
 */
package com.ixdabex.business.playground.cmp

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChecker(val context: Any?) {
    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        // The cast throws if context is null or not a Context.
        val ctx = context as Context
        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities object both give false.
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
