/*
 * Gson model for an error reply, holding a nullable success flag and nullable error data.
 */
package com.valdano.appandroid.bullhorn.datasource.network.response

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.response.ErrorData

class BullhornErrorResponse(@SerializedName("success") val success: Boolean?,
                            @SerializedName("errorData") val errorData: ErrorData?) {
}
