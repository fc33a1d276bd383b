/*
 * Contract for dispute lists: refresh or clear them, and observe open and closed disputes as
 * separate flows whose list may be null.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import kotlinx.coroutines.flow.Flow

interface DisputeDisplayRepository {
    fun refresh()

    fun clear()

    fun observeOpenDisputes(): Flow<List<DisputeSummaryDisplayData>?>

    fun observeClosedDisputes(): Flow<List<DisputeSummaryDisplayData>?>
}
