/*
 * Generic Gson envelope for replies, pairing a nullable success flag and error data with a payload
 * of type T that Gson may still leave null.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.response.ErrorData

class BullhornResponse<T>(@SerializedName("success") val success: Boolean?,
                          @SerializedName("data") val data: T,
                          @SerializedName("errorData") val errorData: ErrorData?) {
}
