/*
 * Gson model for a global storage address. It carries a topicId and fixes the inherited type tag
 * to MessageStorageType.GLOBAL.value.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.messageStorage

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType

class GlobalMessageStorageAddress(
    @SerializedName("topicId") val topicId: String
) : MessageStorageAddress(MessageStorageType.GLOBAL.value)
