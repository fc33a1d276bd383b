/*
 * Gson model of a topic: its id, an optional metadata map, a storage address and a set of flags,
 * the owning subsystem, message expiry, a single-use marker, and created and updated date values.
 * Only metadata, storage and flags are declared nullable.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.topic

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage.MessageStorageAddress

class Topic(
    @SerializedName("id")
    val id: String,
    @SerializedName("metadata")
    val metadata: TopicMetadata?,
    @SerializedName("storage")
    val storage: MessageStorageAddress?,
    @SerializedName("flags")
    val flags: Set<String>?,
    @SerializedName("ownerSubsystem")
    val ownerSubsystem: String,
    @SerializedName("messageExpiry")
    val messageExpiry: Long,
    @SerializedName("singleUse")
    val singleUse: Boolean,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("updatedDate")
    val updatedDate: Long
)
