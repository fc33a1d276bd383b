/*
 * Combines Gson's serializer and deserializer interfaces so one class can be registered for both
 * directions.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

abstract class SerializationAdapterProvider<T> : JsonSerializer<T>, JsonDeserializer<T>
