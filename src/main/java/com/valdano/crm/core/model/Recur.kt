package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

/**
 * The repeat interval is read from the JSON key "repeatIntervalHours", in hours.
 */
data class Recur(@SerializedName("repeatIntervalHours") val repeatIntervalHours: Long?,
                 @SerializedName("maxRepeatCount") val maxRepeatCount: Int?)
