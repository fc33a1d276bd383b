/*
 * Gson model for navigation: JSON keys action_nav, redirection_data and filterIndex fill the three
 * properties.
 */
package com.ixdabex.business.crm.model

import com.google.gson.annotations.SerializedName

data class NavParam(
    @SerializedName("action_nav") val actionNav: String,
    @SerializedName("redirection_data") val redirection: Redirection?,
    @SerializedName("filterIndex") val filterIndex: Int,
)
