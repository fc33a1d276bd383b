/*
 * Base for Gson adapters that both deserialize and serialize one type T. It re-declares both
 * callbacks as abstract with nullable input and result, so every subclass must supply both
 * directions.
 */
package com.valdano.bullhorn.api.datasource.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class SerializationAdapterProvider<T> : JsonDeserializer<T>, JsonSerializer<T> {
    abstract override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): T?

    abstract override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement?
}
