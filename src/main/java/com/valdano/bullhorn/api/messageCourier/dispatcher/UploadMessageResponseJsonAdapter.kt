/*
 * Moshi adapter for UploadMessageResponse. fromJson reads each recognised name into a nullable
 * local and skips unknown ones, then builds the object. subsystem, messageState and
 * subsystemCallbackAttempt must appear with non-null values. acceptedMessages and rejectedMessages
 * pass through as null when they are missing or null. toJson writes all five fields in declaration
 * order.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UploadMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadMessageResponse>() {
  /**
   * Indexes 0 to 4 follow this order and must match the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("subsystem", "messageState", "acceptedMessages",
      "rejectedMessages", "subsystemCallbackAttempt")

  /**
   * Shared by subsystem and messageState.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subsystem")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "acceptedMessages")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "rejectedMessages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "subsystemCallbackAttempt")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UploadMessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UploadMessageResponse {
    var subsystem: String? = null
    var messageState: String? = null
    var acceptedMessages: List<String>? = null
    var rejectedMessages: Map<String, String>? = null
    // Boxed so that null can mean the name was never read. The primitive cannot be null.
    var subsystemCallbackAttempt: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            subsystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsystem",
                "subsystem", reader)
        }
        1 -> {
            messageState = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("messageState", "messageState", reader)
        }
        2 -> {
            // A missing name and an explicit JSON null both leave this null, and no
            // missing-property check follows. A later occurrence of the same name overwrites the
            // value.
            acceptedMessages = nullableListOfStringAdapter.fromJson(reader)
        }
        3 -> {
            rejectedMessages = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        4 -> {
            subsystemCallbackAttempt = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("subsystemCallbackAttempt", "subsystemCallbackAttempt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. For the input {"subsystem":"s"},
    // missingProperty is thrown for messageState before subsystemCallbackAttempt is examined.
    return UploadMessageResponse(
        subsystem = subsystem ?: throw Util.missingProperty("subsystem", "subsystem", reader),
        messageState = messageState ?: throw Util.missingProperty("messageState", "messageState",
            reader),
        acceptedMessages = acceptedMessages,
        rejectedMessages = rejectedMessages,
        subsystemCallbackAttempt = subsystemCallbackAttempt ?:
            throw Util.missingProperty("subsystemCallbackAttempt", "subsystemCallbackAttempt",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subsystem")
    stringAdapter.toJson(writer, value_.subsystem)
    writer.name("messageState")
    stringAdapter.toJson(writer, value_.messageState)
    // Optional fields are passed to their adapters even when null. The writer's serializeNulls
    // setting decides whether the name and the null actually appear.
    writer.name("acceptedMessages")
    nullableListOfStringAdapter.toJson(writer, value_.acceptedMessages)
    writer.name("rejectedMessages")
    nullableMapOfStringStringAdapter.toJson(writer, value_.rejectedMessages)
    writer.name("subsystemCallbackAttempt")
    intAdapter.toJson(writer, value_.subsystemCallbackAttempt)
    writer.endObject()
  }
}
