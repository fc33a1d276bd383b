/*
 * Gson request body for creating a topic, naming its id, its storage type and the subsystem that
 * owns it.
 */
package com.valdano.appandroid.bullhorn.datasource.network.request.topic

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.TopicMetadata

/**
 * Metadata and flags are nullable, while the three strings are required by their Kotlin types but
 * are not checked for emptiness here.
 */
class CreateTopicRequestBody(@SerializedName("topicId") val topicId: String,
                             @SerializedName("storageType") val storageType: String,
                             @SerializedName("ownerSubsystem") val ownerSubsystem: String,
                             @SerializedName("metadata") val metadata: TopicMetadata?,
                             @SerializedName("flags") val flags: Set<String>?)
