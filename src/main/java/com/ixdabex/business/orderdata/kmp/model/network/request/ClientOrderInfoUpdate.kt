/*
 * Action that wraps one ClientOrderInfo for an order info update.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CLIENT_ORDER_INFO_UPDATE")
data class ClientOrderInfoUpdate (
    val clientOrderInfo: ClientOrderInfo
) : Action()
