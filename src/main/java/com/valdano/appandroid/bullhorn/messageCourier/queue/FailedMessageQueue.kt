/*
 * Keeps failed upload responses in a disk-backed queue under the file name failedMessageQueue, as
 * UploadMessageResponse entries handled by the shared persistent queue logic.
 */
package com.valdano.appandroid.bullhorn.messageCourier.queue

import android.annotation.SuppressLint
import android.content.Context
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract
import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageResponse

class FailedMessageQueue(context: Context) : PersistentMessageQueue<UploadMessageResponse>(
    context,
    "failedMessageQueue",
    UploadMessageResponse::class.java
) {
    var context: Context = context

    companion object {
        const val NAME = "FailedMessageQueue"
        @SuppressLint("StaticFieldLeak")
        private var instance: FailedMessageQueue? = null

        /**
         * The first call builds the queue from the application context rather than the given one,
         * and every later call returns that same instance whatever context it passes.
         */
        fun getInstance(context: Context): MessageQueueContract<UploadMessageResponse> {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance =
                        FailedMessageQueue(context.applicationContext)
                }
            }
            return instance!!
        }
    }
}
