/*
 * Gson adapter for BaseMessageModel that chooses between ZencastMessageV1 and ZencastMessage by
 * message version, in both directions.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.model.BaseMessageModel
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.model.v1.ZencastMessageV1
import java.lang.reflect.Type

internal class ZencastMessageSerializationAdapter : SerializationAdapterProvider<Any>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Any {

        // Messages without a version are treated as version 1
        return  if ((json?.asJsonObject?.get("version")?.asInt ?: 1) == 1) {
            // For example {"version":2} skips this branch and becomes a ZencastMessage.
            context.deserialize(json, ZencastMessageV1::class.java)
        } else {
            context.deserialize(json, ZencastMessage::class.java)
        }

    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null src skips run entirely and returns null. Otherwise version 1 is written as
        // ZencastMessageV1 and every other version as ZencastMessage.
        return (src as BaseMessageModel?)?.run {
            if (version == 1){
                context.serialize(this, ZencastMessageV1::class.java)
            } else{
                context.serialize(this, ZencastMessage::class.java)
            }
        }
    }
}
