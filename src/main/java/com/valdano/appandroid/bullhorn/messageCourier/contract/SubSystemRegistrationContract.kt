/*
 * Registers each subsystem with a dispatch strategy type and a Task callback, and later looks
 * those up or removes them. registerSubsystem also receives the dispatcher and NetworkUtil, the
 * same inputs MessageDispatchStrategyFactory.from takes to build a strategy.
 */
package com.valdano.appandroid.bullhorn.messageCourier.contract

import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.MessageDispatchStrategy
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.valdano.bullhorn.api.contract.Task
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.messageCourier.dispatcher.strategy.MessageDispatchStrategyType

internal interface SubSystemRegistrationContract {

  fun registerSubsystem(
    subsystem: SubsystemType,
    messageDispatchStrategyType: MessageDispatchStrategyType,
    callback: Task,
    messageDispatcherContract: MessageDispatcherContract,
    networkUtil: NetworkUtil
  )

  /**
   * After this, both getters below return null for that subsystem.
   */
  fun unregisterSubsystem(subsystem: SubsystemType)

  /**
   * Both return null when the subsystem has no registration.
   */
  fun getMessageDispatchStrategy(subsystem: SubsystemType): MessageDispatchStrategy?

  fun getSubSystemCallback(subsystem: SubsystemType): Task?
}
