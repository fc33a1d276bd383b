/*
 * Moshi adapter that reads and writes a SubsystemSpecificUserId as a JSON object whose only field
 * is subscriberId. fromJson matches each name against options, hands the value to the nested
 * SubscriberId adapter and skips unknown names. toJson writes the same single field. idType is
 * neither read nor written, because the constructor always sets it.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId

import com.valdano.bullhorn.api.datasource.network.model.subscription.SubscriberId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubsystemSpecificUserIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubsystemSpecificUserId>() {
  /**
   * selectName returns 0 for subscriberId and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriberId")

  private val subscriberIdAdapter: JsonAdapter<SubscriberId> =
      moshi.adapter(SubscriberId::class.java, emptySet(), "subscriberId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubsystemSpecificUserId").append(')') }

  public override fun fromJson(reader: JsonReader): SubsystemSpecificUserId {
    var subscriberId: SubscriberId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here at once instead of being treated as absent. A
            // repeated name keeps the last value.
            subscriberId = subscriberIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberId",
                "subscriberId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name never appeared, as in the input {}, missingProperty is thrown.
    return SubsystemSpecificUserId(
        subscriberId = subscriberId ?: throw Util.missingProperty("subscriberId", "subscriberId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubsystemSpecificUserId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriberId")
    subscriberIdAdapter.toJson(writer, value_.subscriberId)
    writer.endObject()
  }
}
