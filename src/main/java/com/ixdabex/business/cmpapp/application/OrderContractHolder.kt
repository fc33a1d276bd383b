/*
 * Lazily fetches the OrderScreenContract from Koin when orderContract is first read, so Koin must
 * already be started by then.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderContractHolder : KoinComponent {
    val orderContract: OrderScreenContract by inject()
}
