package com.ixdabex.business.order.cmp.disputes.model.display

/**
 * This class represents the states the UI can take while the dispute log is being loaded,
 * e.g. loading, empty, or loaded with results
 */
sealed class DisputeLogState {
    object Loading : DisputeLogState()

    object Empty : DisputeLogState()

    /**
     * Nothing here stops Success from holding an empty list; Empty is a separate state.
     */
    data class Success(
        val results: List<DisputeSummaryDisplayData>
    ) : DisputeLogState()
}
