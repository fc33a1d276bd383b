package com.valdano.appandroid.bullhorn.datasource.network.model

import com.google.gson.annotations.SerializedName

/**
 * Description: Entity to have the properties related to batch size when we sync pointer related to message fetch
 */

data class MessageSyncPointerBatchProperty(
    @SerializedName("bullhornTopicSizeForMessageSync") var bullhornTopicSizeForMessageSync: Int?,
    @SerializedName("bullhornMessageSyncSize") var bullhornMessageSyncSize: Int?
)
