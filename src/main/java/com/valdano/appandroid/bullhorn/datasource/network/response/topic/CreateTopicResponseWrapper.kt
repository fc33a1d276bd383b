/*
 * Gson envelope of a create-topic reply: a success flag plus data, which may be null.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.topic

import com.google.gson.annotations.SerializedName

class CreateTopicResponseWrapper(

        @SerializedName("success")
        val success: Boolean,

        @SerializedName("data")
        val data: CreateTopicResponse?
)
