package com.valdano.appandroid.bullhorn.datasource.network.model.system

import com.google.gson.annotations.SerializedName

/**
 * Base model definition for system messages
 */
abstract class SystemUpdateMessage(
    @SerializedName("type")
    val type: String
)
