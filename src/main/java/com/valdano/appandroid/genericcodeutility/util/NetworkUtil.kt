/*
 * Tracks whether the device has a usable network and passes each change to listeners. On each
 * broadcast the receiver rereads the active network from ConnectivityManager, stores the result in
 * `connected`, then calls every non-null listener in list order. refreshConnectionState rewrites
 * the same `connected` field on demand but notifies nobody.
 */
package com.valdano.appandroid.genericcodeutility.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.genericcodeutility.logger.GenericCodeUtilityLogger
import com.valdano.utility.logger.Logger
import java.util.concurrent.CopyOnWriteArrayList

class NetworkUtil(val context: Context) {

    companion object {
        private val logger: Logger by lazy { getModuleLogger(GenericCodeUtilityLogger::class, null) }
    }

    var connected = false
    var registered = false
    /**
     * Entries may be null; notification skips them.
     */
    val listeners = CopyOnWriteArrayList<NetworkChangeListener?>()
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // With no active network this is false; a network still connecting also counts as
            // false here.
            connected = activeNetwork?.isConnected ?: false
            logger.debug("[isConnected]:${connected}")
            for (i in 0 until listeners.size) {
                listeners[i]?.onNetworkChanged(connected)
            }
        }
    }

    fun refreshConnectionState() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Unlike the receiver, a network that is still connecting counts as connected.
        connected = activeNetwork?.isConnectedOrConnecting ?: false
        logger.debug("[isConnected]:${connected}")
    }

    interface NetworkChangeListener {
        fun onNetworkChanged(isConnected: Boolean)
    }
}
