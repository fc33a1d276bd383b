/*
 * Models an update operation that names its target by its own serverId field and carries the new
 * message content. Every accessor except serverMessageId reads from message, so they all return
 * null when message is null. The constructor fixes the type to the update value.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateMessageOperation(
    date: Long,
    clientOperationId: String,
    @SerializedName("serverId") @Json(name = "serverId") var serverId: String?,
    @SerializedName("message") @Json(name = "message") var message: Message?,
    ) : MessageOperation(MessageOperationType.UPDATE.value, clientOperationId, date) {
    /**
     * Read from the operation's serverId rather than from message, so the two can differ.
     */
    override val serverMessageId: String?
        get() = serverId
    override val messageUpdateTimeStamp: Long?
        get() = message?.updated

    override val topicIdOfOperation: String?
        get() = message?.topicId

    override val messageData: Message?
        get() = message
    override val payload: String?
        get() = message?.payload
    override val messageCreatedTimeStamp: Long?
        get() = message?.created
}
