/*
 * Adapts the suspending dispatcher accessor to the blocking Provider interface with runBlocking,
 * so each call returns the one shared dispatcher and blocks the calling thread until it exists.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

internal class MessageDispatcherContractFactory(
    private val module : ContextHolder,
) : Provider<MessageDispatcherContract>
{
    override fun get(): MessageDispatcherContract {
        return runBlocking {
            BullhornSingletonModule.getInstance(module.context).providerMessageDispatcher()
        }
    }
}
