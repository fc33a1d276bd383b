/*
 * Gson-mapped version-1 message envelope that combines identity, routing, the nested MessageData
 * payload, properties, free-form custom JSON and two Long timestamps.
 */
package com.valdano.crm.core.model.v1

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.model.BaseMessageModel
import com.valdano.crm.core.model.MessageDestination
import com.valdano.crm.core.model.MessageProperties
import com.valdano.crm.core.model.MessageSource

/**
 * Always passes the constant 1 to BaseMessageModel, whatever the payload holds; only the data and
 * properties keys map to Kotlin names that differ from their JSON keys.
 */
internal data class ZencastMessageV1(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("groupingKey") val groupingKey: String?,
    @SerializedName("source") val source: MessageSource,
    @SerializedName("destination") val destination: MessageDestination,
    @SerializedName("data") val messageData: MessageData,
    @SerializedName("properties") val messageProperties: MessageProperties,
    @SerializedName("customParams") val customParams: JsonObject?,
    @SerializedName("sentAt") val sentAt: Long,
    @SerializedName("expiresAt") val expiresAt: Long
) : BaseMessageModel(1)
