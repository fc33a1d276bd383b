/*
 * Start and end bounds that Gson reads as nullable Longs, left null when their keys are absent.
 */
package com.valdano.crm.contract

import com.google.gson.annotations.SerializedName

data class SleepingWindow(

    @SerializedName("start")
    val start: Long?,

    @SerializedName("end")
    val end: Long?
)
