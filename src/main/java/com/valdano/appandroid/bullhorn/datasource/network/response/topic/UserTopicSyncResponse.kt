/*
 * Gson model of one topic-sync page: the subscription changes plus the next pointer; either may be
 * null if the JSON omits it.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.topic

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.SubscriptionChange
import java.util.ArrayList

class UserTopicSyncResponse(

        @SerializedName("changes")
        var changes: ArrayList<SubscriptionChange>?,

        @SerializedName("nextPointer")
        var nextPointer: String?,
)
