/*
 * Abstract serializable base for response entities, each of which must supply its own type string.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
abstract class OrderEntity {
    abstract val type: String
}
