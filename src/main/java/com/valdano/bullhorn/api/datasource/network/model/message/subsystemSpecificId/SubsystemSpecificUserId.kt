/*
 * A user-specific id that wraps a SubscriberId and fixes idType to the value of
 * SubsystemSpecificIdType.USER, so callers cannot choose it.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId

import com.google.gson.annotations.SerializedName
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemSpecificIdType
import com.valdano.bullhorn.api.datasource.network.model.subscription.SubscriberId
import com.squareup.moshi.JsonClass

/**
 * The Moshi adapter reads and writes only subscriberId, so idType does not appear in its JSON.
 */
@JsonClass(generateAdapter = true)
internal class SubsystemSpecificUserId(
    @SerializedName("subscriberId")
    val subscriberId: SubscriberId
) : SubsystemSpecificId(SubsystemSpecificIdType.USER.value)
