package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::callPhoneNumber
 */
internal class CallPhoneNumberReference(
    viewModel: Any?
) : FunctionReferenceImpl(1, viewModel, BaseOrderViewModel::class.java, "callPhoneNumber", "callPhoneNumber(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * This forwards straight to callPhoneNumber. The number string is passed on unchanged, and a
     * receiver of another type throws on cast.
     */
    override fun invoke(p1: String): Any? {
        return (receiver as BaseOrderViewModel).callPhoneNumber(p1)
    }
}
