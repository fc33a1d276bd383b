/*
 * Gson envelope for a message sync reply, in which success is a primitive Boolean and the payload
 * may be null.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.message

import com.google.gson.annotations.SerializedName

class MessageSyncResponseWrapper(@SerializedName("success") val success : Boolean,
                                 @SerializedName("data") val data: MessageSyncResponse?)
