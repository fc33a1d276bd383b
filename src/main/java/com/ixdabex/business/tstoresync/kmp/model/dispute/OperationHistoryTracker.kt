/*
 * Serializable record of three optional fields; each defaults to null, so input may omit any key.
 */
package com.ixdabex.business.tstoresync.kmp.model.dispute

import kotlinx.serialization.Serializable

@Serializable
data class OperationHistoryTracker(
    val issueOperation: String? = null,
    val sourceChannel: String? = null,
    val createdAt: Long? = null
)
