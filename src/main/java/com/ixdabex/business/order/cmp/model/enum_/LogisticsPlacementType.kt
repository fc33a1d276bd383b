package com.ixdabex.business.order.cmp.model.enum_

/** The order state at which the store places logistics, as the fulfilment centre's attributes name it. */
enum class LogisticsPlacementType {
    ACCEPTED,
    PACKED;

    companion object {
        /** The entry whose name is value; null for null or an unknown name. */
        fun fromState(value: String?): LogisticsPlacementType? = entries.firstOrNull { it.name == value }
    }
}
