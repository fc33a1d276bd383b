/*
 * Moshi adapter for UploadMessageErrorResponse that maps the JSON names rejectedMessages and
 * errorData onto the properties rejectedOperations and errorData. fromJson sends the array to a
 * List<MessageOperation> adapter and the nested object to Moshi's ErrorData adapter, and skips
 * unknown names. Both fields must be present and non-null. toJson writes the fields back under
 * their JSON names in the same order.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher

import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.response.ErrorData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UploadMessageErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadMessageErrorResponse>() {
  /**
   * This list holds JSON names, not property names, so rejectedMessages matches at index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rejectedMessages", "errorData")

  /**
   * Each element is converted by whatever adapter Moshi supplies for MessageOperation.
   */
  private val listOfMessageOperationAdapter: JsonAdapter<List<MessageOperation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageOperation::class.java),
      emptySet(), "rejectedOperations")

  private val errorDataAdapter: JsonAdapter<ErrorData> = moshi.adapter(ErrorData::class.java,
      emptySet(), "errorData")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UploadMessageErrorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UploadMessageErrorResponse {
    var rejectedOperations: List<MessageOperation>? = null
    var errorData: ErrorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The error reports both the property name and the JSON name, here rejectedOperations
            // and rejectedMessages.
            rejectedOperations = listOfMessageOperationAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rejectedOperations", "rejectedMessages", reader)
        }
        1 -> {
            // A JSON null errorData fails, even though the fields inside ErrorData may themselves
            // be null.
            errorData = errorDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorData",
                "errorData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order. Input that lacks both fields reports rejectedOperations, and
    // errorData is never examined.
    return UploadMessageErrorResponse(
        rejectedOperations = rejectedOperations ?: throw Util.missingProperty("rejectedOperations",
            "rejectedMessages", reader),
        errorData = errorData ?: throw Util.missingProperty("errorData", "errorData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadMessageErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON name, not the property name, so the output reads back through options.
    writer.name("rejectedMessages")
    listOfMessageOperationAdapter.toJson(writer, value_.rejectedOperations)
    writer.name("errorData")
    errorDataAdapter.toJson(writer, value_.errorData)
    writer.endObject()
  }
}
