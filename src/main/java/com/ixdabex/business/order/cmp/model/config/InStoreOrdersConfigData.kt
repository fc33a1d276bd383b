/*
 * Serializable holder pairing in-store item return reasons with a barcode time in milliseconds.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrdersConfigData(
    val inStoreItemReturnReasons: ReturnReasonsConfig,
    val InStoreOrderBarcodeTimeInMs: Int,
)
