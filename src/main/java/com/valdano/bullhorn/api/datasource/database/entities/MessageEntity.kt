/*
 * Holds one stored message: row key, message and topic ids, the operation type as text beside an
 * optional parsed operation, timestamps and raw data.
 */
package com.valdano.bullhorn.api.datasource.database.entities

import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation

data class MessageEntity(
    var rowKey: String,
    var messageId: String,
    var topicId: String,
    var messageOperationType: String,
    var messageOperationData: MessageOperation? = null,
    var createdTimeStamp: Long? = null,
    var updateTimeStamp: Long? = null,
    var data: String? = null,
)
