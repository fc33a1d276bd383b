/*
 * Binds a view model as a one-argument callback that forwards a created order item to
 * onAcceptOrderClick.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::onAcceptOrderClick
 */
internal class OnAcceptOrderClickReference(
    viewModel: Any?
) : FunctionReferenceImpl(1, viewModel, BaseOrderViewModel::class.java, "onAcceptOrderClick", "onAcceptOrderClick(Lcom/ixdabex/business/designsystem/component/orderitem/OrderItemData\$Created;)V", 0), (OrderItem.Created) -> Any? {
    /**
     * Throws ClassCastException if the bound receiver is not a BaseOrderViewModel.
     */
    override fun invoke(p1: OrderItem.Created): Any? {
        (receiver as BaseOrderViewModel).onAcceptOrderClick(p1)
        // The callback always yields Unit, whatever onAcceptOrderClick returns.
        return Unit
    }
}
