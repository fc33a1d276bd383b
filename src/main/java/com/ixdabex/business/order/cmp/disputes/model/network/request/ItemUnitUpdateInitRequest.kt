/*
 * Serializable request body that wraps an ItemUnitsUpdateRequestContext in its single field and
 * extends ActionInitRequest.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class ItemUnitUpdateInitRequest(
    val requestContext: ItemUnitsUpdateRequestContext
): ActionInitRequest()
