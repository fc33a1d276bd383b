/*
 * Error body of a message upload: a list of rejected MessageOperation entries and an ErrorData,
 * both required. The property rejectedOperations maps to the JSON name rejectedMessages under both
 * Gson and Moshi.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.response.ErrorData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadMessageErrorResponse(
    @SerializedName("rejectedMessages")
    @Json(name = "rejectedMessages")
    val rejectedOperations: List<MessageOperation>,

    @SerializedName("errorData")
    @Json(name = "errorData")
    val errorData: ErrorData
)
