/*
 * Gson-read toggle with a window length taken from valueInMins.
 */
package com.valdano.crm.contract

import com.google.gson.annotations.SerializedName

data class CoolOffWindow(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("valueInMins")
    val value: Int?
)
