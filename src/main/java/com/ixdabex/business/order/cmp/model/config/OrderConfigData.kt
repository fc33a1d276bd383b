/*
 * Groups order-feature switches, sync timing values and nested settings objects into one immutable
 * value that kotlinx.serialization can encode and decode.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

/**
 * None of the properties has a default value, so kotlinx.serialization treats each one as
 * required, and decoding fails if any key is absent.
 */
@Serializable
data class OrderConfigData(
    val isImageCaptureFlowEnabled: Boolean,
    val ordersReSyncCoolOffPeriod: Long,
    val isNextDayDeliveryFlowEnabled: Boolean,
    val nextDayDeliveryOrderConfig: NextDayDeliveryOrderConfig,
    val declineReasonsConfig: DeclineReasonsConfig,
    val pastOrdersSyncWindowInDays: Int,
    val orderTimerThresholds: OrderTimerConfig,
    val orderInstructionsConfig: OrderInstructionsConfig,
    val isOrderInstructionsEnable: Boolean,
    val orderImageUploadFlowType: Long,
    val orderBackgroundSyncConfig:OrderBackgroundSyncConfig
)
