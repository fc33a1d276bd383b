/*
 * Gson adapter for MessageDestination that selects the concrete destination class from the string
 * type field and lets the Gson context map the fields. Reading checks the type in the JSON, and
 * writing checks the type property of the object. Both recognise the same three destination kinds.
 * Anything else, including a null source when writing, goes through UnknownMessageDestination.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.model.DestinationType
import com.valdano.crm.core.model.GlobalPublicDestination
import com.valdano.crm.core.model.GlobalRestrictedDestination
import com.valdano.crm.core.model.MessageDestination
import com.valdano.crm.core.model.UnknownMessageDestination
import com.valdano.crm.core.model.UserRestrictedDestination
import java.lang.reflect.Type

internal class MessageDestinationSerializationAdapter : SerializationAdapterProvider<Any>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Any {
        // Fails with JsonParseException when type is absent. {"type":"GLOBAL_PUBLIC"} becomes a
        // GlobalPublicDestination.
        val type = json?.asJsonObject?.get("type")?.asString
            ?: throw JsonParseException("Field type was null in MessageDestinationSerializationAdapter")

        // Any other value, for example "SOMETHING_NEW", is read as UnknownMessageDestination
        // instead of failing.
        return when (type) {
            DestinationType.USER_RESTRICTED.name -> {
                context.deserialize(json, UserRestrictedDestination::class.java)
            }
            DestinationType.GLOBAL_PUBLIC.name -> {
                context.deserialize(json, GlobalPublicDestination::class.java)
            }
            DestinationType.GLOBAL_RESTRICTED.name -> {
                context.deserialize(json, GlobalRestrictedDestination::class.java)
            }
            else -> context.deserialize(json, UnknownMessageDestination::class.java)
        }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // Passing the concrete class keeps Gson from resolving back to this adapter, which is
        // registered only for MessageDestination.
        val destinationType = (src as MessageDestination?)?.type
        return when (destinationType) {
            DestinationType.USER_RESTRICTED.name -> {
                context.serialize(src, UserRestrictedDestination::class.java)
            }
            DestinationType.GLOBAL_PUBLIC.name -> {
                context.serialize(src, GlobalPublicDestination::class.java)
            }
            DestinationType.GLOBAL_RESTRICTED.name -> {
                context.serialize(src, GlobalRestrictedDestination::class.java)
            }
            else -> context.serialize(src, UnknownMessageDestination::class.java)
        }
    }

}
