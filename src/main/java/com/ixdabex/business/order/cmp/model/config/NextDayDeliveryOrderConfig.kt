/*
 * Serializable config holding one value: a minute count before the store opens.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class NextDayDeliveryOrderConfig(
    val timeBeforeStoreOpenInMin: Int,
)
