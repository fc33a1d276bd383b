/*
 * Binds a view model as a one-argument callback that forwards an accepted order item to
 * onPackOrderClick.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::onPackOrderClick
 */
internal class OnPackOrderClickReference(
    viewModel: Any?
) : FunctionReferenceImpl(1, viewModel, BaseOrderViewModel::class.java, "onPackOrderClick", "onPackOrderClick(Lcom/ixdabex/business/designsystem/component/orderitem/OrderItemData\$Accepted;)V", 0), (OrderItem.Accepted) -> Any? {
    /**
     * Throws ClassCastException if the bound receiver is not a BaseOrderViewModel.
     */
    override fun invoke(p1: OrderItem.Accepted): Any? {
        (receiver as BaseOrderViewModel).onPackOrderClick(p1)
        // The callback always yields Unit, whatever onPackOrderClick returns.
        return Unit
    }
}
