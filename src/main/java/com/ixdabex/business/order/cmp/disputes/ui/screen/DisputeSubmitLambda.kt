/*
 * Adapts the view model's rejectRefundRequest to a three-string function value, passing type,
 * short and long description in order.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

class DisputeSubmitLambda(@JvmField val viewModel: DisputeNoResolutionViewModel) : (String, String, String) -> Unit {
    override fun invoke(type: String, shortDesc: String, longDesc: String) {
        viewModel.rejectRefundRequest(type, shortDesc, longDesc)
    }
}
