/*
 * Maps untyped values to JsonElement trees and back. serialize builds the tree through
 * toJsonElement, and deserialize turns the tree into maps, lists, strings, booleans, longs or
 * doubles through fromJsonElement. Both casts throw ClassCastException outside the JSON format.
 */
package com.ixdabex.business.vault.kmp.typeconvertor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Writes an untyped value (string, number, boolean, map, list) as JSON and reads it back as the
 * nearest Kotlin value. Other values are written as their string form. JSON only.
 */
object AnySerializer : KSerializer<Any> {
    /**
     * Borrowing JsonElement's descriptor lets the format treat this value as an arbitrary JSON
     * element.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        (encoder as JsonEncoder).encodeJsonElement(toJsonElement(value))
    }

    /**
     * A top-level JSON null becomes an empty string because the result type is non-null Any; nulls
     * nested in maps and lists stay null.
     */
    override fun deserialize(decoder: Decoder): Any =
        fromJsonElement((decoder as JsonDecoder).decodeJsonElement()) ?: ""

    /**
     * Map keys are turned into strings with toString, so mapOf(1 to true) writes {"1":true}. Lists
     * and arrays are converted one element at a time.
     */
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun fromJsonElement(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.mapValues { fromJsonElement(it.value) }
        is JsonArray -> element.map { fromJsonElement(it) }
        is JsonPrimitive -> when {
            // A quoted value stays a string even when it looks numeric. An unquoted value is tried
            // as a boolean, then a long, then a double, so 3 reads back as Long 3 and 3.5 as
            // Double.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        }
    }
}

/** A map with untyped values, as AnySerializer writes them. */
val AnyMapSerializer: KSerializer<Map<String, Any>> = MapSerializer(String.serializer(), AnySerializer)
