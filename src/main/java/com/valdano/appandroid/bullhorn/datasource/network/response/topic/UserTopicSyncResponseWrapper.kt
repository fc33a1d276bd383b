/*
 * Gson envelope of a topic-sync reply: a success flag plus the page data, which may be null.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.topic

import com.google.gson.annotations.SerializedName

class UserTopicSyncResponseWrapper(

        @SerializedName("success")
        val success: Boolean,

        @SerializedName("data")
        val data: UserTopicSyncResponse?
)
