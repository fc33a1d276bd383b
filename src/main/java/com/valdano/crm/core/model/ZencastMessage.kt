package com.valdano.crm.core.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A message of version 2 or later. The JSON keys "data" and "properties" fill messageData and
 * messageProperties.
 */
data class ZencastMessage(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("groupingKey") val groupingKey: String?,
    @SerializedName("source") val source: MessageSource?,
    @SerializedName("destination") val destination: MessageDestination?,
    @SerializedName("data") val messageData: MessageData,
    @SerializedName("properties") val messageProperties: MessageProperties?,
    @SerializedName("customParams") val customParams: JsonObject?,
    @SerializedName("authorisedFor") val authorisedFor: String?,
    @SerializedName("sentAt") val sentAt: Long,
    @SerializedName("expiresAt") val expiresAt: Long
) : BaseMessageModel(2)
