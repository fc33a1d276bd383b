package com.valdano.appandroid.bullhorn.datasource.network.model.message

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Description:
 * This is the entity which will have the topic operations
 **/
@JsonClass(generateAdapter = true)
class TopicOperations(
        @field:SerializedName("operations")
        @Json(name = "operations")
        val operations: List<MessageOperation>?,
        @field:SerializedName("pointer")
        @Json(name = "pointer")
        val pointer: SyncPointer,
        @field:SerializedName("topicId")
        @Json(name = "topicId")
        val topicId: String,
        @field:SerializedName("subsystemType")
        @Json(name = "subsystemType")
        val subsystemType: String
)
