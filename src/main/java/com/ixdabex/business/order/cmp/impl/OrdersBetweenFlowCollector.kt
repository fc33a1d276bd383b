/*
 * Converts each emitted list of in-store order entities into list-item data and forwards the
 * result to the wrapped collector, keeping only id, creation time, amount and mobile number.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import kotlinx.coroutines.flow.FlowCollector

internal class OrdersBetweenFlowCollector(
    private val collector: FlowCollector<List<InStoreOrderListItemData>?>
) : FlowCollector<List<InStoreOrderEntity>?> {

    override suspend fun emit(value: List<InStoreOrderEntity>?) {
        // A null list is forwarded as null, not as an empty list, and an empty list maps to an
        // empty list.
        val items = value?.map {
            InStoreOrderListItemData(
                orderId = it.id,
                createdAt = it.createdAt,
                amount = it.amount,
                mobileNumber = it.mobileNumber
            )
        }

        collector.emit(items)

    }

}
