/*
 * Gson maps the JSON keys customTag2 and customTag5 to these fields; any absent key stays null.
 */
package com.ixdabex.business.crm.channel.pushnotification.model

import com.google.gson.annotations.SerializedName

data class MetaCustomParams(
    @SerializedName("customTag2")
    val customTag2: String? = null,
    @SerializedName("customTag5")
    val customTag5: String? = null,
)
