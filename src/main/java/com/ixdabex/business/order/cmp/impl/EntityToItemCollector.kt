/*
 * Adapts a collector of in-store order rows so it can receive lists of order entities, converting
 * each emitted batch before forwarding it downstream.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import kotlinx.coroutines.flow.FlowCollector

internal class EntityToItemCollector(
    private val collector: FlowCollector<List<InStoreOrderListItemData>?>,
) : FlowCollector<List<InStoreOrderEntity?>?> {
    override suspend fun emit(value: List<InStoreOrderEntity?>?) {
        // A null batch is forwarded as null, but a null entity inside a batch makes the !! throw.
        val mapped = value?.map {
            InStoreOrderListItemData(
                orderId = it!!.id,
                createdAt = it.createdAt,
                amount = it.amount,
                mobileNumber = it.mobileNumber,
            )
        }
        collector.emit(mapped)
    }
}
