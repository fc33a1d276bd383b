package com.ixdabex.business.tstoresync.kmp.model

import kotlinx.serialization.Serializable

/**
 * Response model for a TStore sync batch.
 *
 * @property size Size reported for this batch.
 * @property nextPage Cursor for the next page; null when absent.
 * @property changes Change items contained in this response.
 */
@Serializable
data class TStoreResponse(
    val size: Int,
    val nextPage: String? = null,
    val changes: List<TStoreChangeItem>
)
