/*
 * Models a create operation whose details all come from the nested message. Each overridden
 * accessor reads one field of message, so when message is null every one of them returns null. The
 * constructor fixes the type to the create value.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateMessageOperation(
    date: Long,
    clientOperationId: String,
    @SerializedName("message") @Json(name = "message") val message: Message?,
    ) : MessageOperation(MessageOperationType.CREATE.value, clientOperationId, date) {

    /**
     * The server id, both timestamps and the topic are read from the message, not from fields of
     * the operation itself.
     */
    override val serverMessageId: String?
        get() = message?.serverId
    override val messageUpdateTimeStamp: Long?
        get() = message?.updated
    override val messageCreatedTimeStamp: Long?
        get() = message?.created
    override val topicIdOfOperation: String?
        get() = message?.topicId

    override val messageData: Message?
        get() = message
    override val payload: String?
        get() = message?.payload
}
