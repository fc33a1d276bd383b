/*
 * Gson data class of four nullable flags. Each flag defaults to false when constructed in Kotlin,
 * but an explicit JSON null still leaves it null.
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

data class MessageProperties(
    @SerializedName("editable") val editable: Boolean? = false,
    @SerializedName("deletable") val deletable: Boolean? = false,
    @SerializedName("unsubscriptionSupported") val unsubscriptionSupported: Boolean? = false,
    @SerializedName("override") val override: Boolean? = false
)
