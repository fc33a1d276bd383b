/*
 * Reads and writes UnknownMessageOperation as JSON holding only clientOperationId and type.
 * fromJson requires a non-null clientOperationId, skips every other key, builds the object and
 * replaces its type only if one was read. toJson writes those same two keys.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnknownMessageOperationJsonAdapter(moshi: Moshi) : JsonAdapter<UnknownMessageOperation>() {
  /**
   * Only two names are matched, so a date key in the input falls to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientOperationId", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientOperationId")

  /**
   * Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnknownMessageOperation").append(')')
  }

  override fun fromJson(reader: JsonReader): UnknownMessageOperation {
    var clientOperationId: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientOperationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOperationId", "clientOperationId", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No date is passed in because the constructor stamps the current time, so a date in the input
    // never survives a round trip.
    return UnknownMessageOperation(
        clientOperationId = clientOperationId ?: throw Util.missingProperty("clientOperationId",
            "clientOperationId", reader)
    ).apply {
            this.type = type ?: this.type
        }
  }

  override fun toJson(writer: JsonWriter, value_: UnknownMessageOperation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientOperationId")
    stringAdapter.toJson(writer, value_.clientOperationId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
