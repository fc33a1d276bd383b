/*
 * Gson-mapped data section of a version-1 message, holding optional placements, campaign id and
 * sync sections, plus three UTM strings read from snake_case JSON keys.
 */
package com.valdano.crm.core.model.v1

import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.model.SyncData

internal data class MessageData(
    @SerializedName("placements") val placements: List<Any>?,
    @SerializedName("campaignId") val campaignId: String?,
    @SerializedName("utm_source") val utmSource: String,
    @SerializedName("utm_medium") val utmMedium: String,
    @SerializedName("utm_campaign") val utmCampaign: String,
    @SerializedName("syncSections") val syncSections: List<SyncData>?
)
