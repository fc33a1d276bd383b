/*
 * Holds one dispute as an immutable value, with string state fields, Long timestamps and six
 * trailing resolution fields that may be null.
 */
package com.ixdabex.business.vault.kmp.entity

/**
 * Equality, hashCode and copy() cover all seventeen properties.
 */
data class DisputeEntity(
    val id: String,
    val fulfilmentCentreId: String,
    val businessEntityId: String,
    val updatedAt: Long,
    val createdAt: Long,
    val issueType: String,
    val issueStatus: String,
    val issueRaisedAt: Long,
    val issueState: String,
    val expectedResolutionTime: Long,
    val orderId: String,
    val resolutionActionType: String?,
    val resolutionActionStatus: String?,
    val resolutionProviderType: String?,
    val globalIssueId: String?,
    val issueOperationType: String?,
    val disputeState: String?,
)
