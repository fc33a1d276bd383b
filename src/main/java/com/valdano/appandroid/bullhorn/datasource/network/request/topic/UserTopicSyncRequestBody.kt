/*
 * Gson request body for paging topic sync, with a nullable "from" position and a page size.
 */
package com.valdano.appandroid.bullhorn.datasource.network.request.topic

import com.google.gson.annotations.SerializedName

class UserTopicSyncRequestBody(@SerializedName("from") val from: String?,
                               @SerializedName("size") val size: Int)
