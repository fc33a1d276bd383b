/*
 * Moshi adapter for ErrorData, where both fields may be null. fromJson records in a bit mask
 * whether context appeared. If it did, fromJson calls the constructor directly; if not, it goes
 * through the synthetic defaults constructor so that the Kotlin default for context applies.
 * toJson writes both fields.
 */
package com.valdano.bullhorn.api.datasource.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ErrorDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "context")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  private val nullableHashMapOfStringAnyAdapter: JsonAdapter<HashMap<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java,
      Any::class.java), emptySet(), "context")

  /**
   * Caches the defaults constructor after its first reflective lookup. Volatile lets other threads
   * see the cached value. If two threads race, both look it up and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorData>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorData").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorData {
    var errorCode: String? = null
    var context: HashMap<String, Any?>? = null
    // With all bits set, every defaulted parameter still needs its default. Bit 1 stands for
    // context.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // errorCode has no default, so a missing or JSON null value leaves it null without any
            // error.
            errorCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            context = nullableHashMapOfStringAnyAdapter.fromJson(reader)
            // Clearing bit 1 (0xfffffffd) marks context as supplied, even when its JSON value was
            // null.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches once context has been read. For example, {"errorCode":"E1","context":null}
    // leaves mask0 at 0xfffffffd, so the plain constructor is called with a null context.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ErrorData(
        errorCode = errorCode,
        context = context)
    }
    // This path runs only when context was absent and mask0 is still -1. The synthetic constructor
    // takes the mask and a marker argument and fills context from its default.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<ErrorData> = this.constructorRef ?: ErrorData::class.java.getDeclaredConstructor(String::class.java, HashMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(errorCode, context, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("context")
    nullableHashMapOfStringAnyAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
