/*
 * Common base for subscription changes: a Gson-mapped type string and date, with each subclass
 * deciding how it supplies an id and a topic.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.subscription

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic

abstract class SubscriptionChange(
    @SerializedName("type")
    val type: String,
    @SerializedName("date")
    val date: Long
) {

    abstract fun getId(): String?

    abstract fun getTopic(): Topic?

}
