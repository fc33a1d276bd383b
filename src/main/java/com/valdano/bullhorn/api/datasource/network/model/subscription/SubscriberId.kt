/*
 * Identifies a subscriber by an id string and a type string, both required and non-null.
 */
package com.valdano.bullhorn.api.datasource.network.model.subscription

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriberId(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String
)
