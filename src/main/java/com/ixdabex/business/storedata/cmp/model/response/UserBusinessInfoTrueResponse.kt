/*
 * Holds the business-info list, which is read from and written to the serialized key
 * "userBusinessInfos".
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserBusinessInfoTrueResponse(
    @SerialName("userBusinessInfos")
    val userBusinessDetails: List<UserBusinessInfo>
)
