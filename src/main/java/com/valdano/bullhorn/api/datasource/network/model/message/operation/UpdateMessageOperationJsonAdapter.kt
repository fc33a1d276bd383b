/*
 * Converts UpdateMessageOperation to and from Moshi JSON under the keys date, clientOperationId,
 * serverId, message and type. fromJson collects each known key into a local and skips unknown
 * keys. It then constructs the object and replaces the type only if one was read. toJson writes
 * all five keys in a fixed order. date and clientOperationId must be present and non-null.
 * serverId and message may be missing or null.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMessageOperationJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMessageOperation>() {
  /**
   * The positions here are what selectName returns, so 0 is date, 2 is serverId, 3 is message and
   * 4 is type. The when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "clientOperationId",
      "serverId", "message", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientOperationId")

  /**
   * Uses the same String type as stringAdapter, but a JSON null here is accepted and stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serverId")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "message")

  /**
   * Capacity 44 is 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateMessageOperation").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateMessageOperation {
    var date: Long? = null
    var clientOperationId: String? = null
    var serverId: String? = null
    var message: Message? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here through unexpectedNull, while an absent date throws only
        // after the loop through missingProperty. If a key repeats, the last value wins.
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> clientOperationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOperationId", "clientOperationId", reader)
        2 -> serverId = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableMessageAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMessageOperation(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        clientOperationId = clientOperationId ?: throw Util.missingProperty("clientOperationId",
            "clientOperationId", reader),
        serverId = serverId,
        message = message
    ).apply {
            // A missing type key keeps the update value set by the constructor.
            this.type = type ?: this.type
        }
  }

  /**
   * Null input throws instead of writing JSON null. Wrapping the adapter with nullSafe() is how
   * nullable values are written.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateMessageOperation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("clientOperationId")
    stringAdapter.toJson(writer, value_.clientOperationId)
    writer.name("serverId")
    nullableStringAdapter.toJson(writer, value_.serverId)
    writer.name("message")
    nullableMessageAdapter.toJson(writer, value_.message)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
