/*
 * Builds the dispatch strategy for a MessageDispatchStrategyType. Only the on-demand strategy
 * receives the dispatcher and NetworkUtil, which it needs to drain the queue when the network
 * reconnects.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.factory

import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.MessageDispatchStrategy
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.valdano.bullhorn.api.messageCourier.dispatcher.strategy.MessageDispatchStrategyType

object MessageDispatchStrategyFactory {
  fun from(
    type: MessageDispatchStrategyType,
    messageDispatcherContract: MessageDispatcherContract,
    networkUtil: NetworkUtil
  ): MessageDispatchStrategy {
    // The when must cover every enum constant. SIZE_BASE and UNKNOWN get strategies that only
    // record an exception and never call the send action.
    return when (type) {
      MessageDispatchStrategyType.ON_DEMAND -> OnDemandDispatchStrategy(
        networkUtil,
        messageDispatcherContract
      )
      MessageDispatchStrategyType.SIZE_BASE -> SizeBasedDispatchStrategy()
      MessageDispatchStrategyType.UNKNOWN -> UnknownDispatchStrategy()
    }
  }
}
