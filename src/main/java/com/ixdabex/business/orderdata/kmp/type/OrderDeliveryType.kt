package com.ixdabex.business.orderdata.kmp.type

import kotlinx.serialization.Serializable

/**
 * Who delivers the order: the store itself or a third-party logistics partner.
 */
@Serializable
enum class OrderDeliveryType {
    SELF,
    THIRD_PARTY
}
