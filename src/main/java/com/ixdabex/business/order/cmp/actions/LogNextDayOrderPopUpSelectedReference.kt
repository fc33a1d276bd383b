package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::logNextDayOrderPopUpSelected
 */
internal class LogNextDayOrderPopUpSelectedReference(
    viewModel: Any?
) :
    FunctionReferenceImpl(
        2,
        viewModel,
        BaseOrderViewModel::class.java,
        "logNextDayOrderPopUpSelected",
        "logNextDayOrderPopUpSelected(Ljava/lang/String;Z)V",
        0
    ),
    (String, Boolean) -> Any? {
    /**
     * The signature string's "Ljava/lang/String;Z" corresponds to the (String, Boolean)
     * parameters, and arity 2 matches them.
     */
    override fun invoke(
        p1: String,
        p2: Boolean
    ): Any? = (receiver as BaseOrderViewModel).logNextDayOrderPopUpSelected(p1, p2)
}
