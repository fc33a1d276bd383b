package com.valdano.bullhorn.api.communicator.channel

import com.valdano.utility.logger.getModuleLogger
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberPayload
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger2

/**
 * Holds the subscriber listeners registered per topic.
 */
object ChannelOperation {

    private val logger: Logger2 by lazy {
        getModuleLogger(BullhornLogger::class, ChannelOperation::class.java.simpleName)
    }

    /**
     * Keyed by topicId; only the listener list in second is read or removed here.
     */
    private val listenersByTopic: HashMap<String, Pair<Any, ArrayList<((SubscriberPayload) -> Unit)>>> = hashMapOf()

    @Synchronized
    fun getListeners(topicId: String): ArrayList<((SubscriberPayload) -> Unit)>? {
        return listenersByTopic[topicId]?.second
    }

    @Synchronized
    fun removeListeners(topicId: String) {
        listenersByTopic.remove(topicId)
    }
}
