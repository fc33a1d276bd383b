/*
 * Gson-read toggle plus an integer limit; either may be null.
 */
package com.valdano.crm.contract

import com.google.gson.annotations.SerializedName

data class DailyGlobalLimit(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("value")
    val value: Int?
)
