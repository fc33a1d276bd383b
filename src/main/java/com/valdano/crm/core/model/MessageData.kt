/*
 * Gson model for a message payload. It holds the placements list, an optional ZencastConstraint,
 * campaign and UTM tracking strings, sync sections and classification strings. Only placements
 * lacks a default, and every other field defaults to null when built in Kotlin. The JSON key
 * "communicationIntent" maps to communicationIntentType.
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraint

data class MessageData(
    @SerializedName("placements") val placements: List<Placement>?,
    @SerializedName("messageConstraint") val messageConstraint: ZencastConstraint? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("utm_source") val utmSource: String? = null,
    @SerializedName("utm_medium") val utmMedium: String? = null,
    @SerializedName("utm_campaign") val utmCampaign: String? = null,
    @SerializedName("syncSections") val syncSections: List<SyncData>? = null,
    @SerializedName("communicationIntent") val communicationIntentType: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("notificationType") val notificationType: String? = null
)
