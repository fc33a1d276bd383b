/*
 * Gson-serialisable record of a subsystem's failed message, holding per-operation status strings
 * and a count of callback attempts.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher

import com.google.gson.annotations.SerializedName

class FailedMessage(
  @SerializedName("subsystem") var subsystem: String,
  @SerializedName("operationStatus") var operationStatus: Map<String, String>,
  @SerializedName("subsystemCallbackAttempt") var subsystemCallbackAttempt: Int
)
