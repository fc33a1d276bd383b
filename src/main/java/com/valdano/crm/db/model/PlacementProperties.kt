/*
 * Holds placement settings that Gson maps from the JSON keys named in SerializedName.
 */
package com.valdano.crm.db.model

import com.google.gson.annotations.SerializedName

/**
 * overrideStrategy has no default and must be passed; assertRender is nullable yet defaults to
 * false.
 */
data class PlacementProperties(
    @SerializedName("overrideStrategy")
    val overrideStrategy: String?,
    @SerializedName("assertRender")
    val assertRender: Boolean? = false,
    @SerializedName("visibilityImportance")
    val visibilityImportance: String? = null
)
