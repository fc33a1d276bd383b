/*
 * Gson request body for restoring older messages, carrying a nullable oldest page pointer under
 * "oldest" and a set of flag strings.
 */
package com.valdano.appandroid.bullhorn.datasource.network.request.message

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.PagePointer

class RestoreMessageRequestBody(@SerializedName("oldest") val oldest: PagePointer?,
                                @SerializedName("flags") val flags: Set<String>)
