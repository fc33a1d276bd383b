/*
 * Reports the device's connection state by querying Android system services through the held
 * Context. getNetworkGeneration turns the TelephonyManager network type into a generation label.
 * getNetworkType turns ConnectivityManager's active network into a NetworkType. The two calls are
 * independent and keep no state of their own.
 */
package com.ixdabex.business.network.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.ixdabex.business.network.model.NetworkType

class AndroidNetworkStatus(private val context: Context) : NetworkStatus {
    @SuppressLint("MissingPermission")
    override fun getNetworkGeneration(): String {
        // The service cast and the networkType read both sit inside the try, so any exception
        // yields "UNKNOWN", such as a SecurityException when phone-state permission is missing.
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // For example, NETWORK_TYPE_HSPAP gives "3G". Any constant not listed below, including
            // NETWORK_TYPE_UNKNOWN, reaches the else branch.
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                else -> "UNKNOWN"
            }
        } catch (_: Exception) {
            "UNKNOWN"
        }
    }

    @SuppressLint("MissingPermission")
    override fun getNetworkType(): NetworkType {
        // This lookup and cast run outside the try, so a failure here propagates to the caller
        // instead of becoming NO_NETWORK.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return try {
            // With no active network, activeNetworkInfo is null and the when receives null, which
            // gives NO_NETWORK. Every type other than mobile or Wi-Fi, such as ethernet, gives
            // NO_NETWORK as well.
            @Suppress("DEPRECATION")
            when (connectivityManager.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE_DATA
                ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                else -> NetworkType.NO_NETWORK
            }
        } catch (_: Exception) {
            NetworkType.NO_NETWORK
        }

    }
}
