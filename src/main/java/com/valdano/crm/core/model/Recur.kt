package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "repeatIntervalHours" while the property is repeatIntervalMinutes. Renaming
 * either changes which field is read.
 */
data class Recur(@SerializedName("repeatIntervalHours") val repeatIntervalMinutes: Long?,
                 @SerializedName("maxRepeatCount") val maxRepeatCount: Int?)
