/*
 * Models the dispute detail screen as exactly one of loading, error or loaded display data.
 */
package com.ixdabex.business.order.cmp.disputes.model.enums

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException

sealed class DisputeDetailState {
    object Loading: DisputeDetailState()

    /**
     * A null exception still marks failure, only without a cause.
     */
    data class Error(val disputeDetailException: DisputeDetailException?): DisputeDetailState()

    data class Success(val displayData: DisputeDetailsDisplayData): DisputeDetailState()
}
