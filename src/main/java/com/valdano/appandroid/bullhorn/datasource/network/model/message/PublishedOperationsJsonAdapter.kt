/*
 * Reads and writes PublishedOperations with Moshi. Reading walks the object's keys once and
 * matches each against a fixed options table by index. Each value is kept in a nullable local, and
 * the object is built at the end, which fails if any of the six fields is null or missing. Writing
 * emits all six fields in a fixed order. Nested values go to adapters taken from the Moshi
 * instance when this adapter is built.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message

import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PublishedOperationsJsonAdapter(moshi: Moshi) : JsonAdapter<PublishedOperations>() {
  /**
   * The position of each name here must match the when branches in fromJson. For example, "sender"
   * is at index 2 and is read by branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dedupKey", "subsystem", "sender", "operations", "sentDate", "updatedDate")

  /**
   * One String adapter serves both dedupKey and subsystem. The third argument only names the field
   * in error reports.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dedupKey")

  private val subsystemSpecificIdAdapter: JsonAdapter<SubsystemSpecificId> = moshi.adapter(SubsystemSpecificId::class.java, emptySet(), "sender")

  private val listOfMessageOperationAdapter: JsonAdapter<List<MessageOperation>> = moshi.adapter(Types.newParameterizedType(List::class.java, MessageOperation::class.java), emptySet(), "operations")

  /**
   * Uses the primitive long type, and the same adapter serves both sentDate and updatedDate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "sentDate")

  override fun toString(): String {
    // The capacity of 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
    // "PublishedOperations" and 1 for ")".
    return StringBuilder(41).apply {
      append("GeneratedJsonAdapter(")
      append("PublishedOperations")
      append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader):
      PublishedOperations {
    reader.beginObject()
    var dedupKey: String? = null
    var subsystem: String? = null
    var sender: SubsystemSpecificId? = null
    var operations: List<MessageOperation>? = null
    var sentDate: Long? = null
    var updatedDate: Long? = null
    while (reader.hasNext()) {
      // selectName returns the index of a known name, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the payload are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        // A field that is present with a JSON null throws unexpectedNull at once. A field that is
        // absent is caught only when the object is built. If a key appears twice, the later value
        // wins.
        0 -> dedupKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dedupKey", "dedupKey", reader)
        1 -> subsystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsystem", "subsystem", reader)
        2 -> sender = subsystemSpecificIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
            reader)
        3 -> operations = listOfMessageOperationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operations",
            "operations", reader)
        4 -> sentDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentDate", "sentDate", reader)
        5 -> updatedDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate", "updatedDate",
            reader)
      }
    }
    reader.endObject()
    // Any field still null here never appeared in the object, so missingProperty reports it by
    // name.
    return PublishedOperations(
        dedupKey = dedupKey ?: throw Util.missingProperty("dedupKey", "dedupKey", reader),
        subsystem = subsystem ?: throw Util.missingProperty("subsystem", "subsystem", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        operations = operations ?: throw Util.missingProperty("operations", "operations", reader),
        sentDate = sentDate ?: throw Util.missingProperty("sentDate", "sentDate", reader),
        updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updatedDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishedOperations?) {
    // Null is refused outright. A nullSafe wrapper is needed to write a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dedupKey")
    stringAdapter.toJson(writer, value_.dedupKey)
    writer.name("subsystem")
    stringAdapter.toJson(writer, value_.subsystem)
    writer.name("sender")
    subsystemSpecificIdAdapter.toJson(writer, value_.sender)
    writer.name("operations")
    listOfMessageOperationAdapter.toJson(writer, value_.operations)
    writer.name("sentDate")
    longAdapter.toJson(writer, value_.sentDate)
    writer.name("updatedDate")
    longAdapter.toJson(writer, value_.updatedDate)
    writer.endObject()
  }
}
