/*
 * Describes one published batch of message operations, with its dedup key, subsystem, sender, and
 * sent and updated timestamps. Gson maps the fields through the SerializedName annotations and
 * Moshi through the Json names, and both use the same keys.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter routes Moshi to PublishedOperationsJsonAdapter. Because every property is
 * non-null, that adapter rejects any field that is absent or null.
 */
@JsonClass(generateAdapter = true)
class PublishedOperations(
        @field:SerializedName("dedupKey")
        @Json(name = "dedupKey")
        val dedupKey: String,
        @field:SerializedName("subsystem")
        @Json(name = "subsystem")
        val subsystem: String,
        @field:SerializedName("sender")
        @Json(name = "sender")
        val sender: SubsystemSpecificId,
        @field:SerializedName("operations")
        @Json(name = "operations")
        val operations: List<MessageOperation>,
        @field:SerializedName("sentDate")
        @Json(name = "sentDate")
        val sentDate: Long,
        @field:SerializedName("updatedDate")
        @Json(name = "updatedDate")
        val updatedDate: Long
)
