/*
 * Gson adapter for SubsystemSpecificId that dispatches on the "idType" member, not on "type".
 * SYSTEM and USER map to their concrete classes, while UNKNOWN maps to null in both directions. As
 * a result, both methods declare nullable return types, and callers must handle a missing id.
 */
package com.valdano.appandroid.bullhorn.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.appandroid.bullhorn.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificSystemId
import com.valdano.bullhorn.api.datasource.network.adapter.SerializationAdapterProvider
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemSpecificIdType
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificUserId
import java.lang.reflect.Type

class SubsystemSpecificIdAdapter : SerializationAdapterProvider<SubsystemSpecificId?>() {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): SubsystemSpecificId? {
        val jsonObject = json?.asJsonObject
        // A null element or a missing idType member throws JsonParseException; a present but
        // unrecognised idType still reaches from.
        if (jsonObject?.get("idType") == null) throw JsonParseException("idType was null in SubsystemSpecificIdAdapter")
        return when (SubsystemSpecificIdType.from(jsonObject["idType"].asString)) {
            SubsystemSpecificIdType.SYSTEM -> context.deserialize(json, SubsystemSpecificSystemId::class.java)
            SubsystemSpecificIdType.USER -> context.deserialize(json, SubsystemSpecificUserId::class.java)
            // An unknown id type is discarded, and the field that held it deserializes as null.
            SubsystemSpecificIdType.UNKNOWN -> null
        }
    }

    override fun serialize(
        src: SubsystemSpecificId?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        return when (SubsystemSpecificIdType.from(src?.idType)) {
            SubsystemSpecificIdType.SYSTEM -> context.serialize(src, SubsystemSpecificSystemId::class.java)
            SubsystemSpecificIdType.USER -> context.serialize(src, SubsystemSpecificUserId::class.java)
            // Unknown ids produce a null element here instead of a serialized object.
            SubsystemSpecificIdType.UNKNOWN -> null
        }
    }
}
