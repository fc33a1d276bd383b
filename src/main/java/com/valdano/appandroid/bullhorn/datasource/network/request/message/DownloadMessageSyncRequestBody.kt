/*
 * Gson request body for downloading messages, carrying a nullable latest page pointer under
 * "latest" and a set of flag strings.
 */
package com.valdano.appandroid.bullhorn.datasource.network.request.message

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.PagePointer

class DownloadMessageSyncRequestBody(@SerializedName("latest") val latest: PagePointer?,
                                     @SerializedName("flags") val flags: Set<String>)
