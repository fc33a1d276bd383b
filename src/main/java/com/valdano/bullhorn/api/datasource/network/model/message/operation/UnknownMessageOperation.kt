/*
 * Models an operation of unrecognised kind. It keeps only a client operation id, and every
 * accessor returns null. The constructor sets its type to the unknown value.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.operation

import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType
import com.squareup.moshi.JsonClass

/**
 * date comes from the clock at construction, so every instance, including one just parsed, is
 * stamped with the time it was created.
 */
@JsonClass(generateAdapter = true)
class UnknownMessageOperation(
    clientOperationId: String,
) : MessageOperation(MessageOperationType.UNKNOWN.value, clientOperationId, System.currentTimeMillis()) {
    override val payload: String?
        get() = null
    override val serverMessageId: String?
        get() = null
    override val messageUpdateTimeStamp: Long?
        get() = null
    override val topicIdOfOperation: String?
        get() = null
    override val messageData: Message?
        get() = null
    override val messageCreatedTimeStamp: Long?
        get() = null
}
