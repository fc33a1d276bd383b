/*
 * Declares the dispatcher that strategies work with: a suspending send that reports through a
 * payload callback, and a queue drain that OnDemandDispatchStrategy starts on a background
 * coroutine when the network reconnects.
 */
package com.valdano.appandroid.bullhorn.messageCourier.contract

import com.valdano.bullhorn.api.communicator.subscriber.SubscriberPayload
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId

interface MessageDispatcherContract {


  suspend fun sendMessageAsync(
    subsystem: SubsystemType, sender: SubsystemSpecificId,
    operations: List<MessageOperation>, deferredResult: (payload: SubscriberPayload) -> Unit
  )

  fun dispatchMessageFromQueue()
}
