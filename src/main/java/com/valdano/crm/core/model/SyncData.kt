/*
 * Sync section entry made of a type string and a nullable, untyped JsonObject of parameters.
 */
package com.valdano.crm.core.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SyncData(
    @SerializedName("type") val type: String,
    @SerializedName("params") val params: JsonObject?
)
