/*
 * System message listing the topics that were unsubscribed; its type is fixed to the
 * TOPIC_UNSUBSCRIBED string, and Gson fills topicDetails.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.system

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.system.enums.SystemUpdateType
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic

class TopicUnsubscribedSystemUpdateMessage(
    @SerializedName("topicDetails")
    val topicDetails: List<Topic>
) : SystemUpdateMessage(SystemUpdateType.TOPIC_UNSUBSCRIBED.value)
