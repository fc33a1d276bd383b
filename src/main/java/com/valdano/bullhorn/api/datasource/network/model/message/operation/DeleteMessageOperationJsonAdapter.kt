/*
 * Converts DeleteMessageOperation to and from Moshi JSON under the keys date, clientOperationId,
 * serverId, topicId and type. fromJson reads each known key into a local and skips the rest. It
 * builds the object from the locals and then replaces the type only if one was present. date and
 * clientOperationId must be present and non-null. Both ids may be missing or null.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteMessageOperationJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteMessageOperation>() {
  /**
   * selectName returns these positions, so 0 is date, 2 is serverId, 3 is topicId and 4 is type.
   * Any reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "clientOperationId",
      "serverId", "topicId", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientOperationId")

  /**
   * Shared by serverId and topicId. Unlike stringAdapter, this one lets a JSON null through as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serverId")

  /**
   * Capacity 44 equals 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeleteMessageOperation").append(')')
  }

  override fun fromJson(reader: JsonReader): DeleteMessageOperation {
    var date: Long? = null
    var clientOperationId: String? = null
    var serverId: String? = null
    var topicId: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> clientOperationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOperationId", "clientOperationId", reader)
        2 -> serverId = nullableStringAdapter.fromJson(reader)
        3 -> topicId = nullableStringAdapter.fromJson(reader)
        // type rejects an explicit null, so an object with type set to null fails to parse even
        // when every other key is valid.
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteMessageOperation(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        clientOperationId = clientOperationId ?: throw Util.missingProperty("clientOperationId",
            "clientOperationId", reader),
        serverId = serverId,
        topicId = topicId
    ).apply {
            // A missing type key leaves the delete value from the constructor in place.
            this.type = type ?: this.type
        }
  }

  /**
   * Writes date, clientOperationId, serverId, topicId and type in that order. A null argument
   * throws instead of producing JSON null, so callers with nullable values wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DeleteMessageOperation?) {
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
    writer.name("topicId")
    nullableStringAdapter.toJson(writer, value_.topicId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
