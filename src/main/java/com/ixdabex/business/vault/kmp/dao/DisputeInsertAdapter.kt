/*
 * Supplies Room's EntityInsertAdapter with the insert statement and the per-entity bindings for
 * DisputeEntity. DisputeDaoImpl passes a connection and a list to its insert. The base class
 * prepares the text from createQuery and calls bind for each entity before executing it.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.DisputeEntity

class DisputeInsertAdapter : EntityInsertAdapter<DisputeEntity>() {
    /**
     * OR REPLACE deletes any row that clashes on a unique key and inserts the new one, so
     * deleteAnalyticsByIds (the batch upsert) overwrites existing rows rather than failing.
     */
    protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `disputes` (`id`,`fc_id`,`be_id`,`updated_at`,`created_at`,`issue_type`,`issue_status`,`issue_raised_at`,`issue_state`,`expected_resolution_time`,`order_id`,`resolution_action_type`,`resolution_action_status`,`resolution_provider_type`,`global_issue_id`,`issue_operation_type`,`dispute_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder numbers follow the column order in createQuery, from 1 for id to 17 for
     * dispute_state. Adding or moving a column means changing the column list and these indexes
     * together.
     */
    protected override fun bind(statement: SQLiteStatement, `value`: DisputeEntity) {
        statement.bindText(1, value.id)
        statement.bindText(2, value.fulfilmentCentreId)
        statement.bindText(3, value.businessEntityId)
        // The four time fields (updated_at, created_at, issue_raised_at, expected_resolution_time)
        // are stored as integers, matching the getLong reads in DisputeDaoImpl.get.
        statement.bindLong(4, value.updatedAt)
        statement.bindLong(5, value.createdAt)
        statement.bindText(6, value.issueType)
        statement.bindText(7, value.issueStatus)
        statement.bindLong(8, value.issueRaisedAt)
        statement.bindText(9, value.issueState)
        statement.bindLong(10, value.expectedResolutionTime)
        statement.bindText(11, value.orderId)
        // Each of the six nullable fields binds SQL NULL when absent, because bindText takes a
        // non-null String. DisputeDaoImpl.get reads these values back as null.
        val _tmpResolutionActionType: String? = value.resolutionActionType
        if (_tmpResolutionActionType == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpResolutionActionType)
        }
        val _tmpResolutionActionStatus: String? = value.resolutionActionStatus
        if (_tmpResolutionActionStatus == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpResolutionActionStatus)
        }
        val _tmpResolutionProviderType: String? = value.resolutionProviderType
        if (_tmpResolutionProviderType == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpResolutionProviderType)
        }
        val _tmpGlobalIssueId: String? = value.globalIssueId
        if (_tmpGlobalIssueId == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpGlobalIssueId)
        }
        val _tmpIssueOperationType: String? = value.issueOperationType
        if (_tmpIssueOperationType == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpIssueOperationType)
        }
        val _tmpDisputeState: String? = value.disputeState
        if (_tmpDisputeState == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpDisputeState)
        }
    }
}
