/*
 * Holds message metadata that Gson fills from the JSON keys named in SerializedName; every field
 * is nullable and defaults to null.
 */
package com.valdano.crm.db.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key communicationIntent fills communicationIntentType, and deliveryChannel is private,
 * so it has no public getter.
 */
data class MessageMeta(
    @SerializedName("utm_source")
    val utm_source: String?  = null,

    @SerializedName("utm_medium")
    val utm_medium: String?  = null,

    @SerializedName("utm_campaign")
    val utm_campaign: String?  = null,

    @SerializedName("customParams")
    val customParams: String?  = null,

    @SerializedName("communicationIntent")
    val communicationIntentType: String?  = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("deliveryChannel")
    private val deliveryChannel: String?  = null
)
