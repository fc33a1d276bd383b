/*
 * Gson request body for uploading message operations; both fields are nullable, and the Kotlin
 * property syncRequestFlags serializes under the JSON key "flags".
 */
package com.valdano.appandroid.bullhorn.datasource.network.request.message

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations

class UploadMessageSyncRequestBody(@SerializedName("operations") val operations: List<PublishedOperations>?,
                                   @SerializedName("flags") val syncRequestFlags: Set<String>?)
