/*
 * Serializable quotation holding an optional list of breakup entries, which decodes to null when
 * the JSON omits it.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreBreakupEntity
import kotlinx.serialization.Serializable

@Serializable
data class InStoreQuotations(
    val breakUps: List<InStoreBreakupEntity>? = null
)
