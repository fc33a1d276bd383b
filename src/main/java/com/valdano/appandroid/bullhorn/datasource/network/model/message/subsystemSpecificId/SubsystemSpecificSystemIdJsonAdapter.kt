/*
 * Moshi adapter that reads and writes SubsystemSpecificSystemId as a JSON object holding only
 * "system". Reading walks the object's names, keeps the "system" value and skips every other
 * entry, then builds the object. Writing emits just that one field, so the inherited type tag is
 * neither read nor written by this adapter.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.subsystemSpecificId

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubsystemSpecificSystemIdJsonAdapter(moshi: Moshi) : JsonAdapter<SubsystemSpecificSystemId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "system"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubsystemSpecificSystemId)"
    }

    override fun fromJson(reader: JsonReader): SubsystemSpecificSystemId {
        var system: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "system" and -1 for any other name; for -1, both the name
            // and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "system" throws here instead of being stored.
                0 -> system = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "system", "system", reader
                )
            }
        }
        reader.endObject()
        // If the object has no "system" entry, for example {}, missingProperty is thrown.
        return SubsystemSpecificSystemId(
            system = system
                ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubsystemSpecificSystemId?) {
        // A null value throws; callers that may pass null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        stringAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
