/*
 * Error payload of a response: an optional errorCode string and an optional context map with
 * values of any type. When context is omitted it defaults to null.
 */
package com.valdano.bullhorn.api.datasource.network.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorData(
    @SerializedName("errorCode")
    @Json(name = "errorCode")
    val errorCode: String?,

    @SerializedName("context")
    @Json(name = "context")
    val context: HashMap<String, Any?>? = null
)
