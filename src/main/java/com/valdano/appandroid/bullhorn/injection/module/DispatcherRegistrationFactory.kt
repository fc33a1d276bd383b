/*
 * Supplies a new object of type k on each get call, setting its properties b and c to the
 * dispatcher contract and subsystem registration contract taken from their providers.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context
import com.google.android.datatransport.runtime.backends.k
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import javax.inject.Provider

internal class DispatcherRegistrationFactory(
    private val module : ContextHolder,
    private val messageDispatcherContractProvider : Provider<MessageDispatcherContract>,
    private val subSystemRegistrationContractProvider : Provider<SubSystemRegistrationContract> ,
    private val networkUtilProvider : Provider<NetworkUtil> ,
)  : Provider<k> {
    override fun get(): k {
        val messageDispatcherContract = messageDispatcherContractProvider.get()
        val subSystemRegistrationContract = subSystemRegistrationContractProvider.get()
        val networkUtil = networkUtilProvider.get()
        // Calling getInstance here creates the shared module if none exists yet, blocking this
        // thread until that finishes.
        val coreConfig = BullhornSingletonModule.getInstance(module.context).getCoreConfig()
        // b and c are assigned after construction inside also, so the object only holds both
        // contracts once also has run.
        return k().also {
            it.b = messageDispatcherContract
            it.c = subSystemRegistrationContract
        }
    }

}
