/*
 * Holds eight on/off flags and one list of strings as a single record that kotlinx.serialization
 * can encode and decode.
 */
package com.ixdabex.business.storedata.cmp.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing from the input.
 */
@Serializable
data class AppLevelFeatureGatesInfo(
    val isHomepageOrderReportEnabled: Boolean,
    val isCatalogManagementEnabled: Boolean,
    val isPromotionFeatureEnabled: Boolean,
    val isDisputeManagementEnabled: Boolean,
    val isHelpEnabled: Boolean,
    val isAnalyticsSectionEnabled: Boolean,
    val integrationsDisablingStoreOrders: List<String>,
    val isInStoreBillingEnabled: Boolean,
    val isCheckInFeatureEnabled: Boolean
)
