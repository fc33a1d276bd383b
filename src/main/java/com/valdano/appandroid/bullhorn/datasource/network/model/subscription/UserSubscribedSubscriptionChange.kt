/*
 * Subscribe-event change mapped by Gson, holding a subscriber, a topic id and the full topic
 * detail; both the id and topic accessors read topicDetail rather than topicId.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.subscription

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic
import com.valdano.bullhorn.api.datasource.network.model.subscription.SubscriberId

class UserSubscribedSubscriptionChange(date:Long,
    @SerializedName("subscriberId")
    val subscriberId: SubscriberId?,
    @SerializedName("topicId")
    val topicId: String?,
    @SerializedName("topicDetail")
    private val topicDetail: Topic?,
    ): SubscriptionChange(SubscriptionChangeOperationType.SUBSCRIBED.value, date) {

    override fun getId(): String {
        // The id comes from the topic detail, which must be present, because `!!` throws when it
        // is null.
        return topicDetail?.id!!
    }

    override fun getTopic(): Topic? {
        return topicDetail
    }


}
