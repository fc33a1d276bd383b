/*
 * Gson model of a message sync reply, carrying per-topic operations, publication status and a sync
 * date.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.message

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.TopicOperations

/**
 * The publication status is a two-level string map, and syncDate is a primitive Long, so Gson
 * leaves it 0 when the key is absent.
 */
class MessageSyncResponse(@SerializedName("operations") val operations: List<TopicOperations>?,
                          @SerializedName("operationPublicationStatus") val operationPublicationStatus: Map<String,
                                  Map<String, String>>?,
                          @SerializedName("syncDate") val syncDate: Long)
