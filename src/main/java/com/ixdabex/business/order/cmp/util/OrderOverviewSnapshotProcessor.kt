/*
 * Streams counts of active orders for an overview and can trigger an image sync. The snapshot flow
 * asks the order repository for orders in five active states, maps each order to an OrderItem,
 * counts the items by their concrete class and builds one snapshot per emission. The next-day
 * delivery flag and its config are read once, when the flow is requested, not on each emission.
 * Image sync goes to whichever sync manager the provider returns at call time.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import com.ixdabex.business.order.cmp.repository.ImageUploadSync
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceProvider
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderOverviewSnapshotProcessor(
    private val syncSourceProvider: SyncSourceProvider,
    private val orderActionRepository: OrderActionRepository,
    private val orderConfigStore: OrderConfigStore,
    private val nextDayOrderDeliveryManager: NextDayOrderDeliveryManager,
) : ImageUploadSync {
    override suspend fun syncImages() {
        // triggerSync is resolved with the current sync source as its receiver.
        with(syncSourceProvider.getSyncManager()) {
            triggerSync()
        }
    }

    /**
     * Each list the repository emits produces one recomputed snapshot, so the counts follow
     * changes to the order list.
     */
    override suspend fun getOrderOverviewSnapshotFlow(): Flow<OrderOverviewSnapshot> {
        return orderActionRepository
            .getFilteredOrders(
                OrderListFilterData(
                    orderStates =
                        mutableListOf(
                            OrderState.CREATED,
                            OrderState.ACCEPTED,
                            OrderState.PACKING,
                            OrderState.READY_TO_SHIP,
                            OrderState.SHIPPING,
                        ),
                    maxPromisedDeliveryTime =
                        if (orderConfigStore.isNextDayDeliveryFlowEnabled()) {
                            // The config value is converted to Int and passed to the manager; the
                            // time it returns becomes the filter's maximum promised delivery time.
                            nextDayOrderDeliveryManager.getTimeToShowNextDayOrders(
                                orderConfigStore
                                    .getNextDayDeliveryOrderConfig()
                                    .toInt(),
                            )
                        } else {
                            // With the flag off, the filter gets no maximum delivery time.
                            null
                        },
                    sortByDeliveryTime = false,
                ),
            )
            .map { orders ->
                orders.map { OrderItemMapper.toOrderItem(it) }
            }
            .map { orderItems ->
                // Count the order items per item type
                val counts = orderItems.groupingBy { it::class }.eachCount()
                // Counts are keyed by runtime class, so absent types fall back to 0; for example,
                // two Created items and one Shipping item give live 3, new 2, ofd 1 and zeros
                // elsewhere.
                val created = counts[OrderItem.Created::class] ?: 0
                // Live sums only these five item classes, so items of any other class are not
                // counted; Packed items are reported as rtd.
                OrderOverviewSnapshot(
                    live =
                        created +
                            (counts[OrderItem.Accepted::class] ?: 0) +
                            (counts[OrderItem.Packing::class] ?: 0) +
                            (counts[OrderItem.Packed::class] ?: 0) +
                            (counts[OrderItem.Shipping::class] ?: 0),
                    new = created,
                    accepted = counts[OrderItem.Accepted::class] ?: 0,
                    packing = counts[OrderItem.Packing::class] ?: 0,
                    rtd = counts[OrderItem.Packed::class] ?: 0,
                    ofd = counts[OrderItem.Shipping::class] ?: 0,
                )
            }
    }
}
