/*
 * Wraps one of four fixed calls as a single (Any?) -> Any? function, selected by actionKind at
 * construction. actionTarget and the invoked value are cast to the types that kind expects, so a
 * mismatched pairing throws ClassCastException on invoke.
 */
package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/**
 * Function adapter that runs one of several actions on [actionTarget], chosen by [actionKind].
 */
class ScreenActionDispatcher(
    private val actionTarget: Any,
    private val actionKind: Int
) : (Any?) -> Any? {

    /**
     * Kinds 0 to 2 return Unit; any other kind returns the result of getModifiedQuantity.
     */
    override fun invoke(value: Any?): Any? = when (actionKind) {
        0 -> {
            (actionTarget as BaseImagePickerViewModel).setScreenState(
                value as ImagePickerScreenView
            )
            Unit
        }
        // In this kind, actionTarget is the order id and value is the builder that receives it.
        1 -> {
            (value as AnalyticsInfoBuilder).put(
                StringAnalyticsConstants.orderId,
                actionTarget as String
            )
            Unit
        }
        2 -> {
            (actionTarget as OrderDetailsActions).onOrderIdClicked(value as String)
            Unit
        }
        else -> (actionTarget as PartialFulfilmentScreenViewModel)
            .getModifiedQuantity(value as String)
    }
}
