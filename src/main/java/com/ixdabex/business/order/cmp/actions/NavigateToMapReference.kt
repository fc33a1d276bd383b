package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference wrapper for BaseOrderViewModel::navigateToMap
 */
internal class NavigateToMapReference(
    viewModel: Any?
) : FunctionReferenceImpl(2, viewModel, BaseOrderViewModel::class.java, "navigateToMap", "navigateToMap(Ljava/lang/Double;Ljava/lang/Double;)V", 0), (Double?, Double?) -> Any? {
    /**
     * Either coordinate may be null. Both are handed to navigateToMap as is, in
     * latitude-then-longitude parameter order.
     */
    override fun invoke(p1: Double?, p2: Double?): Any? {
        return (receiver as BaseOrderViewModel).navigateToMap(p1, p2)
    }
}
