/*
 * Gson reads this notification config from JSON. Every field is nullable and stays null when its
 * key is absent, so readers must supply their own defaults for the daily limit, the cool-off
 * window and the sleeping window.
 */
package com.valdano.crm.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CRMNotificationsConfigModel(

    @SerializedName("an_crmLocalWriteTenants")
    val localTenantWhitelist: Map<String, LocalTenant>?,

    @SerializedName("allowDeferredNotifsOnTray")
    val allowDeferredNotifsOnTray: Boolean?,

    @SerializedName("dailyGlobalLimit")
    val dailyGlobalLimit: DailyGlobalLimit?,

    @SerializedName("coolOffWindow")
    val coolOffWindow: CoolOffWindow?,

    @SerializedName("sleepingWindow")
    val sleepingWindow: SleepingWindow?
) : Serializable
