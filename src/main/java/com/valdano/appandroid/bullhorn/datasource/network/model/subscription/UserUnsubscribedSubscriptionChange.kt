/*
 * Unsubscribe-event change mapped by Gson, holding a subscriber and a topic id that stay mutable
 * after parsing; it has no topic detail, so its id is the raw topicId and its topic is always
 * null.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.subscription

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic
import com.valdano.bullhorn.api.datasource.network.model.subscription.SubscriberId

class UserUnsubscribedSubscriptionChange(date: Long,
                                         @SerializedName("subscriberId")
                                         var subscriberId: SubscriberId?,
                                         @SerializedName("topicId")
                                         var topicId: String?): SubscriptionChange(
                                            SubscriptionChangeOperationType.UNSUBSCRIBED.value,
                                             date) {

    override fun getId(): String? {
        // This can be null when the JSON has no topicId, unlike the subscribed variant, whose id
        // comes from the topic detail.
        return this.topicId
    }

    override fun getTopic(): Topic? {
        return null
    }

}
