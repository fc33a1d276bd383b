/*
 * Gson adapter for Deferment that dispatches on the string type field to a concrete deferment
 * class, both when reading and when writing. Each branch hands the element back to the Gson
 * context with the concrete class, which is mapped reflectively because only the Deferment type
 * itself is registered to this adapter. Unrecognised types map to UnknownDeferment, so new kinds
 * do not break parsing.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.model.deferment.DefermentType
import com.valdano.crm.core.model.deferment.FixedDelayDeferment
import com.valdano.crm.core.model.deferment.FixedTimeDeferment
import com.valdano.crm.core.model.deferment.NoneDeferment
import com.valdano.crm.core.model.deferment.UnknownDeferment
import java.lang.reflect.Type

internal class DefermentAdapter : SerializationAdapterProvider<Any>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Any {
        // A missing type field raises JsonParseException. For example {"type":"FIXED_TIME"}
        // becomes a FixedTimeDeferment.
        val type = json?.asJsonObject?.get("type")?.asString
            ?: throw JsonParseException("Field type was null in DefermentAdapter")

        return when (type) {
            DefermentType.NONE.name -> {
                context.deserialize(json, NoneDeferment::class.java)
            }
            DefermentType.FIXED_DELAY.name -> {
                context.deserialize(json, FixedDelayDeferment::class.java)
            }
            DefermentType.FIXED_TIME.name -> {
                context.deserialize(json, FixedTimeDeferment::class.java)
            }
            else -> context.deserialize(json, UnknownDeferment::class.java)
        }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null src yields a null type and takes the UnknownDeferment branch.
        val defermentType = (src as Deferment?)?.type
        return when (defermentType) {
            DefermentType.NONE.name -> {
                context.serialize(src, NoneDeferment::class.java)
            }
            DefermentType.FIXED_DELAY.name -> {
                context.serialize(src, FixedDelayDeferment::class.java)
            }
            DefermentType.FIXED_TIME.name -> {
                context.serialize(src, FixedTimeDeferment::class.java)
            }
            else -> context.serialize(src, UnknownDeferment::class.java)
        }
    }
}
