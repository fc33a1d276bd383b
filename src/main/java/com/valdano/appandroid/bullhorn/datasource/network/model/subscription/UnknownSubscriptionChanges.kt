/*
 * Date-only subscription change that carries no topic.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.subscription

import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic
import java.util.UUID

class UnknownSubscriptionChanges(date: Long): SubscriptionChange(
    SubscriptionChangeOperationType.SUBSCRIBED.value,
    date
) {

    /**
     * A new random UUID is built on every call, so two calls on the same object return different
     * ids.
     */
    override fun getId(): String {
        return UUID.randomUUID().toString()
    }

    override fun getTopic(): Topic? {
        return null
    }

}
