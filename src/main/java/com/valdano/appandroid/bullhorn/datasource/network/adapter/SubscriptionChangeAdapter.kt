/*
 * Gson adapter that reads and writes the polymorphic SubscriptionChange type by dispatching on its
 * operation type. Deserialization reads the "type" member, maps it through
 * SubscriptionChangeOperationType.from, and re-enters Gson with the matching concrete class:
 * subscribed, unsubscribed or unknown. Serialization performs the same mapping from the object's
 * type property, so an object's type value decides which subclass's fields are written, whatever
 * its runtime class.
 */
package com.valdano.appandroid.bullhorn.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.SubscriptionChange
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.UnknownSubscriptionChanges
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.UserSubscribedSubscriptionChange
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.UserUnsubscribedSubscriptionChange
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.bullhorn.api.datasource.network.adapter.SerializationAdapterProvider
import java.lang.reflect.Type

class SubscriptionChangeAdapter : SerializationAdapterProvider<SubscriptionChange?>() {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): SubscriptionChange {
        val jsonObject = json?.asJsonObject
        // Both a null element and an object missing type are rejected with JsonParseException
        // before any mapping takes place.
        if (jsonObject?.get("type") == null) throw JsonParseException("Field type was null in RewardAdapter")
        // With no else branch, this when and the one in serialize must each gain a branch whenever
        // SubscriptionChangeOperationType gains a constant.
        return when (SubscriptionChangeOperationType.from(jsonObject["type"].asString)) {
            SubscriptionChangeOperationType.SUBSCRIBED -> context.deserialize(
                json,
                UserSubscribedSubscriptionChange::class.java
            )

            SubscriptionChangeOperationType.UNSUBSCRIBED -> context.deserialize(
                json,
                UserUnsubscribedSubscriptionChange::class.java
            )

            SubscriptionChangeOperationType.UNKNOWN -> context.deserialize(
                json,
                UnknownSubscriptionChanges::class.java
            )
        }
    }

    override fun serialize(
        src: SubscriptionChange?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // src may be null; src?.type then passes null to SubscriptionChangeOperationType.from,
        // which decides the branch.
        return when (SubscriptionChangeOperationType.from(src?.type)) {
            SubscriptionChangeOperationType.SUBSCRIBED -> context.serialize(
                src,
                UserSubscribedSubscriptionChange::class.java
            )

            SubscriptionChangeOperationType.UNSUBSCRIBED -> context.serialize(
                src,
                UserUnsubscribedSubscriptionChange::class.java
            )

            SubscriptionChangeOperationType.UNKNOWN -> context.serialize(
                src,
                UnknownSubscriptionChanges::class.java
            )
        }
    }
}
