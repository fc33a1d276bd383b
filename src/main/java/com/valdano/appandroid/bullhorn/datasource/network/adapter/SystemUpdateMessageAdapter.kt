/*
 * Converts system update messages between Gson JSON and their concrete subclasses by using the
 * "type" field to choose one. Both directions map a type string through SystemUpdateType.from and
 * hand the work to the Gson context with the matching subclass. An UNKNOWN type yields null in
 * both directions instead of throwing.
 */
package com.valdano.appandroid.bullhorn.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.appandroid.bullhorn.datasource.network.model.system.SystemUpdateMessage
import com.valdano.appandroid.bullhorn.datasource.network.model.system.TopicSubscribedSystemUpdateMessage
import com.valdano.appandroid.bullhorn.datasource.network.model.system.TopicUnsubscribedSystemUpdateMessage
import com.valdano.appandroid.bullhorn.datasource.network.model.system.enums.SystemUpdateType
import com.valdano.bullhorn.api.datasource.network.adapter.SerializationAdapterProvider
import java.lang.reflect.Type

class SystemUpdateMessageAdapter : SerializationAdapterProvider<SystemUpdateMessage>() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): SystemUpdateMessage? {
        val jsonObject = json?.asJsonObject
        // A null element, or an object without a "type" key, stops here with a JsonParseException.
        // A JSON element that is not an object makes asJsonObject throw before this check runs.
        jsonObject?.get("type")
            ?: throw JsonParseException("Field type was null in SystemUpdateMessageAdapter")

        var result: SystemUpdateMessage? = null
        // The non-null assertion is safe because the check above has already proved the key
        // exists. A JSON null value still reaches asString.
        val type = SystemUpdateType.from(jsonObject["type"].asString)
        when (type) {
            // Unrecognised types leave result null, so the caller gets null rather than an error.
            SystemUpdateType.UNKNOWN -> {}
            SystemUpdateType.TOPIC_SUBSCRIBED ->
                result = context.deserialize<TopicSubscribedSystemUpdateMessage>(
                    json,
                    TopicSubscribedSystemUpdateMessage::class.java
                )
            SystemUpdateType.TOPIC_UNSUBSCRIBED ->
                result = context.deserialize<TopicUnsubscribedSystemUpdateMessage>(
                    json,
                    TopicUnsubscribedSystemUpdateMessage::class.java
                )
        }

        return result
    }

    override fun serialize(
        src: SystemUpdateMessage?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        var jsonElement: JsonElement? = null
        // A null src passes null to SystemUpdateType.from, and the type it returns decides the
        // branch.
        val type = SystemUpdateType.from(src?.type)

        when (type) {
            // Nothing is written for an unknown type, so the method returns a null element.
            SystemUpdateType.UNKNOWN -> {}
            SystemUpdateType.TOPIC_SUBSCRIBED ->
                jsonElement = context.serialize(
                    src,
                    TopicSubscribedSystemUpdateMessage::class.java
                )
            SystemUpdateType.TOPIC_UNSUBSCRIBED ->
                jsonElement = context.serialize(
                    src,
                    TopicUnsubscribedSystemUpdateMessage::class.java
                )
        }
        return jsonElement
    }

}
