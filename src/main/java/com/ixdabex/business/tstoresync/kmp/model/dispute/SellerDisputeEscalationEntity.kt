/*
 * Holds the details of a seller escalation issue as a serializable subtype of TStoreEntity. Every
 * field is nullable and defaults to null, so JSON missing any of them still decodes.
 */
package com.ixdabex.business.tstoresync.kmp.model.dispute

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The opt-in is required because JsonClassDiscriminator is an experimental kotlinx.serialization
 * API, and SerialName sets the name this class is known by in polymorphic JSON.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
@SerialName("SELLER_ESCALATION_ISSUE_DETAILS")

data class SellerDisputeEscalationEntity(
    val issueId: String? = null,
    val issueState: String? = null,
    val issueOperation: String? = null,
    val operationHistoryTracker: List<OperationHistoryTracker>? = null
) : TStoreEntity() {
    // Kept out of the constructor so that copy, equals, hashCode and toString ignore it
    override val type: String = TStoreEntityType.SELLER_ESCALATION_ISSUE_DETAILS.toString()
}
