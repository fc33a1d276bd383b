/*
 * Supplies the failed-message queue through the Provider interface. Whether calls to get() share
 * one queue depends on FailedMessageQueue.getInstance.
 */
package com.google.android.gms.measurement.internal

import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageResponse
import com.valdano.appandroid.bullhorn.injection.module.ApplicationContextHolder
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract
import com.valdano.appandroid.bullhorn.messageCourier.queue.FailedMessageQueue
import javax.inject.Provider

/** Optimizer-named provider of the Bullhorn failed-message queue for the holder's context. */
class T1(private val module: ApplicationContextHolder) : Provider<MessageQueueContract<UploadMessageResponse>> {
    /**
     * The context is read from the holder on each call, not taken when T1 is built.
     */
    override fun get(): MessageQueueContract<UploadMessageResponse> = FailedMessageQueue.getInstance(module.context)
}
