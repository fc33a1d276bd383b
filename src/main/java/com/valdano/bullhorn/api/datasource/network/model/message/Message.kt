/*
 * Holds one message as exchanged over the network, with the same JSON keys declared for both Gson
 * and Moshi; only serverId may be null, and expiry is the only mutable property.
 */
package com.valdano.bullhorn.api.datasource.network.model.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this class's adapter by looking up MessageJsonAdapter in the same package, so
 * renaming or moving either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
class Message(
    @Json(name = "id")@SerializedName("id") val id: String,
    @Json(name = "serverId")@SerializedName("serverId") val serverId: String?,
    @Json(name = "topicId")@SerializedName("topicId") val topicId: String,
    @Json(name = "payload")@SerializedName("payload") val payload: String,
    @Json(name = "expiry")@SerializedName("expiry") var expiry: Long,
    @Json(name = "created")@SerializedName("created") val created: Long,
    @Json(name = "updated")@SerializedName("updated") val updated: Long
)
