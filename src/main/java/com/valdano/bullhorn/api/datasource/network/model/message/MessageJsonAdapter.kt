/*
 * Converts Message to and from a JSON object for Moshi. fromJson matches each key against options,
 * reads its value through one of three adapters into a local nullable, and checks for absent
 * required keys only after the object closes. toJson writes all seven keys in a fixed order.
 */
package com.valdano.bullhorn.api.datasource.network.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    /**
     * The position of each key here is the index that selectName returns and the when branches
     * below test, so for example "payload" gives 3. Reordering this list means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "serverId", "topicId",
            "payload", "expiry", "created", "updated")

    /**
     * The adapters are looked up once, when the adapter is built. The empty set means no qualifier
     * annotations, and the last argument names the property in error messages. id, topicId and
     * payload all share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "serverId")

    /**
     * javaPrimitiveType gives the primitive long type, and all three timestamp fields share this
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "expiry")

    /**
     * The capacity 29 is the exact output length: 21 characters for the prefix, 7 for "Message"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("Message").append(')').toString()

    override fun fromJson(reader: JsonReader): Message {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var id: String? = null
        var serverId: String? = null
        var topicId: String? = null
        var payload: String? = null
        var expiry: Long? = null
        var created: Long? = null
        var updated: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An unknown key
            // gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A key that is present with a JSON null fails here, naming the property
                        // and the reader's path. A key that is absent is caught only after the
                        // loop.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // serverId keeps null both for an explicit JSON null and for a missing key, so the
                // two cases cannot be told apart afterwards.
                1 -> serverId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    topicId = stringAdapter.fromJson(reader)
                    if (topicId == null) {
                        throw Util.unexpectedNull("topicId", "topicId", reader)
                    }
                }
                3 -> {
                    payload = stringAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                4 -> {
                    expiry = longAdapter.fromJson(reader)
                    if (expiry == null) {
                        throw Util.unexpectedNull("expiry", "expiry", reader)
                    }
                }
                5 -> {
                    created = longAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                6 -> {
                    updated = longAdapter.fromJson(reader)
                    if (updated == null) {
                        throw Util.unexpectedNull("updated", "updated", reader)
                    }
                }
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object, are
                    // consumed so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-key checks, so a malformed object fails here
        // first.
        reader.endObject()
        // The checks run in a fixed order and only the first missing key is reported. For example,
        // {"id":"a","topicId":"t"} fails on payload.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (topicId == null) {
            throw Util.missingProperty("topicId", "topicId", reader)
        }
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        if (expiry == null) {
            throw Util.missingProperty("expiry", "expiry", reader)
        }
        if (created == null) {
            throw Util.missingProperty("created", "created", reader)
        }
        if (updated == null) {
            throw Util.missingProperty("updated", "updated", reader)
        }
        // After the checks above, every required local is smart-cast to non-null.
        return Message(
                id = id,
                serverId = serverId,
                topicId = topicId,
                payload = payload,
                expiry = expiry,
                created = created,
                updated = updated
        )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        // Null is rejected rather than written as JSON null. A caller who needs null output must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // The serverId name is always written. Whether a null value then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("serverId")
        nullableStringAdapter.toJson(writer, value_.serverId)
        writer.name("topicId")
        stringAdapter.toJson(writer, value_.topicId)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("expiry")
        longAdapter.toJson(writer, value_.expiry)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("updated")
        longAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
