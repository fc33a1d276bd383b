/*
 * Converts CreateMessageOperation to and from Moshi JSON under the keys date, clientOperationId,
 * message and type. fromJson gathers each known key into a local and skips unknown keys. It then
 * builds the object and replaces the type only when one was read. toJson writes all four keys in a
 * fixed order. A missing or null date or clientOperationId fails the read, while message may be
 * absent or null.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMessageOperationJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMessageOperation>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so 0 is date
   * and 3 is type. Reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "clientOperationId",
      "message", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientOperationId")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "message")

  /**
   * Capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateMessageOperation").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateMessageOperation {
    var date: Long? = null
    var clientOperationId: String? = null
    var message: Message? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull, while a missing key fails after the
        // loop through missingProperty. A repeated key overwrites the earlier value.
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> clientOperationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOperationId", "clientOperationId", reader)
        2 -> message = nullableMessageAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateMessageOperation(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        clientOperationId = clientOperationId ?: throw Util.missingProperty("clientOperationId",
            "clientOperationId", reader),
        message = message
    ).apply {
            // Without a type key, type keeps the create value set by the constructor.
            this.type = type ?: this.type
        }
  }

  override fun toJson(writer: JsonWriter, value_: CreateMessageOperation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("clientOperationId")
    stringAdapter.toJson(writer, value_.clientOperationId)
    writer.name("message")
    nullableMessageAdapter.toJson(writer, value_.message)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
