/*
 * Success body of a message upload. subsystem, messageState and subsystemCallbackAttempt are
 * required, while the acceptedMessages list and the rejectedMessages map may be null.
 * subsystemCallbackAttempt is the only var, so it can change after parsing.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadMessageResponse(
    @SerializedName("subsystem")
    @Json(name = "subsystem")
    val subsystem: String,

    @SerializedName("messageState")
    @Json(name = "messageState")
    val messageState: String,

    @SerializedName("acceptedMessages")
    @Json(name = "acceptedMessages")
    val acceptedMessages: List<String>?,

    @SerializedName("rejectedMessages")
    @Json(name = "rejectedMessages")
    val rejectedMessages: Map<String, String>?,

    @SerializedName("subsystemCallbackAttempt")
    @Json(name = "subsystemCallbackAttempt")
    var subsystemCallbackAttempt: Int,
)
