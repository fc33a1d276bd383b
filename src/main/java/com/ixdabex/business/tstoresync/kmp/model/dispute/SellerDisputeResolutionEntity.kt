/*
 * Declares a serializable record of an issue resolution's id, action type, action status and
 * provider type, which carries a fixed entity type string.
 */
package com.ixdabex.business.tstoresync.kmp.model.dispute

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON key issueResolutionId is read into and written from resolutionId, so that key must not
 * change.
 */
@Serializable
@SerialName("SELLER_ISSUE_RESOLUTION_DETAILS")
@JsonClassDiscriminator("type")
data class SellerDisputeResolutionEntity(
    @SerialName("issueResolutionId")
    val resolutionId: String,
    val resolutionActionType: String,
    val resolutionActionStatus: String,
    val resolutionProviderType: String,
) : TStoreEntity() {
    /**
     * This is set from the enum's toString rather than taken as a constructor argument, so every
     * instance reports the same entity type.
     */
    override val type: String = TStoreEntityType.SELLER_ISSUE_RESOLUTION_DETAILS.toString()
}
