/*
 * Moshi adapter that converts a SubscriberId to and from a JSON object with string fields id and
 * type. fromJson collects each known field into a nullable local and skips unknown names, then
 * requires both fields before it builds the object. toJson always writes id before type.
 */
package com.valdano.bullhorn.api.datasource.network.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriberIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberId>() {
  /**
   * A name's position in this list is its selectName result: id is 0, type is 1, and any other
   * name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  /**
   * One String adapter serves both id and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SubscriberId").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriberId {
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws unexpectedNull rather than leaving id unset. A repeated
            // name overwrites the earlier value.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that was never seen throws missingProperty. For the input {"id":"a"}, the error
    // names type.
    return SubscriberId(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriberId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
