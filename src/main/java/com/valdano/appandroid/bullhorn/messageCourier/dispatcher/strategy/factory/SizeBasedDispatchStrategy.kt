/*
 * Strategy returned for SIZE_BASE. Each call records an exception through the crashlytics reporter
 * held by ConditionSingleton and does nothing else, so dispatch never runs the send action and
 * shouldDispatch always answers false.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.factory

import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.MessageDispatchStrategy
import com.valdano.network.base.utils.ConditionSingleton

class SizeBasedDispatchStrategy : MessageDispatchStrategy {
  override fun dispatch(dispatchMessage: () -> Unit) {
    val conditionSingleton = ConditionSingleton.getInstance()
    val exception = Exception("SizeBasedDispatchStrategy#dispatch: shouldn't have reached here")
    conditionSingleton.crashlytics.recordException(exception)
  }

  override fun shouldDispatch(): Boolean {
    val conditionSingleton = ConditionSingleton.getInstance()
    val exception = Exception("SizeBasedDispatchStrategy#shouldDispatch: shouldn't have reached here")
    conditionSingleton.crashlytics.recordException(exception)
    return false
  }

}
