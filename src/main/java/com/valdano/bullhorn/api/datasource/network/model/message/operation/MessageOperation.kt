/*
 * Holds the type, client operation id and date shared by all message operations. Each subtype
 * implements the abstract accessors, returning null for any message field it lacks.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.squareup.moshi.Json

/**
 * type is mutable so the adapters can replace the constructor's value after building an object.
 */
abstract class MessageOperation(
    @SerializedName("operation") @Json(name = "operation") var type: String,
    @SerializedName("clientOperationId") @Json(name = "clientOperationId") var clientOperationId: String,
    @SerializedName("date") @Json(name = "date") open val date: Long
) {
    abstract val payload: String?
    abstract val serverMessageId: String?
    abstract val messageUpdateTimeStamp: Long?
    abstract val topicIdOfOperation: String?
    abstract val messageData: Message?
    abstract val messageCreatedTimeStamp: Long?
}
