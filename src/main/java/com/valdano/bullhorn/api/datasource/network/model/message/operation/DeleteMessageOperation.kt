/*
 * Models a delete operation that carries only the target message's server id and topic id, with no
 * message body. The accessors expose those two ids and return null for the timestamps, message
 * data and payload. The constructor fixes the type to the delete value.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteMessageOperation(
    date: Long,
    clientOperationId: String,
    @SerializedName("serverId") @Json(name = "serverId") val serverId: String?,
    @SerializedName("topicId") @Json(name = "topicId") val topicId: String?,
    ) : MessageOperation(MessageOperationType.DELETE.value, clientOperationId, date) {

    override val serverMessageId: String?
        get() = serverId
    /**
     * A delete keeps no timestamps, so both timestamp accessors return null.
     */
    override val messageUpdateTimeStamp: Long?
        get() = null
    override val messageCreatedTimeStamp: Long?
        get() = null
    override val topicIdOfOperation: String?
        get() = topicId
    override val messageData: Message?
        get() = null
    override val payload: String?
        get() = null
}
