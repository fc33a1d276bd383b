/*
 * Reports sync outcomes to the callbacks that ChannelOperation holds per channel name, and looks
 * up the subscriber stored for a message id. Both paths touch ChannelOperation only inside
 * synchronized(ChannelOperation) blocks.
 */
package com.valdano.appandroid.bullhorn.communicator.publisher

import com.valdano.utility.logger.getModuleLogger
import com.valdano.bullhorn.api.communicator.channel.ChannelOperation
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberPayload
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberType
import com.valdano.bullhorn.api.communicator.subscriber.context.SubscriberContext
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageSyncType
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.sync.SyncMode
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

class BullhornChangePublisher() {

    private val logger: Logger by lazy { getModuleLogger(BullhornLogger::class, null) }

    fun publishSyncResult(toBeNotifiedList: ArrayList<String>, isSyncSuccess: Boolean) {

        logger.debug("from: publishSyncResult tobeNotifiedList $toBeNotifiedList")

        // Channels are handled in list order, and an empty list notifies nobody. For example,
        // ["a", "b"] with false gives every callback of a a SubscriberPayload(false) and removes
        // a, then does the same for b.
        for (toBeNotified in toBeNotifiedList) {
            val serverStatus = isSyncSuccess
            // The lock is taken per channel, and the callbacks run while it is held. Other code
            // synchronized on ChannelOperation waits until they return.
            synchronized(ChannelOperation) {
                // Notify every callback of the channel, then drop the channel
                ChannelOperation.getCallbacks(toBeNotified)?.forEach { callback ->
                    ChannelOperation.logger.debug("publishResult : $toBeNotified, $isSyncSuccess")
                    // Every callback gets serverStatus, which carries isSyncSuccess.
                    callback.invoke(SubscriberPayload(serverStatus))
                }
                // Runs even when getCallbacks returns null, so a channel with no callbacks is
                // still removed.
                ChannelOperation.removeChannel(toBeNotified)
            }
        }
    }

    companion object {

        fun findSubscriberType(
            messageId: String,
            messageNature: MessageSyncType,
            processingMode: SyncMode,
            subSystemType: SubsystemType,
            pendingSubSystemTopicList: ArrayList<String>,
        ) {
            // A message id absent from topicSubscribers yields null.
            val subscriber = synchronized(ChannelOperation) {
                ChannelOperation.topicSubscribers[messageId]?.first
            }
            if (subscriber is SubscriberContext) {
                val type: SubscriberType = subscriber.type
            }
        }
    }
}
