/*
 * Pairs a topic id with its subscription status plus optional data; Gson maps the two annotated
 * fields to their named JSON keys.
 */
package com.valdano.bullhorn.api.datasource.database.entities.minimalProjection

import com.google.gson.annotations.SerializedName

data class TopicSubscriptionOperationEntity(
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("topicSubscriptionStatus")
    val topicSubscriptionStatus: String,
    val data: String? = null
)
