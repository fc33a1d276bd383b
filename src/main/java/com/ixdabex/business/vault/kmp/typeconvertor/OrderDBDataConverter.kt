package com.ixdabex.business.vault.kmp.typeconvertor

import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import kotlinx.serialization.json.Json

/**
 * Reads the JSON text of the orders table's data column.
 */
class OrderDBDataConverter {
    fun decodeOrderDBData(value: String?): OrderDBData? =
        value?.let { Json.decodeFromString(OrderDBData.serializer(), it) }
}
