/*
 * Loading and Empty are singletons, while Success keeps active and closed disputes in separate
 * lists along with the tab currently selected.
 */
package com.ixdabex.business.order.cmp.disputes.model.enums

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData

/**
 * UI states of the dispute list
 */
sealed class DisputeListState {
    object Loading : DisputeListState()

    object Empty : DisputeListState()

    /**
     * Holding both lists lets one Success value back either tab.
     */
    data class Success(
        val activeDisputes: List<DisputeSummaryDisplayData>,
        val closedDisputes: List<DisputeSummaryDisplayData>,
        val selectedTab: DisputeHeaderTabType
    ) : DisputeListState()
}
