/*
 * Keeps outgoing PublishedOperations in a disk-backed queue under the file name
 * uploadMessageQueue, using the shared persistent queue logic for storage and conversion.
 */
package com.valdano.appandroid.bullhorn.messageCourier.queue

import android.annotation.SuppressLint
import android.content.Context
import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract

class UploadMessageQueue(context: Context) : PersistentMessageQueue<PublishedOperations>(
    context,
    "uploadMessageQueue",
    PublishedOperations::class.java
) {
    var context: Context = context

    companion object {
        const val NAME = "UploadMessageQueue"
        @SuppressLint("StaticFieldLeak")
        private var instance: UploadMessageQueue? = null

        /**
         * The first call builds the queue from the application context rather than the given one,
         * and every later call returns that same instance whatever context it passes.
         */
        fun getInstance(context: Context): MessageQueueContract<PublishedOperations> {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance =
                        UploadMessageQueue(context.applicationContext)
                }
            }
            return instance!!
        }
    }
}
