/*
 * Allows queued messages to go out only while the device has connectivity, and drains the
 * dispatcher queue when connectivity returns. Construction adds a listener to the shared
 * NetworkUtil and registers its connectivity receiver if none is registered yet. dispatch runs the
 * send action only when shouldDispatch agrees.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.factory

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.MessageDispatchStrategy
import com.valdano.appandroid.genericcodeutility.pool.CoroutinePoolAllocator
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

class OnDemandDispatchStrategy constructor(
  val networkUtil: NetworkUtil,
  private val messageDispatcherContract: MessageDispatcherContract
) : MessageDispatchStrategy {

  private val logger: Logger by lazy { getModuleLogger(BullhornLogger::class, null) }

  init {
    networkUtil.apply {
      // Each instance adds its own listener, so with several strategies on one NetworkUtil, one
      // reconnect starts one drain per instance.
      listeners.add(object : NetworkUtil.NetworkChangeListener {
        override fun onNetworkChanged(connected: Boolean) {
          if (connected) {
            logger.debug("from: OnDemandDispatchStrategy, network listener connected and starting message dispatch")
            CoroutinePoolAllocator.runInBackground {
              messageDispatcherContract.dispatchMessageFromQueue()
            }
          }
        }
      })
      // The shared registered flag keeps a second strategy from registering the same receiver
      // again.
      if (!networkUtil.registered) {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registered = true
      }
      refreshConnectionState()
    }
  }

  override fun dispatch(dispatchMessage: () -> Unit) {
    logger.debug("from: dispatch, shouldDispatch: ${shouldDispatch()}")
    if (shouldDispatch()) dispatchMessage()
  }

  override fun shouldDispatch(): Boolean {
    networkUtil.apply {
      if (!registered)
        refreshConnectionState()
      // A false flag is rechecked against ConnectivityManager. A connecting network counts as
      // connected, and no active network blocks dispatch.
      if (!connected) {
        val activeNetworkInfo =
          (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting)
          return false
      }
    }
    return true
  }
}
