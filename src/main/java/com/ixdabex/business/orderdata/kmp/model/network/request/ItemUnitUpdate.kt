/*
 * Action subtype tagged ITEM_UNIT_UPDATE when encoded polymorphically; either field may be omitted
 * and then decodes to null.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ITEM_UNIT_UPDATE")
data class ItemUnitUpdate(
    val itemId: String? = null,
    val itemUnits: String? = null
) : Action()
