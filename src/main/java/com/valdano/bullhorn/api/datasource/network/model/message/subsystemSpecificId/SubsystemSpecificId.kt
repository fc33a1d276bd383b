/*
 * Abstract base holding an idType string that each subclass fixes through its constructor.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId

import com.google.gson.annotations.SerializedName

abstract class SubsystemSpecificId(
    @SerializedName("idType")
    val idType: String
)
