package com.ixdabex.business.application.base.cmp.model

/**
 * Feature flags for home screen component visibility.
 * All flags default to false.
 */
data class HomeScreenFeatureFlags(
    val isReportVisible: Boolean = false,
    val isDisputeHistoryVisible: Boolean = false,
    val isHelpVisible: Boolean = false,
    val isCatalogVisible: Boolean = false,
    val isStoreToggleVisible: Boolean = false,
    val isAnalyticsSectionEnabled: Boolean = false,
    val isStoreSaleEnabled: Boolean = false,
)
