/*
 * Reads and writes TopicOperations with Moshi by index-matched key lookup, like the
 * PublishedOperations adapter. The difference is that operations may be null or absent. The
 * pointer, topicId and subsystemType fields are required and throw when they are null or missing.
 * Writing always emits the four keys in a fixed order.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message

import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TopicOperationsJsonAdapter(moshi: Moshi) : JsonAdapter<TopicOperations>() {
  /**
   * Index order must match the when branches: operations is 0, pointer 1, topicId 2, subsystemType
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operations", "pointer", "topicId", "subsystemType")

  /**
   * The declared type is nullable, which is why fromJson takes a null result here without
   * throwing.
   */
  private val nullableListOfMessageOperationAdapter: JsonAdapter<List<MessageOperation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MessageOperation::class.java), emptySet(), "operations")

  private val syncPointerAdapter: JsonAdapter<SyncPointer> = moshi.adapter(SyncPointer::class.java, emptySet(), "pointer")

  /**
   * Shared by topicId and subsystemType. The "topicId" label only names the field in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topicId")

  override fun toString(): String {
    // 37 is the length of "GeneratedJsonAdapter(TopicOperations)": 21 + 15 + 1.
    return StringBuilder(37).apply {
      append("GeneratedJsonAdapter(")
      append("TopicOperations")
      append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader):
      TopicOperations {
    reader.beginObject()
    var operations: List<MessageOperation>? = null
    var pointer: SyncPointer? = null
    var topicId: String? = null
    var subsystemType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
        // Both a JSON null and an absent key leave operations null. Unlike the other fields, it is
        // never rejected.
        0 -> operations = nullableListOfMessageOperationAdapter.fromJson(reader)
        // An explicit null pointer is rejected here, while a missing one is caught when the object
        // is built.
        1 -> pointer = syncPointerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointer", "pointer",
            reader)
        2 -> topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "topicId", reader)
        3 -> subsystemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsystemType",
            "subsystemType", reader)
      }
    }
    reader.endObject()
    return TopicOperations(
        operations = operations,
        pointer = pointer ?: throw Util.missingProperty("pointer", "pointer", reader),
        topicId = topicId ?: throw Util.missingProperty("topicId", "topicId", reader),
        subsystemType = subsystemType ?: throw Util.missingProperty("subsystemType", "subsystemType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopicOperations?) {
    // Throws on a null value. Writing null needs a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operations")
    nullableListOfMessageOperationAdapter.toJson(writer, value_.operations)
    writer.name("pointer")
    syncPointerAdapter.toJson(writer, value_.pointer)
    writer.name("topicId")
    stringAdapter.toJson(writer, value_.topicId)
    writer.name("subsystemType")
    stringAdapter.toJson(writer, value_.subsystemType)
    writer.endObject()
  }
}
