/*
 * Groups two Boolean flow flags and a nested SilentPNWindowData, all serializable together through
 * kotlinx.serialization.
 */
package com.ixdabex.business.crm.model.config

import kotlinx.serialization.Serializable

@Serializable
internal data class CrmConfigData(
    val isFullScreenIntentFlowEnabled: Boolean,
    val silentPNWindowConfig: SilentPNWindowData,
    val isNextDayDeliveryFlowEnabled: Boolean,
)
