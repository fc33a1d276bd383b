/*
 * Serializable base for order action payloads; every subclass must supply an orderId.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseActionData {
    abstract val orderId: String
}
