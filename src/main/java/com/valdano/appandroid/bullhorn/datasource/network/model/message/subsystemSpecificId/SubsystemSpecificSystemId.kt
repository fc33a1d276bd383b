/*
 * Identifier of the SYSTEM kind. It holds a system string and fixes the inherited type tag to
 * SubsystemSpecificIdType.SYSTEM.value. It is annotated for both Gson and Moshi serialization.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.subsystemSpecificId

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemSpecificIdType
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the SubsystemSpecificSystemIdJsonAdapter in this package for this class.
 */
@JsonClass(generateAdapter = true)
class SubsystemSpecificSystemId(
    @SerializedName("system") val system: String
) : SubsystemSpecificId(SubsystemSpecificIdType.SYSTEM.value)
