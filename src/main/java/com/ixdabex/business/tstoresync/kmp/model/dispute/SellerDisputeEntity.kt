/*
 * Models one seller issue on an order as a serializable TStoreEntity, carrying its identifiers,
 * state, raise and expected-resolution times, and an optional operation history.
 */
package com.ixdabex.business.tstoresync.kmp.model.dispute

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Fields that default to null may be absent from the JSON. orderId, issueType, issueRaisedAt,
 * issueId and issueState have no default, so decoding fails without them. The serial name
 * identifies this subclass in polymorphic JSON.
 */
@Serializable
@SerialName("SELLER_ISSUE_DETAILS")
@JsonClassDiscriminator("type")
data class SellerDisputeEntity(
    val orderId: String,
    val issueType: String,
    val issueStatus: String? = null,
    val issueRaisedAt : Long,
    val issueId: String,
    val issueState: String,
    val expectedResolutionAt: Long? = null,
    val globalIssueId: String? = null,
    val issueOperation: String? = null,
    val operationHistoryTracker: List<OperationHistoryTracker>? = null,
) : TStoreEntity() {
    // Serialized, but kept out of the data class members (equals, hashCode, copy)
    override val type: String = TStoreEntityType.SELLER_ISSUE_DETAILS.toString()
}
