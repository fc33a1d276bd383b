package com.valdano.bullhorn.api.communicator.channel

import com.valdano.utility.logger.getModuleLogger
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberPayload
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

/**
 * Holds the subscriber listeners registered per topic.
 */
object ChannelOperation {

    val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, ChannelOperation::class.java.simpleName)
    }

    /**
     * The object itself: code that synchronizes on it excludes the synchronized members below.
     */
    val lock: Any = this

    /**
     * Keyed by topicId or sync id; the first of the pair is the subscriber context.
     */
    val topicSubscribers: HashMap<String, Pair<Any, ArrayList<((SubscriberPayload) -> Unit)>>> = hashMapOf()

    @Synchronized
    fun getCallbacks(topicId: String): ArrayList<((SubscriberPayload) -> Unit)>? {
        return topicSubscribers[topicId]?.second
    }

    @Synchronized
    fun removeChannel(topicId: String) {
        topicSubscribers.remove(topicId)
    }
}
